/*
 * Binds the six views of a WithRecordActivity and undoes the binding. Only returnRel gets a click
 * listener, which is kept in a private field and forwards to target.onViewClicked; the list, the
 * refresh layout and the two containers are only assigned. unbind nulls the six fields, detaches
 * that listener and clears target, so a second call throws IllegalStateException.
 */
package com.garvitec.cyx.mvc.fcenter;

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
import com.garvitec.cyx.yaowenquan.R;

public class WithRecordActivity_ViewBinding<T extends WithRecordActivity> implements Unbinder {
  protected T target;

  private View view2131296632;

  @UiThread
  public WithRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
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

    target.returnRel = null;
    target.titleTV = null;
    target.recyclerL = null;
    target.smartRefL = null;
    target.recLin = null;
    target.notdataLin = null;

    // Detaching drops the anonymous listener, which captures target, from returnRel.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;

    this.target = null;
  }
}
