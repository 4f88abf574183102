/*
 * Finds five required views in source, casts each to its declared type and stores it in a target
 * field; two of them also get debounced listeners that forward clicks to target.onViewClicked.
 * Those two clickable views are kept in this binding's own fields so unbind can detach their
 * listeners. unbind clears the target's fields, detaches both listeners and drops the target, and
 * it may run only once.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

/**
 * Binds ComProblemInfoActivity's five views. returnRel and closeAllTV send their clicks to
 * onViewClicked.
 */
public class ComProblemInfoActivity_ViewBinding<T extends ComProblemInfoActivity> implements Unbinder {
  protected T target;

  private View view2131296632;

  private View view2131296351;

  @UiThread
  public ComProblemInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and the text passed in names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // The listener captures the final target parameter, not this.target, so it keeps the activity
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.closeAllTV, "field 'closeAllTV' and method 'onViewClicked'");
    target.closeAllTV = Utils.castView(view, R.id.closeAllTV, "field 'closeAllTV'", TextView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.problemTV = Utils.findRequiredViewAsType(source, R.id.problemTV, "field 'problemTV'", TextView.class);
    target.answerTV = Utils.findRequiredViewAsType(source, R.id.answerTV, "field 'answerTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, before it can touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.closeAllTV = null;
    target.problemTV = null;
    target.answerTV = null;

    // Removing the listeners drops the anonymous classes that hold target, so the clickable views
    // no longer keep the activity alive.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;

    this.target = null;
  }
}
