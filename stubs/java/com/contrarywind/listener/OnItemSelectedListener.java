// Stands in for com.contrarywind.listener.OnItemSelectedListener of the PickerView/WheelView library (not served):
// called when the user turns a WheelView to another item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
