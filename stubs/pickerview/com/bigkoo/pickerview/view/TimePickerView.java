// Stand-in for PickerView: year/month/day/hour/minute/second wheels (those the type shows) within the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final OnTimeSelectListener listener;
    private final Calendar start, end;

    public TimePickerView(TimePickerBuilder b) {
        super(b.context, b.submitColor, b.cancelColor, b.titleBgColor);
        listener = b.listener;
        start = b.start;
        end = b.end;
        int[] min = {start != null ? start.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {end != null ? end.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            pickers[i] = addWheel(new NumberPicker(b.context));
            pickers[i].setMinValue(min[i]);
            pickers[i].setMaxValue(max[i]);
            pickers[i].setVisibility(b.type[i] ? View.VISIBLE : View.GONE);
        }
        pickers[0].setOnValueChangedListener((p, o, n) -> updateDays());
        pickers[1].setOnValueChangedListener((p, o, n) -> updateDays());
        setDate(b.date != null ? b.date : Calendar.getInstance());
    }

    private Calendar at(int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1,
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        c.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void updateDays() {
        pickers[2].setMaxValue(at(1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void setDate(Calendar date) {
        for (int i = 0; i < 6; i++) {
            pickers[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            if (i == 1) updateDays();
        }
    }

    /** The chosen time, kept inside the range. */
    @Override
    public void returnData() {
        // Month and day wheels are not narrowed at the range's edge years here, unlike PickerView,
        // so a time outside the range can be chosen. The clamping below then gives start or end,
        // so a day before start comes back as start.
        Calendar c = at(pickers[2].getValue());
        if (start != null && c.before(start)) c = (Calendar) start.clone();
        if (end != null && c.after(end)) c = (Calendar) end.clone();
        listener.onTimeSelect(c.getTime(), submitView);
    }
}
