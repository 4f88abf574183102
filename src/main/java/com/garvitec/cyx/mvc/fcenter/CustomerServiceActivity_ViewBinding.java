/*
 * Binds CustomerServiceActivity's fields to views in its layout and wires three of them to
 * onViewClicked. The constructor finds every view by id and casts each one to its field's type.
 * returnRel, copyNumTV and verUpRel also get debounced click listeners, and those three views are
 * kept in view2131296632, view2131296372 and view2131296783. unbind reverses this: it nulls the
 * activity's fields, removes the three listeners through the kept views and drops target.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

public class CustomerServiceActivity_ViewBinding<T extends CustomerServiceActivity> implements Unbinder {
  protected T target;

  private View view2131296632;

  private View view2131296372;

  private View view2131296783;

  /**
   * Any id absent from source makes its lookup throw IllegalStateException with the quoted field
   * text, so the layout must contain all nine views.
   */
  @UiThread
  public CustomerServiceActivity_ViewBinding(final T target, View source) {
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
    target.csWechatNumTV = Utils.findRequiredViewAsType(source, R.id.csWechatNumTV, "field 'csWechatNumTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copyNumTV, "field 'copyNumTV' and method 'onViewClicked'");
    target.copyNumTV = Utils.castView(view, R.id.copyNumTV, "field 'copyNumTV'", TextView.class);
    view2131296372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.serDateTV = Utils.findRequiredViewAsType(source, R.id.serDateTV, "field 'serDateTV'", TextView.class);
    target.versionTV = Utils.findRequiredViewAsType(source, R.id.versionTV, "field 'versionTV'", TextView.class);
    target.versionUpTV = Utils.findRequiredViewAsType(source, R.id.versionUpTV, "field 'versionUpTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.verUpRel, "field 'verUpRel' and method 'onViewClicked'");
    target.verUpRel = Utils.castView(view, R.id.verUpRel, "field 'verUpRel'", RelativeLayout.class);
    view2131296783 = view;
    // All three listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionLin = Utils.findRequiredViewAsType(source, R.id.versionLin, "field 'versionLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so it must be called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.csWechatNumTV = null;
    target.copyNumTV = null;
    target.serDateTV = null;
    target.versionTV = null;
    target.versionUpTV = null;
    target.verUpRel = null;
    target.versionLin = null;

    // Each anonymous listener holds target, so removing the listeners through the kept view fields
    // stops the views from referencing the activity.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296372.setOnClickListener(null);
    view2131296372 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;

    this.target = null;
  }
}
