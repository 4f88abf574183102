/*
 * Looks up the reward screen's views inside a given root view and stores them in the target
 * activity's fields. It also makes taps on the back row call the activity's onViewClicked. unbind
 * reverses this: it clears the fields and the listener so the activity's views can be released.
 * unbind may run only once after the constructor, because a second call finds the target already
 * cleared and throws.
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

public class RewardActivity_ViewBinding<T extends RewardActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the returnRel view so that unbind can remove the click listener it was given.
   */
  private View view2131296632;

  @UiThread
  public RewardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and it appears in the exception
    // thrown when returnRel is missing from the layout.
    view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
    target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
    view2131296632 = view;
    // The debouncing listener drops repeated taps that come in quick succession before passing a
    // tap on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.titleTV, "field 'titleTV'", TextView.class);
    target.recyclerL = Utils.findRequiredViewAsType(source, R.id.recyclerL, "field 'recyclerL'", RecyclerView.class);
    target.smartRefL = Utils.findRequiredViewAsType(source, R.id.smartRefL, "field 'smartRefL'", SmartRefreshLayout.class);
    target.recLin = Utils.findRequiredViewAsType(source, R.id.recLin, "field 'recLin'", LinearLayout.class);
    target.notdataLin = Utils.findRequiredViewAsType(source, R.id.notdataLin, "field 'notdataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, and a second call is treated as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.returnRel = null;
    target.titleTV = null;
    target.recyclerL = null;
    target.smartRefL = null;
    target.recLin = null;
    target.notdataLin = null;

    // Removing the listener also drops the anonymous class's reference to the activity.
    view2131296632.setOnClickListener(null);
    view2131296632 = null;

    this.target = null;
  }
}
