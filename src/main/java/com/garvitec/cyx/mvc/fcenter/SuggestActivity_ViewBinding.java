/*
 * Binds the four views of a SuggestActivity and undoes the binding. returnRel and submitTV are
 * kept in private fields and get debounced listeners that call target.onViewClicked; titleTV and
 * contentET are only assigned. unbind nulls all four fields, removes both listeners and clears
 * target, so it works once and a second call throws IllegalStateException.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

public class SuggestActivity_ViewBinding<T extends SuggestActivity> implements Unbinder {
  protected T target;

  private View view2131296632;

  private View view2131296724;

  @UiThread
  public SuggestActivity_ViewBinding(final T target, View source) {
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
    target.contentET = Utils.findRequiredViewAsType(source, R.id.contentET, "field 'contentET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitTV, "field 'submitTV' and method 'onViewClicked'");
    target.submitTV = Utils.castView(view, R.id.submitTV, "field 'submitTV'", TextView.class);
    view2131296724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.contentET = null;
    target.submitTV = null;

    // Removing the listeners detaches the anonymous listener objects, which hold target, from the
    // views.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;

    this.target = null;
  }
}
