/*
 * Binds the order screen's header, tab buttons, list and empty-state views to the target's fields.
 * It also sends clicks on returnRel and dateChoTV to the target's onViewClicked, which tells the
 * two apart by view id. The required lookups throw when the layout lacks one of these ids, so the
 * layout and the fields must be changed together. unbind clears every field, detaches both
 * listeners and then clears target, so a second unbind throws.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.yaowenquan.R;

public class OrderActivity_ViewBinding<T extends OrderActivity> implements Unbinder {
  protected T target;

  /**
   * Stores the returnRel view so that unbind can remove its click listener.
   */
  private View view2131296632;

  /**
   * Stores the dateChoTV view so that unbind can remove its click listener.
   */
  private View view2131296384;

  @UiThread
  public OrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // Debounced clicks mean that a rapid double tap on the back button calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    // The same view serves as a bound field and as a click source, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.dateChoTV, "field 'dateChoTV' and method 'onViewClicked'");
    target.dateChoTV = Utils.castView(view, R.id.dateChoTV, "field 'dateChoTV'", TextView.class);
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", RadioButton.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", RadioButton.class);
    // The target registers its tab listener on this group in initView, so the group must be bound
    // before that method runs.
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
    target.recLin = Utils.findRequiredViewAsType(source, R.id.recLin, "field 'recLin'", LinearLayout.class);
    target.notdataLin = Utils.findRequiredViewAsType(source, R.id.notdataLin, "field 'notdataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: target becomes null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.dateChoTV = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.rgTab = null;
    target.recyclerL = null;
    target.smartRefL = null;
    target.recLin = null;
    target.notdataLin = null;

    // Detaching both listeners drops the inner classes' references to the activity.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;

    this.target = null;
  }
}
