/*
 * Connects a FragmentDisc to its layout. The constructor finds every view by id in source, casts
 * it and stores it in the target's fields. It then routes clicks on the five tappable views to
 * onViewClicked through debouncing listeners. unbind clears those fields and removes the
 * listeners, and it can succeed only once per binding.
 */
package com.garvitec.cyx.mvc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.yaowenquan.R;

public class FragmentDisc_ViewBinding<T extends FragmentDisc> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View compLinView;

  private View discLinView;

  private View saleLinView;

  private View layTypeLinView;

  private View setTopImgView;

  @UiThread
  public FragmentDisc_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.compImg = Utils.findRequiredViewAsType(source, R.id.compImg, "field 'compImg'", ImageView.class);
    View view;
    // A missing id makes this lookup fail with an exception naming the field and method, so the
    // layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.compLin, "field 'compLin' and method 'onViewClicked'");
    target.compLin = Utils.castView(view, R.id.compLin, "field 'compLin'", LinearLayout.class);
    compLinView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished,
    // so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discImg = Utils.findRequiredViewAsType(source, R.id.discImg, "field 'discImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.discLin, "field 'discLin' and method 'onViewClicked'");
    target.discLin = Utils.castView(view, R.id.discLin, "field 'discLin'", LinearLayout.class);
    discLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saleImg = Utils.findRequiredViewAsType(source, R.id.saleImg, "field 'saleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.saleLin, "field 'saleLin' and method 'onViewClicked'");
    target.saleLin = Utils.castView(view, R.id.saleLin, "field 'saleLin'", LinearLayout.class);
    saleLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTypeImg = Utils.findRequiredViewAsType(source, R.id.layTypeImg, "field 'layTypeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layTypeLin, "field 'layTypeLin' and method 'onViewClicked'");
    target.layTypeLin = Utils.castView(view, R.id.layTypeLin, "field 'layTypeLin'", LinearLayout.class);
    layTypeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.recyclerLOne = Utils.findRequiredViewAsType(source, R.id.recyclerLOne, "field 'recyclerLOne'", RecyclerView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
    // setTopImg is both a stored field and a click target, so it is kept in setTopImgView like the
    // four layout containers.
    view = Utils.findRequiredView(source, R.id.setTopImg, "field 'setTopImg' and method 'onViewClicked'");
    target.setTopImg = Utils.castView(view, R.id.setTopImg, "field 'setTopImg'", ImageView.class);
    setTopImgView = view;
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
    // A second unbind call fails here instead of dereferencing the view fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTV = null;
    target.compImg = null;
    target.compLin = null;
    target.discImg = null;
    target.discLin = null;
    target.saleImg = null;
    target.saleLin = null;
    target.layTypeImg = null;
    target.layTypeLin = null;
    target.recyclerL = null;
    target.recyclerLOne = null;
    target.smartRefL = null;
    target.setTopImg = null;

    // Removing the listeners ends their hold on target, so the fragment can be garbage-collected
    // after its views are gone.
    compLinView.setOnClickListener(null);
    compLinView = null;
    discLinView.setOnClickListener(null);
    discLinView = null;
    saleLinView.setOnClickListener(null);
    saleLinView = null;
    layTypeLinView.setOnClickListener(null);
    layTypeLinView = null;
    setTopImgView.setOnClickListener(null);
    setTopImgView = null;

    // Cleared last, so the guard above rejects any later unbind call.
    this.target = null;
  }
}
