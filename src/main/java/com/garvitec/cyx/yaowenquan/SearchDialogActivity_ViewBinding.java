/*
 * Finds SearchDialogActivity's views in a root view and assigns them to the activity's fields.
 * Three of them are wired through debounced listeners to one shared handler, which tells them
 * apart by the view it receives. The clickable views are kept in fields so unbind can undo every
 * step in turn.
 */
package com.garvitec.cyx.yaowenquan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SearchDialogActivity's five views. dialogLin, cancelTV and ensureTV send their clicks to
 * onViewClicked.
 */
public class SearchDialogActivity_ViewBinding<T extends SearchDialogActivity> implements Unbinder {
  protected T target;

  private View view2131296393;

  private View view2131296331;

  private View view2131296463;

  @UiThread
  public SearchDialogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView checks only that the id exists; castView then checks the type. Either
    // failure throws with the description string naming the field.
    view = Utils.findRequiredView(source, R.id.dialogLin, "field 'dialogLin' and method 'onViewClicked'");
    target.dialogLin = Utils.castView(view, R.id.dialogLin, "field 'dialogLin'", LinearLayout.class);
    view2131296393 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until a task it posts
    // to the main looper re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dtitleTV and contentTV take no clicks, so no view is kept for them.
    target.dtitleTV = Utils.findRequiredViewAsType(source, R.id.dtitleTV, "field 'dtitleTV'", TextView.class);
    target.contentTV = Utils.findRequiredViewAsType(source, R.id.contentTV, "field 'contentTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancelTV, "field 'cancelTV' and method 'onViewClicked'");
    target.cancelTV = Utils.castView(view, R.id.cancelTV, "field 'cancelTV'", TextView.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ensureTV, "field 'ensureTV' and method 'onViewClicked'");
    target.ensureTV = Utils.castView(view, R.id.ensureTV, "field 'ensureTV'", TextView.class);
    view2131296463 = view;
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
    // Bindings can be cleared only once; the final line nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogLin = null;
    target.dtitleTV = null;
    target.contentTV = null;
    target.cancelTV = null;
    target.ensureTV = null;

    // Each kept view loses its listener before being dropped, so none still points back to the
    // activity.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;

    this.target = null;
  }
}
