// Stands in for com.contrarywind.adapter.WheelAdapter of the PickerView/WheelView library (not served):
// the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
