/*
 * Looks up five required views in source, casts each and stores it in a target field, and gives
 * returnRel, clearImg and reviseTV debounced listeners that call target.onViewClicked. Those three
 * views are also kept in this binding's own fields, since unbind clears the target's fields before
 * it detaches the listeners. The binding is single-use: after unbind it holds no target, and
 * calling unbind again throws.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

/**
 * Binds ReviseNickActivity's five views. returnRel, clearImg and reviseTV send their clicks to
 * onViewClicked.
 */
public class ReviseNickActivity_ViewBinding<T extends ReviseNickActivity> implements Unbinder {
  protected T target;

  /**
   * Private handles to the three clickable views, used only by unbind to remove their listeners.
   */
  private View view2131296632;

  private View view2131296331;

  private View view2131296643;

  @UiThread
  public ReviseNickActivity_ViewBinding(final T target, View source) {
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
    // nickET is bound as an EditText with no listener, so it is not among the views unbind
    // detaches.
    target.nickET = Utils.findRequiredViewAsType(source, R.id.nickET, "field 'nickET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearImg, "field 'clearImg' and method 'onViewClicked'");
    target.clearImg = Utils.castView(view, R.id.clearImg, "field 'clearImg'", ImageView.class);
    view2131296331 = view;
    // DebouncingOnClickListener ignores a click that follows another before the main thread
    // re-enables clicks, so a fast double tap gives a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reviseTV, "field 'reviseTV' and method 'onViewClicked'");
    target.reviseTV = Utils.castView(view, R.id.reviseTV, "field 'reviseTV'", TextView.class);
    view2131296643 = view;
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
    // A repeated unbind fails here with IllegalStateException rather than on the cleared View
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.nickET = null;
    target.clearImg = null;
    target.reviseTV = null;

    // Each listener holds target, so removing it lets the activity be released while its views may
    // still exist.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296643.setOnClickListener(null);
    view2131296643 = null;

    // Clearing target last is what makes the check above reject any later call.
    this.target = null;
  }
}
