/*
 * Binds the target activity's views to its fields and routes clicks on returnRel to its
 * onViewClicked method. The constructor looks up each view by id under the source view, and a
 * missing id makes the required lookups throw. unbind reverses the work: it clears the fields and
 * detaches the click listener. It can run only once per binding.
 */
package com.garvitec.cyx.mvc.fcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garvitec.cyx.yaowenquan.R;

public class NoviceGuideActivity_ViewBinding<T extends NoviceGuideActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so that unbind can remove the listener it was given.
   */
  private View view2131296632;

  @UiThread
  public NoviceGuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // The debouncing listener ignores repeat clicks that come in quick succession after an
    // accepted one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
    target.notdataLin = Utils.findRequiredViewAsType(source, R.id.notdataLin, "field 'notdataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The second and later calls throw, because the first call sets target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.recyclerL = null;
    target.smartRefL = null;
    target.notdataLin = null;

    // Removing the listener drops the inner class's reference to the activity.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;

    this.target = null;
  }
}
