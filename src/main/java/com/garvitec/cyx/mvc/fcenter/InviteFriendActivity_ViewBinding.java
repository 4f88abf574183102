/*
 * Finds five required views in source and writes each, cast to its declared type, into a target
 * field; three of them also get debounced click listeners that call target.onViewClicked with the
 * clicked view. Each clickable view is also held in one of this binding's own fields so unbind can
 * reach it after the target's fields are cleared. unbind reverses all of this in one pass and
 * refuses a second call.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

/**
 * Binds InviteFriendActivity's five views. returnRel, copyCodeTV and shareUrlTV send their clicks
 * to onViewClicked.
 */
public class InviteFriendActivity_ViewBinding<T extends InviteFriendActivity> implements Unbinder {
  protected T target;

  /**
   * The three View fields exist only for unbind: target's own fields are nulled first, so these
   * are the remaining handles to the views whose listeners must be detached.
   */
  private View view2131296632;

  private View view2131296371;

  private View view2131296687;

  @UiThread
  public InviteFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView throw if the id is absent from source or the view is not a
    // RelativeLayout, so a layout change surfaces here at bind time.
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
    view = Utils.findRequiredView(source, R.id.copyCodeTV, "field 'copyCodeTV' and method 'onViewClicked'");
    target.copyCodeTV = Utils.castView(view, R.id.copyCodeTV, "field 'copyCodeTV'", TextView.class);
    view2131296371 = view;
    // All three listeners forward to the same onViewClicked, so that method must tell copyCodeTV,
    // shareUrlTV and returnRel apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareUrlTV, "field 'shareUrlTV' and method 'onViewClicked'");
    target.shareUrlTV = Utils.castView(view, R.id.shareUrlTV, "field 'shareUrlTV'", TextView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewpager is bound as a support ViewPager and given no listener, so unbind only nulls its
    // field.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a
    // NullPointerException on the already-cleared View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.copyCodeTV = null;
    target.shareUrlTV = null;
    target.viewpager = null;

    // Detaching each listener breaks the link from the view to target that the anonymous listener
    // holds.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296371.setOnClickListener(null);
    view2131296371 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;

    // Clearing target last is what makes the check above fail on any later call.
    this.target = null;
  }
}
