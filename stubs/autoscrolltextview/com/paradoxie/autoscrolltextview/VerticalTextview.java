// Stand-in for the AutoScrollTextView library's VerticalTextview: a one-line text view that shows
// the texts of its list one after another, each sliding up into place.
package com.paradoxie.autoscrolltextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class VerticalTextview extends TextView {
    private static final long STILL_TIME = 3000;
    private final List<String> texts = new ArrayList<>();
    private int index = -1;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!texts.isEmpty()) {
                index = (index + 1) % texts.size();
                setText(texts.get(index));
                Animation slideIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
                slideIn.setDuration(300);
                startAnimation(slideIn);
                postDelayed(this, STILL_TIME);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** The texts to show; a copy is kept, so the caller may change its list afterwards. */
    public void setTextList(List<String> list) {
        texts.clear();
        texts.addAll(list);
        index = -1;
    }

    public void startAutoScroll() {
        removeCallbacks(next);
        next.run();
    }

    public void stopAutoScroll() {
        removeCallbacks(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
