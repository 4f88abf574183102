/*
 * Finds fifteen required views in source, casts each to its declared type and writes it into a
 * target field. Seven of them get debounced click listeners that forward to target.onViewClicked:
 * the back and search views, the three sort toggles, the layout switch and setTopImg. Those seven
 * are also held in this binding's own fields so unbind can detach their listeners after clearing
 * the target's fields. The two RecyclerViews, the SmartRefreshLayout, the EditText and four
 * ImageViews are bound without listeners. unbind runs once; a second call throws.
 */
package com.garvitec.cyx.mvc.fhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.yaowenquan.R;

/**
 * Binds ProductSearchActivity's views. The back and search buttons, the three sort toggles, the
 * layout switch and the back-to-top button send their clicks to onViewClicked.
 */
public class ProductSearchActivity_ViewBinding<T extends ProductSearchActivity> implements Unbinder {
  protected T target;

  /**
   * These seven View fields match the seven views given listeners below; unbind uses them, not the
   * target's fields, to detach listeners, so adding a clickable view means adding a field here and
   * a matching removal in unbind.
   */
  private View view2131296632;

  private View view2131296687;

  private View view2131296363;

  private View view2131296403;

  private View view2131296688;

  private View view2131296527;

  private View view2131296689;

  @UiThread
  public ProductSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws if its id is missing from source, and each castView throws if
    // the view is not the declared type, so layout changes fail here at bind time.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // Every listener captures the final target parameter, so it holds the activity until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchTV is a clickable TextView; the text to search is in contentET, bound just below
    // without a listener.
    view = Utils.findRequiredView(source, R.id.searchTV, "field 'searchTV' and method 'onViewClicked'");
    target.searchTV = Utils.castView(view, R.id.searchTV, "field 'searchTV'", TextView.class);
    view2131296687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // contentET, recyclerL and smartRefL get no listeners here, so unbind only nulls their fields.
    target.contentET = Utils.findRequiredViewAsType(source, R.id.contentET, "field 'contentET'", EditText.class);
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
    // Each of the sort toggles is a clickable LinearLayout, and the ImageView bound right after it
    // is a separate field with no listener of its own.
    view = Utils.findRequiredView(source, R.id.compLin, "field 'compLin' and method 'onViewClicked'");
    target.compLin = Utils.castView(view, R.id.compLin, "field 'compLin'", LinearLayout.class);
    view2131296363 = view;
    // All seven listeners call the same onViewClicked, which must tell the views apart by the one
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.compImg = Utils.findRequiredViewAsType(source, R.id.compImg, "field 'compImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.discLin, "field 'discLin' and method 'onViewClicked'");
    target.discLin = Utils.castView(view, R.id.discLin, "field 'discLin'", LinearLayout.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discImg = Utils.findRequiredViewAsType(source, R.id.discImg, "field 'discImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.saleLin, "field 'saleLin' and method 'onViewClicked'");
    target.saleLin = Utils.castView(view, R.id.saleLin, "field 'saleLin'", LinearLayout.class);
    view2131296688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saleImg = Utils.findRequiredViewAsType(source, R.id.saleImg, "field 'saleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layTypeLin, "field 'layTypeLin' and method 'onViewClicked'");
    target.layTypeLin = Utils.castView(view, R.id.layTypeLin, "field 'layTypeLin'", LinearLayout.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTypeImg = Utils.findRequiredViewAsType(source, R.id.layTypeImg, "field 'layTypeImg'", ImageView.class);
    // Unlike the other ImageViews here, setTopImg is itself clickable.
    view = Utils.findRequiredView(source, R.id.setTopImg, "field 'setTopImg' and method 'onViewClicked'");
    target.setTopImg = Utils.castView(view, R.id.setTopImg, "field 'setTopImg'", ImageView.class);
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerLOne is a second RecyclerView, bound without a listener alongside recyclerL.
    target.recyclerLOne = Utils.findRequiredViewAsType(source, R.id.recyclerLOne, "field 'recyclerLOne'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here with IllegalStateException rather than on the cleared View
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All fifteen target fields are nulled, including the seven clickable views; their listeners
    // are detached below through this binding's own fields.
    target.returnRel = null;
    target.searchTV = null;
    target.contentET = null;
    target.recyclerL = null;
    target.smartRefL = null;
    target.compLin = null;
    target.compImg = null;
    target.discLin = null;
    target.discImg = null;
    target.saleLin = null;
    target.saleImg = null;
    target.layTypeLin = null;
    target.layTypeImg = null;
    target.setTopImg = null;
    target.recyclerLOne = null;

    // Removing each of the seven listeners drops the anonymous objects that reference target, so
    // those views stop keeping the activity alive.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296687.setOnClickListener(null);
    view2131296687 = null;
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296688.setOnClickListener(null);
    view2131296688 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;

    // Clearing target last is what makes the check above reject any later call.
    this.target = null;
  }
}
