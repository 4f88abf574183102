/*
 * Looks up PhotoPreviewActivity's views in a root view and stores them in the activity's fields.
 * It keeps the clickable view so that unbind can detach its listener and clear every reference.
 */
package com.garvitec.cyx.yaowenquan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvitec.cyx.control.ViewPagerFixed;

/**
 * Binds PhotoPreviewActivity's pager and download button; the button's clicks go to
 * onViewClicked.
 */
public class PhotoPreviewActivity_ViewBinding<T extends PhotoPreviewActivity> implements Unbinder {
  protected T target;

  private View view2131296463;

  @UiThread
  public PhotoPreviewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a ViewPagerFixed, so a layout change fails as
    // soon as the views are bound.
    target.vpPhotos = Utils.findRequiredViewAsType(source, R.id.vp_photos, "field 'vpPhotos'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.downLin, "field 'downLin' and method 'onViewClicked'");
    target.downLin = Utils.castView(view, R.id.downLin, "field 'downLin'", LinearLayout.class);
    view2131296463 = view;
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
    // target is null only after an earlier unbind, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpPhotos = null;
    target.downLin = null;

    // Removing the listener drops the anonymous class's hold on target, so the activity is no
    // longer referenced after unbind.
    view2131296463.setOnClickListener(null);
    view2131296463 = null;

    this.target = null;
  }
}
