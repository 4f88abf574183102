/*
 * Connects a SetUpActivity to the views of its layout, and later undoes that link. The constructor
 * looks up each view under source and stores it in the matching field of target. For the ten
 * clickable views it also keeps the view in a private field and attaches a listener that forwards
 * to target.onViewClicked. unbind reverses all of this once: it nulls the target's view fields,
 * detaches those ten listeners and drops target, so a second call throws.
 */
package com.garvitec.cyx.mvc.fcenter;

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

public class SetUpActivity_ViewBinding<T extends SetUpActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared only at the end of unbind; unbind uses null here as its
   * already-unbound marker.
   */
  protected T target;

  /**
   * Each private View field holds one clickable view, so unbind can still reach it to remove its
   * listener after the target's own field has been nulled.
   */
  private View view2131296632;

  private View view2131296486;

  private View view2131296570;

  private View view2131296298;

  private View view2131296795;

  private View view2131296638;

  private View view2131296637;

  private View view2131296550;

  private View view2131296347;

  private View view2131296538;

  /**
   * Must be called on the main thread. Lookups run in layout order, and a view missing from source
   * makes the lookup throw with the description string naming the field, so fields after it stay
   * unset.
   */
  @UiThread
  public SetUpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where one view is both a field and a click
    // source: the untyped view is kept for the listener while the field gets the cast type.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // Each of the ten listeners forwards to the same onViewClicked, which has to tell the sources
    // apart by view id; the debouncing base class drops a rapid repeat click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in a single call and are not kept in a
    // private field.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.headImg, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.headImg, "field 'headImg'", ImageView.class);
    view2131296486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nickTV, "field 'nickTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickRel, "field 'nickRel' and method 'onViewClicked'");
    target.nickRel = Utils.castView(view, R.id.nickRel, "field 'nickRel'", RelativeLayout.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.alipayTV = Utils.findRequiredViewAsType(source, R.id.alipayTV, "field 'alipayTV'", TextView.class);
    target.isbandATV = Utils.findRequiredViewAsType(source, R.id.isbandATV, "field 'isbandATV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alipayRel, "field 'alipayRel' and method 'onViewClicked'");
    target.alipayRel = Utils.castView(view, R.id.alipayRel, "field 'alipayRel'", RelativeLayout.class);
    view2131296298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wechatTV = Utils.findRequiredViewAsType(source, R.id.wechatTV, "field 'wechatTV'", TextView.class);
    target.isbandWTV = Utils.findRequiredViewAsType(source, R.id.isbandWTV, "field 'isbandWTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechatRel, "field 'wechatRel' and method 'onViewClicked'");
    target.wechatRel = Utils.castView(view, R.id.wechatRel, "field 'wechatRel'", RelativeLayout.class);
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.phoneTV, "field 'phoneTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.revisePhoneRel, "field 'revisePhoneRel' and method 'onViewClicked'");
    target.revisePhoneRel = Utils.castView(view, R.id.revisePhoneRel, "field 'revisePhoneRel'", RelativeLayout.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.revisePassRel, "field 'revisePassRel' and method 'onViewClicked'");
    target.revisePassRel = Utils.castView(view, R.id.revisePassRel, "field 'revisePassRel'", RelativeLayout.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messRel, "field 'messRel' and method 'onViewClicked'");
    target.messRel = Utils.castView(view, R.id.messRel, "field 'messRel'", RelativeLayout.class);
    view2131296550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearNumTV = Utils.findRequiredViewAsType(source, R.id.clearNumTV, "field 'clearNumTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clearTV, "field 'clearTV' and method 'onViewClicked'");
    target.clearTV = Utils.castView(view, R.id.clearTV, "field 'clearTV'", TextView.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginOutTV, "field 'loginOutTV' and method 'onViewClicked'");
    target.loginOutTV = Utils.castView(view, R.id.loginOutTV, "field 'loginOutTV'", TextView.class);
    view2131296538 = view;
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
    // Guards against a second unbind, because a successful call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.headImg = null;
    target.nickTV = null;
    target.nickRel = null;
    target.alipayTV = null;
    target.isbandATV = null;
    target.alipayRel = null;
    target.wechatTV = null;
    target.isbandWTV = null;
    target.wechatRel = null;
    target.phoneTV = null;
    target.revisePhoneRel = null;
    target.revisePassRel = null;
    target.messRel = null;
    target.clearNumTV = null;
    target.clearTV = null;
    target.loginOutTV = null;

    // Setting null drops the anonymous listener, which captures target, so the view no longer
    // reaches the activity.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296298.setOnClickListener(null);
    view2131296298 = null;
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296550.setOnClickListener(null);
    view2131296550 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;

    // Clearing target last is what arms the guard at the top of this method.
    this.target = null;
  }
}
