/*
 * Connects ProductActivity's annotated fields to the views of an inflated layout, routes clicks on
 * six of those views to target.onViewClicked, and undoes both in unbind. The constructor looks up
 * each view in source by id, and Utils raises an error if a required view is missing or has the
 * wrong type. Each view that gets a click listener is also kept in a private field so that unbind
 * can detach the listener later. unbind has to come after the constructor and can succeed only
 * once.
 */
package com.garvitec.cyx.mvc.fhome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.yaowenquan.R;

public class ProductActivity_ViewBinding<T extends ProductActivity> implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Each of these six fields keeps one view that received a click listener, so unbind can clear
   * that listener after the target's own fields are nulled.
   */
  private View view2131296632;

  private View view2131296360;

  private View view2131296403;

  private View view2131296653;

  private View view2131296527;

  private View view2131296681;

  @UiThread
  public ProductActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing, naming both the
    // field and the handler that need this view.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // DebouncingOnClickListener forwards the click to doClick, which passes the clicked view on.
    // onViewClicked can then switch on its id, since all six clickable views share that one
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need no kept reference, so they are looked up and cast in a
    // single call.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.compImg = Utils.findRequiredViewAsType(source, R.id.compImg, "field 'compImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.compLin, "field 'compLin' and method 'onViewClicked'");
    target.compLin = Utils.castView(view, R.id.compLin, "field 'compLin'", LinearLayout.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discImg = Utils.findRequiredViewAsType(source, R.id.discImg, "field 'discImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.discLin, "field 'discLin' and method 'onViewClicked'");
    target.discLin = Utils.castView(view, R.id.discLin, "field 'discLin'", LinearLayout.class);
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saleImg = Utils.findRequiredViewAsType(source, R.id.saleImg, "field 'saleImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.saleLin, "field 'saleLin' and method 'onViewClicked'");
    target.saleLin = Utils.castView(view, R.id.saleLin, "field 'saleLin'", LinearLayout.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layTypeImg = Utils.findRequiredViewAsType(source, R.id.layTypeImg, "field 'layTypeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layTypeLin, "field 'layTypeLin' and method 'onViewClicked'");
    target.layTypeLin = Utils.castView(view, R.id.layTypeLin, "field 'layTypeLin'", LinearLayout.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.recyclerLOne = Utils.findRequiredViewAsType(source, R.id.recyclerLOne, "field 'recyclerLOne'", RecyclerView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.setTopImg, "field 'setTopImg' and method 'onViewClicked'");
    target.setTopImg = Utils.castView(view, R.id.setTopImg, "field 'setTopImg'", ImageView.class);
    view2131296681 = view;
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
    // A second unbind, or one made after the target was cleared, fails here instead of writing to
    // fields of a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields lets the layout be released even if the activity object
    // lives on.
    target.returnRel = null;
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

    // The listeners are removed through the kept references because the target's matching fields
    // were already nulled above. Each anonymous listener holds the target, so leaving one attached
    // would keep the target reachable from its view.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
