// Stand-in for SmartRefreshLayout's OnRefreshLoadMoreListener (com.scwang.smartrefresh.layout 1.1).
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener {

    /** The user pulled down with the content at its top. */
    void onRefresh(RefreshLayout refreshLayout);

    /** The user pulled up with the content at its bottom. */
    void onLoadMore(RefreshLayout refreshLayout);
}
