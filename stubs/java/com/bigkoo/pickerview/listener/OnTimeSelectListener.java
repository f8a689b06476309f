// Stands in for com.bigkoo.pickerview.listener.OnTimeSelectListener of the PickerView library (not served):
// the date confirmed in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
