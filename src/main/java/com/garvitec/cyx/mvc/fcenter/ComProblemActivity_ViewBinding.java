/*
 * Connects ComProblemActivity's view fields to the inflated layout and routes taps on returnRel to
 * onViewClicked, then undoes all of it in unbind. The constructor must run before the activity
 * touches any bound field, and unbind can succeed only once.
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

public class ComProblemActivity_ViewBinding<T extends ComProblemActivity> implements Unbinder {
    protected T target;

    /**
     * The returnRel view, kept so unbind can remove the click listener set on it.
     */
    private View view2131296632;

    @UiThread
    public ComProblemActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Required lookups throw if the id is absent from source, so a layout missing returnRel or
        // any other bound id fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.returnRel, "field 'returnRel' and method 'onViewClicked'");
        target.returnRel = Utils.castView(view, R.id.returnRel, "field 'returnRel'", RelativeLayout.class);
        view2131296632 = view;
        // Debounced listener: a tap that follows another too quickly is dropped, so a double tap
        // on back reaches finish once.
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
        // A second unbind throws, because the first one cleared target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.returnRel = null;
        target.titleTV = null;
        target.recyclerL = null;
        target.smartRefL = null;
        target.recLin = null;
        target.notdataLin = null;

        view2131296632.setOnClickListener(null);
        view2131296632 = null;

        this.target = null;
    }
}
