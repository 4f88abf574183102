/*
 * Connects IncomeActivity's annotated fields to views under the source view and sends taps on
 * fifteen of them to onViewClicked. The constructor finds each view by id, checks its type and
 * stores it on the target; for the clickable ones it also keeps the view in a private field and
 * attaches a listener. unbind reverses this: it clears all twenty-eight target fields, detaches
 * the fifteen listeners and drops target, so it can run only once per binding.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

/**
 * Declared over T extends IncomeActivity, so the same bindings also apply to a subclass of the
 * activity.
 */
public class IncomeActivity_ViewBinding<T extends IncomeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view, so unbind can remove exactly the listeners
   * set in the constructor.
   */
  private View view2131296632;

  private View view2131296801;

  private View view2131296524;

  private View view2131296580;

  private View view2131296523;

  private View view2131296758;

  private View view2131296754;

  private View view2131296811;

  private View view2131296807;

  private View view2131296310;

  private View view2131296802;

  private View view2131296640;

  private View view2131296315;

  private View view2131296756;

  private View view2131296809;

  @UiThread
  public IncomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every lookup that also needs a listener.
    View view;
    // findRequiredView throws IllegalStateException naming this field and method when the id is
    // absent, so a layout missing any of these views fails here and not at first use.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    // castView checks the type and fails with a similar message if the view is not a
    // RelativeLayout.
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // The debouncing listener filters a quick burst of taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view, and onViewClicked branches on its id; here that
        // id is returnRel, which finishes the activity.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.moneyTV = Utils.findRequiredViewAsType(source, R.id.moneyTV, "field 'moneyTV'", TextView.class);
    // The withdraw button uses the same forwarding; onViewClicked then picks the next screen from
    // the stored user status.
    view = Utils.findRequiredView(source, R.id.withdrawCashTV, "field 'withdrawCashTV' and method 'onViewClicked'");
    target.withdrawCashTV = Utils.castView(view, R.id.withdrawCashTV, "field 'withdrawCashTV'", TextView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allIncomeTV = Utils.findRequiredViewAsType(source, R.id.allIncomeTV, "field 'allIncomeTV'", TextView.class);
    // From here on each hint label is wired the same way; onViewClicked turns a tap on lastMonTV
    // into desContentDialog(0).
    view = Utils.findRequiredView(source, R.id.lastMonTV, "field 'lastMonTV' and method 'onViewClicked'");
    target.lastMonTV = Utils.castView(view, R.id.lastMonTV, "field 'lastMonTV'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lastMMSTV = Utils.findRequiredViewAsType(source, R.id.lastMMSTV, "field 'lastMMSTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nowMonETV, "field 'nowMonETV' and method 'onViewClicked'");
    target.nowMonETV = Utils.castView(view, R.id.nowMonETV, "field 'nowMonETV'", TextView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nowMMETV = Utils.findRequiredViewAsType(source, R.id.nowMMETV, "field 'nowMMETV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lastMonETV, "field 'lastMonETV' and method 'onViewClicked'");
    target.lastMonETV = Utils.castView(view, R.id.lastMonETV, "field 'lastMonETV'", TextView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lastMMETV = Utils.findRequiredViewAsType(source, R.id.lastMMETV, "field 'lastMMETV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rewardMonDesTV, "field 'rewardMonDesTV' and method 'onViewClicked'");
    target.rewardMonDesTV = Utils.castView(view, R.id.rewardMonDesTV, "field 'rewardMonDesTV'", TextView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rewardMoneyTV = Utils.findRequiredViewAsType(source, R.id.rewardMoneyTV, "field 'rewardMoneyTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toPayTV, "field 'toPayTV' and method 'onViewClicked'");
    target.toPayTV = Utils.castView(view, R.id.toPayTV, "field 'toPayTV'", TextView.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toPayNumsTV = Utils.findRequiredViewAsType(source, R.id.toPayNumsTV, "field 'toPayNumsTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toMoneyTV, "field 'toMoneyTV' and method 'onViewClicked'");
    target.toMoneyTV = Utils.castView(view, R.id.toMoneyTV, "field 'toMoneyTV'", TextView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toMoneyNumsTV = Utils.findRequiredViewAsType(source, R.id.toMoneyNumsTV, "field 'toMoneyNumsTV'", TextView.class);
    // A tap on toOtherTV reaches onViewClicked, which calls desContentDialog(8) and shows the
    // title "奖金" with my_income_des09.
    view = Utils.findRequiredView(source, R.id.toOtherTV, "field 'toOtherTV' and method 'onViewClicked'");
    target.toOtherTV = Utils.castView(view, R.id.toOtherTV, "field 'toOtherTV'", TextView.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toOtherNumsTV = Utils.findRequiredViewAsType(source, R.id.toOtherNumsTV, "field 'toOtherNumsTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yesPayTV, "field 'yesPayTV' and method 'onViewClicked'");
    target.yesPayTV = Utils.castView(view, R.id.yesPayTV, "field 'yesPayTV'", TextView.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yesPayNumsTV = Utils.findRequiredViewAsType(source, R.id.yesPayNumsTV, "field 'yesPayNumsTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yesMoneyTV, "field 'yesMoneyTV' and method 'onViewClicked'");
    target.yesMoneyTV = Utils.castView(view, R.id.yesMoneyTV, "field 'yesMoneyTV'", TextView.class);
    view2131296807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yesMoneyNumsTV = Utils.findRequiredViewAsType(source, R.id.yesMoneyNumsTV, "field 'yesMoneyNumsTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yesOtherTV, "field 'yesOtherTV' and method 'onViewClicked'");
    target.yesOtherTV = Utils.castView(view, R.id.yesOtherTV, "field 'yesOtherTV'", TextView.class);
    view2131296809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yesOtherNumsTV = Utils.findRequiredViewAsType(source, R.id.yesOtherNumsTV, "field 'yesOtherNumsTV'", TextView.class);
    // The last three clickable views are RelativeLayout rows; their taps start the detail,
    // withdrawal record and reward screens.
    view = Utils.findRequiredView(source, R.id.balanceMonDetailRel, "field 'balanceMonDetailRel' and method 'onViewClicked'");
    target.balanceMonDetailRel = Utils.castView(view, R.id.balanceMonDetailRel, "field 'balanceMonDetailRel'", RelativeLayout.class);
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdrawRecordRel, "field 'withdrawRecordRel' and method 'onViewClicked'");
    target.withdrawRecordRel = Utils.castView(view, R.id.withdrawRecordRel, "field 'withdrawRecordRel'", RelativeLayout.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bonusDetailRel, "field 'bonusDetailRel' and method 'onViewClicked'");
    target.bonusDetailRel = Utils.castView(view, R.id.bonusDetailRel, "field 'bonusDetailRel'", RelativeLayout.class);
    view2131296315 = view;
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

    // After this the activity's view fields are null, so code that writes to them must run only
    // while the binding is in place.
    target.returnRel = null;
    target.titleTV = null;
    target.moneyTV = null;
    target.withdrawCashTV = null;
    target.allIncomeTV = null;
    target.lastMonTV = null;
    target.lastMMSTV = null;
    target.nowMonETV = null;
    target.nowMMETV = null;
    target.lastMonETV = null;
    target.lastMMETV = null;
    target.rewardMonDesTV = null;
    target.rewardMoneyTV = null;
    target.toPayTV = null;
    target.toPayNumsTV = null;
    target.toMoneyTV = null;
    target.toMoneyNumsTV = null;
    target.toOtherTV = null;
    target.toOtherNumsTV = null;
    target.yesPayTV = null;
    target.yesPayNumsTV = null;
    target.yesMoneyTV = null;
    target.yesMoneyNumsTV = null;
    target.yesOtherTV = null;
    target.yesOtherNumsTV = null;
    target.balanceMonDetailRel = null;
    target.withdrawRecordRel = null;
    target.bonusDetailRel = null;

    // Each stored clickable view loses its listener before its field is cleared, so the views stop
    // referencing the target through their listeners.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296811.setOnClickListener(null);
    view2131296811 = null;
    view2131296807.setOnClickListener(null);
    view2131296807 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296315.setOnClickListener(null);
    view2131296315 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296809.setOnClickListener(null);
    view2131296809 = null;

    // Dropping target releases the activity and makes a second unbind fail at the check at the
    // top.
    this.target = null;
  }
}
