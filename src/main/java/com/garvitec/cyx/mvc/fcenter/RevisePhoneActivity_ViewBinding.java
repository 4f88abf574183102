/*
 * Binds RevisePhoneActivity's views with ButterKnife. The constructor looks up each id in source
 * and stores the result in the activity's fields. Five of the views also get a click listener that
 * forwards to onViewClicked. codeTV and newCodeTV get only a listener and no field, so the
 * activity fetches them itself. unbind reverses all of this: it nulls the fields, removes the five
 * listeners and clears target, so a second unbind call throws IllegalStateException.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

public class RevisePhoneActivity_ViewBinding<T extends RevisePhoneActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * gone.
   */
  protected T target;

  /**
   * These five fields keep the clickable views so that unbind can remove their listeners.
   */
  private View view2131296632;

  private View view2131296583;

  private View view2131296568;

  private View view2131296356;

  private View view2131296565;

  @UiThread
  public RevisePhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout has no view with this id,
    // so any missing id stops the binding here.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // DebouncingOnClickListener drops a rapid repeated click instead of calling onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.oldPhoneTV = Utils.findRequiredViewAsType(source, R.id.oldPhoneTV, "field 'oldPhoneTV'", TextView.class);
    target.codeET = Utils.findRequiredViewAsType(source, R.id.codeET, "field 'codeET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.oldVeriPTV, "field 'oldVeriPTV' and method 'onViewClicked'");
    target.oldVeriPTV = Utils.castView(view, R.id.oldVeriPTV, "field 'oldVeriPTV'", TextView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.revPhoneRelOne = Utils.findRequiredViewAsType(source, R.id.revPhoneRelOne, "field 'revPhoneRelOne'", RelativeLayout.class);
    target.newPhoneET = Utils.findRequiredViewAsType(source, R.id.newPhoneET, "field 'newPhoneET'", EditText.class);
    target.newCodeET = Utils.findRequiredViewAsType(source, R.id.newCodeET, "field 'newCodeET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.newVeriPTV, "field 'newVeriPTV' and method 'onViewClicked'");
    target.newVeriPTV = Utils.castView(view, R.id.newVeriPTV, "field 'newVeriPTV'", TextView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.revPhoneLinTwo = Utils.findRequiredViewAsType(source, R.id.revPhoneLinTwo, "field 'revPhoneLinTwo'", LinearLayout.class);
    // Only the click is bound here, which is why the activity reads codeTV with findViewById.
    view = Utils.findRequiredView(source, R.id.codeTV, "method 'onViewClicked'");
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newCodeTV, "method 'onViewClicked'");
    view2131296565 = view;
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
    // Calling unbind a second time hits this check, because target was set to null at the end of
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.oldPhoneTV = null;
    target.codeET = null;
    target.oldVeriPTV = null;
    target.revPhoneRelOne = null;
    target.newPhoneET = null;
    target.newCodeET = null;
    target.newVeriPTV = null;
    target.revPhoneLinTwo = null;

    // Removing the listeners drops the anonymous classes that still refer to target.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;

    this.target = null;
  }
}
