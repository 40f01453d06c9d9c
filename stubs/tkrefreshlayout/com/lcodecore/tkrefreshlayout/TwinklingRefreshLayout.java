// Stand-in for the TwinklingRefreshLayout library's view: a FrameLayout around one content view.
// Pulling down while the content is at its top starts a refresh, pulling up while it is at its end
// starts a load-more; a line of text shows while either runs, until finishRefreshing() or
// finishLoadmore() is called.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final float pullDistance;
    private final TextView status;
    private RefreshListenerAdapter listener;
    private float downY;
    private boolean refreshing;
    private boolean loading;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * getResources().getDisplayMetrics().density;
        status = new TextView(context);
        status.setGravity(Gravity.CENTER);
        status.setPadding(0, 16, 0, 16);
        status.setTextColor(Color.WHITE);
        status.setBackgroundColor(0xAA333333);
        status.setVisibility(GONE);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void startRefresh() {
        if (refreshing || loading) return;
        refreshing = true;
        showStatus("正在刷新...", Gravity.TOP);
        if (listener != null) listener.onRefresh(this);
    }

    public void startLoadMore() {
        if (refreshing || loading) return;
        loading = true;
        showStatus("正在加载...", Gravity.BOTTOM);
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        if (!loading) status.setVisibility(GONE);
    }

    public void finishLoadmore() {
        loading = false;
        if (!refreshing) status.setVisibility(GONE);
    }

    /**
     * This stub shows a single line of text at the top or bottom, where TwinklingRefreshLayout
     * instead shows its header or footer view.
     */
    private void showStatus(String text, int gravity) {
        if (status.getParent() == null) {
            // Added after the content, so the content stays child 0 and the status lies on top.
            addView(status, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        ((LayoutParams) status.getLayoutParams()).gravity = gravity;
        status.setText(text);
        status.setVisibility(VISIBLE);
        status.requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            View content = getChildAt(0);
            return Math.abs(dy) > touchSlop && (content == null || content == status
                    || !content.canScrollVertically(dy > 0 ? -1 : 1));
        }
        return false;
    }

    /**
     * This stub acts only when the finger lifts and moves nothing while dragging, unlike the
     * library, where the header or footer follows the pull.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = event.getY() - downY;
            if (dy > pullDistance) {
                startRefresh();
            } else if (dy < -pullDistance) {
                startLoadMore();
            }
        }
        return true;
    }
}
