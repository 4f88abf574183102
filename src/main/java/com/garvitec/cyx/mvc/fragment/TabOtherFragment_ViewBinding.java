/*
 * Puts TabOtherFragment's layout views into its annotated fields and sends clicks on five of them
 * to onViewClicked. unbind undoes both steps. The constructor looks up each id in the inflated
 * root and fails if a view is absent or of the wrong type. The clickable views are also kept in
 * this object's own fields, so unbind can remove their listeners after the fragment's fields have
 * been set to null.
 */
package com.garvitec.cyx.mvc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.control.MyScrollView;
import com.garvitec.cyx.yaowenquan.R;

public class TabOtherFragment_ViewBinding<T extends TabOtherFragment> implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null to detect that the bindings were already cleared.
   */
  protected T target;

  /**
   * Held only so that unbind can detach this view's click listener.
   */
  private View compLinView;

  private View discLinView;

  private View saleLinView;

  private View layTypeLinView;

  private View setTopImgView;

  @UiThread
  public TabOtherFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the description
    // string is used in the failure message.
    target.recyclerLType = Utils.findRequiredViewAsType(source, R.id.recyclerLType, "field 'recyclerLType'", RecyclerView.class);
    target.compImg = Utils.findRequiredViewAsType(source, R.id.compImg, "field 'compImg'", ImageView.class);
    // Finding the view and casting it are separate steps because the same view both fills the
    // field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.compLin, "field 'compLin' and method 'onViewClicked'");
    target.compLin = Utils.castView(view, R.id.compLin, "field 'compLin'", LinearLayout.class);
    compLinView = view;
    // ButterKnife's debouncing listener filters repeated clicks that come in quick succession
    // before passing one on to onViewClicked.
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
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
    // The back-to-top image is bound the same way as the sort buttons and shares the same click
    // handler.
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
    // A second call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerLType = null;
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
    target.scrollView = null;
    target.smartRefL = null;
    target.setTopImg = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through this
    // binding.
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

    this.target = null;
  }
}
