/*
 * Connects MessActivity's annotated fields to views found under a source view and routes clicks on
 * the return button to onViewClicked; unbind reverses all of it. unbind can succeed once, because
 * a second call finds target already null and throws.
 */
package com.garvitec.cyx.yaowenquan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessActivity_ViewBinding<T extends MessActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the return view so unbind can still remove its click listener after the target's field
   * has been cleared.
   */
  private View view2131296632;

  @UiThread
  public MessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with a message naming the field, if the layout lacks the id or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
    target.recLin = Utils.findRequiredViewAsType(source, R.id.recLin, "field 'recLin'", LinearLayout.class);
    target.notdataLin = Utils.findRequiredViewAsType(source, R.id.notdataLin, "field 'notdataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from holding on to its views.
    target.returnRel = null;
    target.titleTV = null;
    target.recyclerL = null;
    target.smartRefL = null;
    target.recLin = null;
    target.notdataLin = null;

    view2131296632.setOnClickListener(null);
    view2131296632 = null;

    this.target = null;
  }
}
