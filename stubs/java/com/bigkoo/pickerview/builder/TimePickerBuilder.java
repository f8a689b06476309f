// Stands in for com.bigkoo.pickerview.builder.TimePickerBuilder of the PickerView library (a fork, not served):
// setType takes a date pattern ("yyyy-MM-dd", "yyyy-MM-dd HH:mm") naming the wheels, setRangDate(Calendar) sets the
// last date offered and setStartRangDate(Calendar) the first; builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        options.timeSelectListener = listener;
    }

    public TimePickerBuilder setType(String pattern) {
        options.type = new boolean[]{pattern.contains("yyyy"), pattern.contains("MM"), pattern.contains("dd"),
                pattern.contains("HH"), pattern.contains("mm"), pattern.contains("ss")};
        return this;
    }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * Labels always follow each value here.
     */
    public TimePickerBuilder isCenterLabel(boolean centerLabel) {
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar endDate) {
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setStartRangDate(Calendar startDate) {
        options.startDate = startDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public TimePickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public TimePickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    /**
     * Text sizes and offsets of the wheels are not configurable here; kept for the calls.
     */
    public TimePickerBuilder setSubCalSize(int size) {
        return this;
    }

    public TimePickerBuilder setTextXOffset(int year, int month, int day, int hours, int mins, int seconds) {
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, options);
    }
}
