/*
 * Binds the views of a PhoneLogActivity into its fields and sends clicks on three of them to its
 * onViewClicked. The constructor finds each required view by id in source, casts it and stores it
 * on target. The three clickable views are also kept in this class's own fields so that unbind can
 * detach their listeners after target's fields are nulled. unbind is meant to run once after the
 * constructor; a second call throws because target is cleared at its end.
 */
package com.garvitec.cyx.mvc.logreg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

public class PhoneLogActivity_ViewBinding<T extends PhoneLogActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind, which uses it to tell whether bindings
   * are still live.
   */
  protected T target;

  /**
   * Kept separately so unbind can still reach the view after target.returnRel has been set to
   * null.
   */
  private View returnRelView;

  private View codeLogTVView;

  private View loginTVView;

  @UiThread
  public PhoneLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, and appears in the error raised when no view
    // with this id exists in source.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    returnRelView = view;
    // All three clickable views call the same onViewClicked, which tells them apart by the view
    // passed in; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.phoneET = Utils.findRequiredViewAsType(source, R.id.phoneET, "field 'phoneET'", EditText.class);
    target.passET = Utils.findRequiredViewAsType(source, R.id.passET, "field 'passET'", EditText.class);
    target.checkIsVis = Utils.findRequiredViewAsType(source, R.id.checkIsVis, "field 'checkIsVis'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.codeLogTV, "field 'codeLogTV' and method 'onViewClicked'");
    target.codeLogTV = Utils.castView(view, R.id.codeLogTV, "field 'codeLogTV'", TextView.class);
    codeLogTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loginTV, "field 'loginTV' and method 'onViewClicked'");
    target.loginTV = Utils.castView(view, R.id.loginTV, "field 'loginTV'", TextView.class);
    loginTVView = view;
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
    // Fails loudly on a second unbind instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.returnRel = null;
    target.titleTV = null;
    target.phoneET = null;
    target.passET = null;
    target.checkIsVis = null;
    target.codeLogTV = null;
    target.loginTV = null;

    // Listeners are removed through the saved views because target's fields were already cleared
    // above.
    returnRelView.setOnClickListener(null);
    returnRelView = null;
    codeLogTVView.setOnClickListener(null);
    codeLogTVView = null;
    loginTVView.setOnClickListener(null);
    loginTVView = null;

    // Cleared last so the check at the top of unbind catches any later call.
    this.target = null;
  }
}
