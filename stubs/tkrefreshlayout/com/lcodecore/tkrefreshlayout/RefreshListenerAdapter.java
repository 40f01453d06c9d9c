// Stand-in for TwinklingRefreshLayout's RefreshListenerAdapter: the listener a layout calls when it
// is pulled to refresh or to load more. Both callbacks do nothing unless overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
