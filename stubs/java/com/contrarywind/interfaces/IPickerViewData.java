// Stands in for com.contrarywind.interfaces.IPickerViewData of the PickerView/WheelView library
// (not served): the text a picker wheel shows for an item that is not a plain String.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
