/*
 * A ButterKnife binding for MyCollActivity. The constructor finds each required view by id in the
 * source view, casts it and stores it in the activity's fields. It also routes taps on returnRel
 * to onViewClicked through a debouncing listener. unbind nulls those fields, removes the listener
 * and then clears target, so a second unbind throws.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.yaowenquan.R;

public class MyCollActivity_ViewBinding<T extends MyCollActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View returnRelView;

  @UiThread
  public MyCollActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the layout lacks the id, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    returnRelView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.recyclerL = null;
    target.smartRefL = null;

    returnRelView.setOnClickListener(null);
    returnRelView = null;

    this.target = null;
  }
}
