// Stands in for com.bigkoo.pickerview.view.TimePickerView of the PickerView library (not served): one wheel per date
// field the pattern names (year, month, day, hours, minutes, seconds). The wheels only offer dates inside the range
// (default 1900-01-01 00:00:00 to 2100-12-31 23:59:59): a field's choices narrow when the fields before it sit on
// the range's first or last value, and the day wheel follows the month's length. 确定 reports the shown date (hidden
// fields at their lowest value) to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Calendar start;
    private final Calendar end;
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    private final int[] selected = new int[FIELDS.length];
    private final int[] mins = new int[FIELDS.length];

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options);
        this.options = options;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            wheel.setCyclic(options.cyclic);
            wheel.setLabel(options.labels[i]);
            final int field = i;
            wheel.setOnItemSelectedListener(index -> {
                selected[field] = mins[field] + index;
                refresh(field + 1);
            });
            wheels[i] = wheel;
            addWheel(wheel);
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /**
     * Turns the wheels to this date, or to the nearest end of the range when it lies outside.
     */
    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        for (int i = 0; i < FIELDS.length; i++) {
            selected[i] = c.get(FIELDS[i]);
        }
        refresh(0);
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            Calendar c = calendar(selected[0], selected[1], selected[2], selected[3], selected[4], selected[5]);
            options.timeSelectListener.onTimeSelect(c.getTime(), v);
        }
    }

    private void refresh(int from) {
        for (int i = from; i < FIELDS.length; i++) {
            int min = atBound(i, start) ? start.get(FIELDS[i]) : (i == 2 ? 1 : 0);
            int max = atBound(i, end) ? end.get(FIELDS[i]) : naturalMax(i);
            mins[i] = min;
            selected[i] = wheels[i] == null ? min : Math.max(min, Math.min(selected[i], max));
            if (wheels[i] != null) {
                wheels[i].setAdapter(new NumberAdapter(min, max, i == 1 ? 1 : 0));
                wheels[i].setCurrentItem(selected[i] - min);
            }
        }
    }

    /**
     * Whether every field before i holds the bound's value.
     */
    private boolean atBound(int i, Calendar bound) {
        for (int j = 0; j < i; j++) {
            if (selected[j] != bound.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    private int naturalMax(int i) {
        switch (i) {
            case 1:
                return 11;
            case 2:
                return calendar(selected[0], selected[1], 1, 0, 0, 0).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    private static class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;
        private final int shown;

        NumberAdapter(int min, int max, int shown) {
            this.min = min;
            this.max = max;
            this.shown = shown;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index + shown;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min - shown;
        }
    }
}
