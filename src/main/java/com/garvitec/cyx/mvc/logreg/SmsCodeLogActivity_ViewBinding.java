/*
 * Connects SmsCodeLogActivity's annotated fields to views under source and sends clicks from
 * returnRel, pnextTV, cnextTV and codeTV to its onViewClicked. Each view is looked up by id and
 * cast to its field's type, and the first missing or mismatched view raises an exception. Views
 * with listeners are also kept here so unbind can remove the listeners. unbind sets the nine bound
 * fields to null and may be called only once.
 */
package com.garvitec.cyx.mvc.logreg;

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

public class SmsCodeLogActivity_ViewBinding<T extends SmsCodeLogActivity> implements Unbinder {
  protected T target;

  private View returnRelView;

  private View pnextTVView;

  private View cnextTVView;

  private View codeTVView;

  @UiThread
  public SmsCodeLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    returnRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    // phoneET is cast to TextView, the type the activity's field declares, so a view of any
    // TextView subclass passes.
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phoneET, "field 'phoneET'", TextView.class);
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
    // codeTV gets only a listener here. The activity fills its own codeTV field with findViewById
    // in initView.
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
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.phoneET = null;
    target.pnextTV = null;
    target.phoneLin = null;
    target.phoneConTV = null;
    target.codeET = null;
    target.cnextTV = null;
    target.codeLin = null;

    // Listeners are removed so that clicks after unbinding no longer reach onViewClicked.
    returnRelView.setOnClickListener(null);
    returnRelView = null;
    pnextTVView.setOnClickListener(null);
    pnextTVView = null;
    cnextTVView.setOnClickListener(null);
    cnextTVView = null;
    codeTVView.setOnClickListener(null);
    codeTVView = null;

    this.target = null;
  }
}
