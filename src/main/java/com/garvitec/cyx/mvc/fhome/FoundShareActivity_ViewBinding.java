/*
 * Binds the views of a FoundShareActivity layout to the activity's fields and wires five of them
 * to its single onViewClicked handler. The constructor looks up each view in source by id and
 * casts it to the field's type. For a clickable view it also keeps the view in a private field, so
 * that unbind can later remove the listener. unbind reverses all of it: it clears the activity's
 * fields, then the listeners, then the target. It can be called only once.
 */
package com.garvitec.cyx.mvc.fhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

public class FoundShareActivity_ViewBinding<T extends FoundShareActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener from the return view; the other view fields
   * below play the same role for their own views.
   */
  private View view2131296632;

  private View view2131296650;

  private View view2131296683;

  private View view2131296371;

  private View view2131296684;

  @UiThread
  public FoundShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // The debouncing listener collapses rapid repeat taps into one call; every clickable view
    // passes itself to onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields like titleTV get no listener, so no view reference is kept for them.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.commAmtTV = Utils.findRequiredViewAsType(source, R.id.commAmtTV, "field 'commAmtTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ruleTV, "field 'ruleTV' and method 'onViewClicked'");
    target.ruleTV = Utils.castView(view, R.id.ruleTV, "field 'ruleTV'", TextView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ruleRel = Utils.findRequiredViewAsType(source, R.id.ruleRel, "field 'ruleRel'", RelativeLayout.class);
    target.proNameTV = Utils.findRequiredViewAsType(source, R.id.proNameTV, "field 'proNameTV'", TextView.class);
    target.oldPriceTV = Utils.findRequiredViewAsType(source, R.id.oldPriceTV, "field 'oldPriceTV'", TextView.class);
    target.newPriceTV = Utils.findRequiredViewAsType(source, R.id.newPriceTV, "field 'newPriceTV'", TextView.class);
    target.tbWordTV = Utils.findRequiredViewAsType(source, R.id.tbWordTV, "field 'tbWordTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareImg, "field 'shareImg' and method 'onViewClicked'");
    target.shareImg = Utils.castView(view, R.id.shareImg, "field 'shareImg'", ImageView.class);
    view2131296683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyCodeTV, "field 'copyCodeTV' and method 'onViewClicked'");
    target.copyCodeTV = Utils.castView(view, R.id.copyCodeTV, "field 'copyCodeTV'", TextView.class);
    view2131296371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareImgTV, "field 'shareImgTV' and method 'onViewClicked'");
    target.shareImgTV = Utils.castView(view, R.id.shareImgTV, "field 'shareImgTV'", TextView.class);
    view2131296684 = view;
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
    // A second unbind finds target already null and throws instead of touching fields that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the view tree once unbound.
    target.returnRel = null;
    target.titleTV = null;
    target.commAmtTV = null;
    target.ruleTV = null;
    target.ruleRel = null;
    target.proNameTV = null;
    target.oldPriceTV = null;
    target.newPriceTV = null;
    target.tbWordTV = null;
    target.shareImg = null;
    target.copyCodeTV = null;
    target.shareImgTV = null;

    // Each anonymous listener holds the target, so removing the listeners is what stops the views
    // from keeping the activity reachable; the view fields are cleared right after.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296683.setOnClickListener(null);
    view2131296683 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;

    // Cleared last so that the null check above rejects any later call.
    this.target = null;
  }
}
