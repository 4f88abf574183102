/*
 * Butter Knife binding for ProductInfoActivity: the constructor looks up each view by id in the
 * given source view, casts it and stores it in the activity's field, and attaches debounced click
 * listeners to six of them, all forwarding to the activity's single onViewClicked. unbind reverses
 * this by nulling the activity fields, detaching those listeners and dropping the target, and it
 * may run only once per binding.
 */
package com.garvitec.cyx.mvc.fhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.control.MyScrollView;
import com.garvitec.cyx.yaowenquan.R;

public class ProductInfoActivity_ViewBinding<T extends ProductInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Views that carry a click listener are also kept here so unbind can clear their listeners after
   * the activity's fields have been nulled.
   */
  private View shareTVView;

  private View proConRelView;

  private View returnImgView;

  private View shareLinView;

  private View couOrPayLinView;

  private View setTopImgView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the quoted
   * field text is what names the culprit in that error.
   */
  @UiThread
  public ProductInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Views without a click handler are found and cast in one step, since nothing else needs the
    // untyped reference.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.article_title, "field 'articleTitle'", TextView.class);
    target.mCustomSpace = Utils.findRequiredViewAsType(source, R.id.custom_space, "field 'mCustomSpace'", LinearLayout.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", RelativeLayout.class);
    target.couponTV = Utils.findRequiredViewAsType(source, R.id.couponTV, "field 'couponTV'", TextView.class);
    target.disPriceTV = Utils.findRequiredViewAsType(source, R.id.disPriceTV, "field 'disPriceTV'", TextView.class);
    target.costPriceTV = Utils.findRequiredViewAsType(source, R.id.costPriceTV, "field 'costPriceTV'", TextView.class);
    target.proNameTV = Utils.findRequiredViewAsType(source, R.id.proNameTV, "field 'proNameTV'", TextView.class);
    View view;
    // Clickable views are found untyped first so the same View can receive the listener and be
    // saved for unbind, then cast for the activity field.
    view = Utils.findRequiredView(source, R.id.shareTV, "field 'shareTV' and method 'onViewClicked'");
    target.shareTV = Utils.castView(view, R.id.shareTV, "field 'shareTV'", TextView.class);
    shareTVView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saleNumsTV = Utils.findRequiredViewAsType(source, R.id.saleNumsTV, "field 'saleNumsTV'", TextView.class);
    target.estiPriceTV = Utils.findRequiredViewAsType(source, R.id.estiPriceTV, "field 'estiPriceTV'", TextView.class);
    target.tagImg = Utils.findRequiredViewAsType(source, R.id.tagImg, "field 'tagImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.proConRel, "field 'proConRel' and method 'onViewClicked'");
    target.proConRel = Utils.castView(view, R.id.proConRel, "field 'proConRel'", RelativeLayout.class);
    proConRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.conWebView = Utils.findRequiredViewAsType(source, R.id.conWebView, "field 'conWebView'", WebView.class);
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.returnImg, "field 'returnImg' and method 'onViewClicked'");
    target.returnImg = Utils.castView(view, R.id.returnImg, "field 'returnImg'", ImageView.class);
    returnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topFrame = Utils.findRequiredViewAsType(source, R.id.topFrame, "field 'topFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.shareLin, "field 'shareLin' and method 'onViewClicked'");
    target.shareLin = Utils.castView(view, R.id.shareLin, "field 'shareLin'", LinearLayout.class);
    shareLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.couOrPayTV = Utils.findRequiredViewAsType(source, R.id.couOrPayTV, "field 'couOrPayTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.couOrPayLin, "field 'couOrPayLin' and method 'onViewClicked'");
    target.couOrPayLin = Utils.castView(view, R.id.couOrPayLin, "field 'couOrPayLin'", LinearLayout.class);
    couOrPayLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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

  /**
   * CallSuper means a subclass binding that overrides unbind must call this so the fields and
   * listeners set here are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewpager = null;
    target.articleTitle = null;
    target.mCustomSpace = null;
    target.advertising = null;
    target.couponTV = null;
    target.disPriceTV = null;
    target.costPriceTV = null;
    target.proNameTV = null;
    target.shareTV = null;
    target.saleNumsTV = null;
    target.estiPriceTV = null;
    target.tagImg = null;
    target.proConRel = null;
    target.conWebView = null;
    target.recyclerL = null;
    target.scrollView = null;
    target.returnImg = null;
    target.topFrame = null;
    target.shareLin = null;
    target.couOrPayTV = null;
    target.couOrPayLin = null;
    target.setTopImg = null;

    // Listeners are removed through the saved views, not the activity fields, because those fields
    // were just set to null.
    shareTVView.setOnClickListener(null);
    shareTVView = null;
    proConRelView.setOnClickListener(null);
    proConRelView = null;
    returnImgView.setOnClickListener(null);
    returnImgView = null;
    shareLinView.setOnClickListener(null);
    shareLinView = null;
    couOrPayLinView.setOnClickListener(null);
    couOrPayLinView = null;
    setTopImgView.setOnClickListener(null);
    setTopImgView = null;

    // Clearing the target last releases the activity and arms the double-unbind check above.
    this.target = null;
  }
}
