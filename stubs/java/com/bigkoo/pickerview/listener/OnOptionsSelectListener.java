// Stands in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of the PickerView library (not served):
// the wheel positions confirmed in an OptionsPickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
