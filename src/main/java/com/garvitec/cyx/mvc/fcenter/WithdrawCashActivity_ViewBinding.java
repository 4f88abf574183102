/*
 * Binds WithdrawCashActivity's view fields to the views found in a source view and routes clicks
 * on the back, revise and submit views to onViewClicked. Each lookup requires the view to exist
 * and have the expected type. The three clickable views are kept in fields so that unbind can
 * detach their listeners before clearing every bound field.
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

public class WithdrawCashActivity_ViewBinding<T extends WithdrawCashActivity> implements Unbinder {
  protected T target;

  private View view2131296632;

  private View view2131296724;

  private View view2131296636;

  @UiThread
  public WithdrawCashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is absent, so a layout
    // missing a bound view fails here instead of at first use.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // DebouncingOnClickListener ignores a click that follows too closely after a previous one,
    // which filters double taps on back, revise and submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {   
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.alipayNumTV = Utils.findRequiredViewAsType(source, R.id.alipayNumTV, "field 'alipayNumTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reviseAlipayTV, "field 'reviseAlipayTV' and method 'onViewClicked'");
    target.reviseAlipayTV = Utils.castView(view, R.id.reviseAlipayTV, "field 'reviseAlipayTV'", TextView.class);
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {   
        target.onViewClicked(p0);
      }
    });
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.withAmtET = Utils.findRequiredViewAsType(source, R.id.withAmtET, "field 'withAmtET'", EditText.class);
    target.withMoneyTV = Utils.findRequiredViewAsType(source, R.id.withMoneyTV, "field 'withMoneyTV'", TextView.class);
    target.withMoneyMinTV = Utils.findRequiredViewAsType(source, R.id.withMoneyMinTV, "field 'withMoneyMinTV'", TextView.class);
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
    // A second unbind throws, because the first clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.alipayNumTV = null;
    target.reviseAlipayTV = null;
    target.nameTV = null;
    target.withAmtET = null;
    target.withMoneyTV = null;
    target.withMoneyMinTV = null;
    target.submitTV = null;

    // Detaching the listeners and dropping the view references stops the bound views from calling
    // back into, or holding on to, the activity.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296724.setOnClickListener(null);
    view2131296724 = null;

    this.target = null; 
  }
}
