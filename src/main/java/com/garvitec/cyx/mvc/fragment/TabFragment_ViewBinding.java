/*
 * Wires TabFragment to its layout: the constructor finds thirteen views in source and stores each
 * in the fragment's fields. For six of them (adsAloneImg, adsImg01 to adsImg04, setTopImg) it also
 * keeps the view in a field of its own and sends their clicks to target.onViewClicked. unbind must
 * run once, after the constructor: it nulls the fragment's fields, takes the six listeners off and
 * drops target, so a second call throws.
 */
package com.garvitec.cyx.mvc.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.control.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.yaowenquan.R;

/**
 * Binds TabFragment's views in the fragment's view. The single ad, the four ad slots and the
 * back-to-top button send their clicks to onViewClicked.
 */
public class TabFragment_ViewBinding<T extends TabFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null at the end of unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Holds the adsAloneImg view so unbind can take its click listener off; the next four fields do
   * the same for adsImg01 to adsImg04, and the last one for setTopImg.
   */
  private View view2131296290;

  private View view2131296291;

  private View view2131296292;

  private View view2131296293;

  private View view2131296294;

  private View view2131296687;

  @UiThread
  public TabFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View so the listener can be set, then
    // cast into the typed field.
    View view;
    // findRequiredViewAsType throws, with the quoted description in its message, when the id is
    // missing or the view has another type, so a layout mismatch shows at bind time.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.adsAloneImg, "field 'adsAloneImg' and method 'onViewClicked'");
    target.adsAloneImg = Utils.castView(view, R.id.adsAloneImg, "field 'adsAloneImg'", ImageView.class);
    view2131296290 = view;
    // Each of the six listeners calls the same onViewClicked with the clicked view, so that method
    // must tell them apart by p0; the debouncing base drops clicks that follow too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", RelativeLayout.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
    target.recyclerLType = Utils.findRequiredViewAsType(source, R.id.recyclerLType, "field 'recyclerLType'", RecyclerView.class);
    target.recyclerLPro = Utils.findRequiredViewAsType(source, R.id.recyclerLPro, "field 'recyclerLPro'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.adsImg01, "field 'adsImg01' and method 'onViewClicked'");
    target.adsImg01 = Utils.castView(view, R.id.adsImg01, "field 'adsImg01'", ImageView.class);
    view2131296291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adsImg02, "field 'adsImg02' and method 'onViewClicked'");
    target.adsImg02 = Utils.castView(view, R.id.adsImg02, "field 'adsImg02'", ImageView.class);
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adsImg03, "field 'adsImg03' and method 'onViewClicked'");
    target.adsImg03 = Utils.castView(view, R.id.adsImg03, "field 'adsImg03'", ImageView.class);
    view2131296293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.adsImg04, "field 'adsImg04' and method 'onViewClicked'");
    target.adsImg04 = Utils.castView(view, R.id.adsImg04, "field 'adsImg04'", ImageView.class);
    view2131296294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view with this id must be the app's MyScrollView, not a plain ScrollView, or the cast
    // fails here.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.mCustomSpace = Utils.findRequiredViewAsType(source, R.id.custom_space, "field 'mCustomSpace'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.setTopImg, "field 'setTopImg' and method 'onViewClicked'");
    target.setTopImg = Utils.castView(view, R.id.setTopImg, "field 'setTopImg'", ImageView.class);
    view2131296687 = view;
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
    // The first unbind ends by setting this.target to null, so a second one stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the views be collected once the fragment's view is gone,
    // while the fragment itself lives on.
    target.viewpager = null;
    target.adsAloneImg = null;
    target.advertising = null;
    target.smartRefL = null;
    target.recyclerLType = null;
    target.recyclerLPro = null;
    target.adsImg01 = null;
    target.adsImg02 = null;
    target.adsImg03 = null;
    target.adsImg04 = null;
    target.scrollView = null;
    target.mCustomSpace = null;
    target.setTopImg = null;

    // Taking each listener off breaks the link from the view back to the fragment, which the
    // anonymous listener holds as target.
    view2131296290.setOnClickListener(null);
    view2131296290 = null;
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296293.setOnClickListener(null);
    view2131296293 = null;
    view2131296294.setOnClickListener(null);
    view2131296294 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;

    // Cleared last, so the check at the top makes any later unbind throw.
    this.target = null;
  }
}
