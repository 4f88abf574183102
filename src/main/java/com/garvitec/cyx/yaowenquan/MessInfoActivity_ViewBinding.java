/*
 * Connects MessInfoActivity's fields to the views in its layout and forwards return-button clicks
 * to onViewClicked. unbind clears those references and the listener, and a second unbind throws
 * because target is already null.
 */
package com.garvitec.cyx.yaowenquan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessInfoActivity_ViewBinding<T extends MessInfoActivity> implements Unbinder {
  protected T target;

  /**
   * The return view is held separately so its listener can still be removed once the target's
   * field is null.
   */
  private View view2131296632;

  @UiThread
  public MessInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.timeTV = Utils.findRequiredViewAsType(source, R.id.timeTV, "field 'timeTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'contentTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.nameTV = null;
    target.timeTV = null;
    target.contentTV = null;

    // Removing the listener stops the detached view from calling into the finished activity.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;

    this.target = null;
  }
}
