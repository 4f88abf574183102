package com.garvitec.cyx.mytool;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter over a list with one row layout. It keeps the caller's list object, so a caller that
 * changes that list and calls notify* shows the change.
 */
public abstract class BaseRecAdapter<T> extends RecyclerView.Adapter<BaseHolder> {

    private Context context;
    private List<T> list;
    private int layoutRes;

    public BaseRecAdapter(Context context, List<T> list, int layoutRes) {
        this.context = context;
        this.list = list;
        this.layoutRes = layoutRes;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        return new BaseHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        onBind(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fills one row with item, the entry at position.
     */
    public abstract void onBind(BaseHolder holder, T item, int position);
}
