/*
 * Connects RegisterActivity fields to views in a layout and sends clicks from six views to the
 * activity's onViewClicked. The constructor looks up each view by id under source, casts it to the
 * field's widget type and assigns it into target. For clickable views it also keeps the view in a
 * private field, so unbind can later remove the listener. Lookups run in a fixed order and stop
 * with an exception at the first view that is missing or has the wrong type. unbind may run only
 * once, and it sets all seventeen bound fields of the target back to null.
 */
package com.garvitec.cyx.mvc.logreg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  protected T target;

  /**
   * Views that carry a click listener are kept here, apart from the target's fields, so unbind can
   * still reach them to remove the listener after the target's fields are nulled.
   */
  private View returnRelView;

  private View qrCodeImgView;

  private View invNextTVView;

  private View pnextTVView;

  private View cnextTVView;

  private View codeTVView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if returnRel is absent from source, and the description string names
    // the field and method in that error. castView then throws if the view is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    returnRelView = view;
    // Clicks go through ButterKnife's DebouncingOnClickListener, which ignores clicks that follow
    // too closely on one another. They then reach a single onViewClicked, which tells the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.inviteCodeET = Utils.findRequiredViewAsType(source, R.id.inviteCodeET, "field 'inviteCodeET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qrCodeImg, "field 'qrCodeImg' and method 'onViewClicked'");
    target.qrCodeImg = Utils.castView(view, R.id.qrCodeImg, "field 'qrCodeImg'", ImageView.class);
    qrCodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.iconImg, "field 'iconImg'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.invConTV = Utils.findRequiredViewAsType(source, R.id.invConTV, "field 'invConTV'", TextView.class);
    target.invPeoLin = Utils.findRequiredViewAsType(source, R.id.invPeoLin, "field 'invPeoLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.invNextTV, "field 'invNextTV' and method 'onViewClicked'");
    target.invNextTV = Utils.castView(view, R.id.invNextTV, "field 'invNextTV'", TextView.class);
    invNextTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inviteCodeLin = Utils.findRequiredViewAsType(source, R.id.inviteCodeLin, "field 'inviteCodeLin'", LinearLayout.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phoneET, "field 'phoneET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.pnextTV, "field 'pnextTV' and method 'onViewClicked'");
    target.pnextTV = Utils.castView(view, R.id.pnextTV, "field 'pnextTV'", TextView.class);
    pnextTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneLin = Utils.findRequiredViewAsType(source, R.id.phoneLin, "field 'phoneLin'", LinearLayout.class);
    target.phoneConTV = Utils.findRequiredViewAsType(source, R.id.phoneConTV, "field 'phoneConTV'", TextView.class);
    target.codeET = Utils.findRequiredViewAsType(source, R.id.codeET, "field 'codeET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cnextTV, "field 'cnextTV' and method 'onViewClicked'");
    target.cnextTV = Utils.castView(view, R.id.cnextTV, "field 'cnextTV'", TextView.class);
    cnextTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeLin = Utils.findRequiredViewAsType(source, R.id.codeLin, "field 'codeLin'", LinearLayout.class);
    // codeTV is only a click source in this binding: no target field receives it, so the view is
    // kept only in codeTVView.
    view = Utils.findRequiredView(source, R.id.codeTV, "method 'onViewClicked'");
    codeTVView = view;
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
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.inviteCodeET = null;
    target.qrCodeImg = null;
    target.iconImg = null;
    target.nameTV = null;
    target.invConTV = null;
    target.invPeoLin = null;
    target.invNextTV = null;
    target.inviteCodeLin = null;
    target.phoneET = null;
    target.pnextTV = null;
    target.phoneLin = null;
    target.phoneConTV = null;
    target.codeET = null;
    target.cnextTV = null;
    target.codeLin = null;

    // Listeners are removed from the stored views so they stop calling into the activity after
    // unbinding.
    returnRelView.setOnClickListener(null);
    returnRelView = null;
    qrCodeImgView.setOnClickListener(null);
    qrCodeImgView = null;
    invNextTVView.setOnClickListener(null);
    invNextTVView = null;
    pnextTVView.setOnClickListener(null);
    pnextTVView = null;
    cnextTVView.setOnClickListener(null);
    cnextTVView = null;
    codeTVView.setOnClickListener(null);
    codeTVView = null;

    // Target is cleared last, and this makes the binding unusable. Any later unbind call fails the
    // null check above.
    this.target = null;
  }
}
