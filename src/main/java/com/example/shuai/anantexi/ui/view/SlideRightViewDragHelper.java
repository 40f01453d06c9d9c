/*
 * Lets the user drag a thumb view horizontally inside this FrameLayout with ViewDragHelper,
 * clamped between the left padding and the far end. The drag callback records the thumb's distance
 * from the left padding in thumbOffset, and onLayout reapplies it after each layout pass, so the
 * thumb stays where it was dragged or settled. On release the helper settles the thumb at one end,
 * and computeScroll drives that animation frame by frame. The thumb is added in onFinishInflate
 * after any children from the layout, so it is drawn on top of them.
 */
package com.example.shuai.anantexi.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Slide-to-confirm bar. The driver drags its thumb to the right: let go past halfway, the thumb
 * settles at the right end and the OnReleasedListener is called; otherwise it slides back.
 * resetView brings it back to the start. Views given in the layout lie under the thumb as its
 * hint; without any, a plain hint is shown.
 */
public class SlideRightViewDragHelper extends FrameLayout {

    public interface OnReleasedListener {
        void onReleased();
    }

    private final ViewDragHelper dragHelper;
    private TextView thumb;
    /**
     * The thumb's distance from the left padding, from 0 to range(). Each layout pass resets child
     * positions, so this field is what keeps the thumb in place.
     */
    private int thumbOffset;
    private OnReleasedListener onReleasedListener;

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the thumb can be dragged; the hint views under it never move.
                return child == thumb;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the left edge within paddingLeft to paddingLeft + range(). With padding 10
                // and range 200, a drag to 250 stops at 210 and a drag to -5 stops at 10.
                return Math.max(getPaddingLeft(), Math.min(left, getPaddingLeft() + range()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // The helper uses this to decide whether horizontal movement counts as a drag and
                // to time the settle animation.
                return range();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                thumbOffset = left - getPaddingLeft();
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // Past halfway means strictly more than half: with range 200, an offset of 101
                // confirms and 100 slides back.
                boolean confirmed = thumbOffset > range() / 2;
                // settleCapturedViewAt only starts the animation, and invalidate leads to
                // computeScroll stepping it. The listener fires at release, before the thumb has
                // reached the end.
                dragHelper.settleCapturedViewAt(getPaddingLeft() + (confirmed ? range() : 0), child.getTop());
                invalidate();
                if (confirmed && onReleasedListener != null) {
                    onReleasedListener.onReleased();
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The default hint is added only when the layout supplied no children, and before the
        // thumb, so it lies beneath it.
        if (getChildCount() == 0) {
            TextView hint = new TextView(getContext());
            hint.setText("向右滑动确认");
            hint.setTextColor(Color.parseColor("#999999"));
            hint.setGravity(Gravity.CENTER);
            hint.setBackgroundColor(Color.parseColor("#F2F2F2"));
            addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        thumb = new TextView(getContext());
        thumb.setText(">>");
        thumb.setTextColor(Color.WHITE);
        thumb.setGravity(Gravity.CENTER);
        thumb.setBackgroundColor(Color.parseColor("#2B7CE9"));
        // 64 dp in pixels; at density 2.0 the thumb is 128 px wide.
        int width = (int) (64 * getResources().getDisplayMetrics().density);
        addView(thumb, new LayoutParams(width, LayoutParams.MATCH_PARENT));
    }

    private int range() {
        // Free track length for the thumb's left edge. It is 0 before the first layout, when the
        // widths are still 0, and whenever the bar is no wider than the thumb plus padding.
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - thumb.getWidth());
    }

    public void setOnReleasedListener(OnReleasedListener onReleasedListener) {
        this.onReleasedListener = onReleasedListener;
    }

    /**
     * Slides the thumb back to the start.
     */
    public void resetView() {
        // Stopping any settle first keeps the animation from moving the thumb again after the
        // reset.
        dragHelper.abort();
        // Moves the thumb's left edge back to the left padding; clearing thumbOffset makes later
        // layout passes keep it there.
        thumb.offsetLeftAndRight(getPaddingLeft() - thumb.getLeft());
        thumbOffset = 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // FrameLayout places the thumb at the left padding, so the saved offset is added back;
        // otherwise any relayout would snap a dragged thumb to the start.
        thumb.offsetLeftAndRight(thumbOffset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Consuming every event keeps the rest of the gesture coming here after ACTION_DOWN.
        return true;
    }

    @Override
    public void computeScroll() {
        // True while the settle animation has frames left; each frame posts another invalidate,
        // which calls back here.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
