// Stand-in for the MaterialCalendarView library's view: Android's CalendarView in a FrameLayout; a
// day picked on it is reported to the OnDateSelectedListener as a CalendarDay.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

public class MaterialCalendarView extends FrameLayout {
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CalendarView calendar = new CalendarView(context);
        calendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                setDateSelected(CalendarDay.from(year, month + 1, dayOfMonth), true);
            }
        });
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Reports a picked day to the listener; a tap on the calendar comes through here. */
    public void setDateSelected(CalendarDay day, boolean selected) {
        if (listener != null) {
            listener.onDateSelected(this, day, selected);
        }
    }
}
