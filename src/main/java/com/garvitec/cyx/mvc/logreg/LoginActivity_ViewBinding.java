/*
 * Wires LoginActivity to its layout: the constructor finds closeImg, registerTV, wechatLogLin and
 * phoneLogLin in source, stores each in the activity and keeps each in a field of its own. Clicks
 * on all four go to target.onViewClicked. unbind undoes this once: it nulls the activity's fields,
 * takes the four listeners off and drops target, after which another call throws.
 */
package com.garvitec.cyx.mvc.logreg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

/**
 * Binds LoginActivity's four views; each of them sends its clicks to onViewClicked.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131296351;

  private View view2131296601;

  private View view2131296776;

  private View view2131296602;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The view is found as a plain View first so the listener can be set on it, then cast to
    // ImageView; a missing id or a wrong type throws here with the quoted description.
    view = Utils.findRequiredView(source, R.id.closeImg, "field 'closeImg' and method 'onViewClicked'");
    target.closeImg = Utils.castView(view, R.id.closeImg, "field 'closeImg'", ImageView.class);
    view2131296351 = view;
    // All four listeners call the same onViewClicked, which must tell the views apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTV, "field 'registerTV' and method 'onViewClicked'");
    target.registerTV = Utils.castView(view, R.id.registerTV, "field 'registerTV'", TextView.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLogLin, "field 'wechatLogLin' and method 'onViewClicked'");
    target.wechatLogLin = Utils.castView(view, R.id.wechatLogLin, "field 'wechatLogLin'", LinearLayout.class);
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phoneLogLin, "field 'phoneLogLin' and method 'onViewClicked'");
    target.phoneLogLin = Utils.castView(view, R.id.phoneLogLin, "field 'phoneLogLin'", LinearLayout.class);
    view2131296602 = view;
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
    // The first unbind ends by nulling this.target, so a second one stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.closeImg = null;
    target.registerTV = null;
    target.wechatLogLin = null;
    target.phoneLogLin = null;

    // Taking the listeners off drops their hold on the activity, which they captured as target.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;

    this.target = null;
  }
}
