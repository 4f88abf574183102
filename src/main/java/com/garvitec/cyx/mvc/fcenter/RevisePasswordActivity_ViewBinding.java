/*
 * Connects a RevisePasswordActivity to its layout. The constructor finds each required view in
 * source, stores it in the activity's fields, and sends clicks on the return row, the revise
 * button and the code button to onViewClicked. The three clickable views are also kept here so
 * unbind can detach their listeners. unbind clears the activity's fields and these listeners, and
 * a second call throws.
 */
package com.garvitec.cyx.mvc.fcenter;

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

public class RevisePasswordActivity_ViewBinding<T extends RevisePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The returnRel view, kept only so unbind can remove its listener.
   */
  private View view2131296632;

  /**
   * The reviseTV view, kept for the same reason.
   */
  private View view2131296639;

  /**
   * The codeTV view, kept for the same reason.
   */
  private View view2131296356;

  @UiThread
  public RevisePasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if returnRel is missing from source, so a mismatched
    // layout fails at binding time.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so
    // one tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.phoneTV = Utils.findRequiredViewAsType(source, R.id.phoneTV, "field 'phoneTV'", TextView.class);
    target.codeET = Utils.findRequiredViewAsType(source, R.id.codeET, "field 'codeET'", EditText.class);
    target.passET = Utils.findRequiredViewAsType(source, R.id.passET, "field 'passET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reviseTV, "field 'reviseTV' and method 'onViewClicked'");
    target.reviseTV = Utils.castView(view, R.id.reviseTV, "field 'reviseTV'", TextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkIsVis gets only a field here. The activity attaches its own checked-change listener in
    // initView.
    target.checkIsVis = Utils.findRequiredViewAsType(source, R.id.checkIsVis, "field 'checkIsVis'", CheckBox.class);
    // codeTV gets a click listener but no field, which is why the activity looks it up itself with
    // findViewById.
    view = Utils.findRequiredView(source, R.id.codeTV, "method 'onViewClicked'");
    view2131296356 = view;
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
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.phoneTV = null;
    target.codeET = null;
    target.passET = null;
    target.reviseTV = null;
    target.checkIsVis = null;

    // Removing listeners drops the anonymous classes' references to target, so the activity is no
    // longer reachable through these views.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;

    this.target = null;
  }
}
