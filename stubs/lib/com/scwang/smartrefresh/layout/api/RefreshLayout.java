// Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh.layout 1.1).
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the running refresh after delayed milliseconds. */
    void finishRefresh(int delayed);

    /** Ends the running refresh after delayed milliseconds; success says whether it worked. */
    void finishRefresh(int delayed, boolean success);

    /** Ends the running load-more after delayed milliseconds. */
    void finishLoadMore(int delayed);
}
