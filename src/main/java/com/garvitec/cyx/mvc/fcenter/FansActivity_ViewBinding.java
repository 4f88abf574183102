/*
 * Binds FansActivity's nine fields to views in its layout, casting each view to its field's type.
 * returnRel clicks go to onViewClicked through a debounced listener. The returnRel view is kept in
 * view2131296632 so unbind can remove that listener after nulling the fields and target.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.yaowenquan.R;

public class FansActivity_ViewBinding<T extends FansActivity> implements Unbinder {
  protected T target;

  private View view2131296632;

  /**
   * Each lookup throws IllegalStateException quoting the field when its id is missing from source;
   * the rg_tab id fills the rgTab field.
   */
  @UiThread
  public FansActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.fansNumTV = Utils.findRequiredViewAsType(source, R.id.fansNumTV, "field 'fansNumTV'", TextView.class);
    target.extentPeoTV = Utils.findRequiredViewAsType(source, R.id.extentPeoTV, "field 'extentPeoTV'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.fansNumTV = null;
    target.extentPeoTV = null;
    target.btn1 = null;
    target.btn2 = null;
    target.rgTab = null;
    target.recyclerL = null;
    target.smartRefL = null;

    // The listener captures target, so clearing it keeps the view from holding the activity after
    // unbind.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;

    this.target = null;
  }
}
