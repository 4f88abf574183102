package com.garvitec.cyx.mvc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.yaowenquan.R;

/**
 * Binds FragmentType's views. Both search views send their clicks to onViewClicked.
 */
public class FragmentType_ViewBinding<T extends FragmentType> implements Unbinder {
  protected T target;

  private View view2131296687;

  private View view2131296363;

  @UiThread
  public FragmentType_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.searchTV, "field 'searchTV' and method 'onViewClicked'");
    target.searchTV = Utils.castView(view, R.id.searchTV, "field 'searchTV'", TextView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contentTV, "field 'contentTV' and method 'onViewClicked'");
    target.contentTV = Utils.castView(view, R.id.contentTV, "field 'contentTV'", TextView.class);
    view2131296363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.recyclerLeft, "field 'recyclerLeft'", RecyclerView.class);
    target.recyclerRight = Utils.findRequiredViewAsType(source, R.id.recyclerRight, "field 'recyclerRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchTV = null;
    target.contentTV = null;
    target.recyclerLeft = null;
    target.recyclerRight = null;

    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;

    this.target = null;
  }
}
