// Stands in for com.bigkoo.pickerview.view.OptionsPickerView of the PickerView library (not served): up to three
// wheels of options. setPicker links them (the second wheel shows options2.get(first), the third
// options3.get(first).get(second)); setNPicker shows three independent lists. A null list hides its wheel.
// 确定 reports the three wheel positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final PickerOptions options;
    private final WheelView wv1;
    private final WheelView wv2;
    private final WheelView wv3;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private boolean linked;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options);
        this.options = options;
        wv1 = wheel();
        wv2 = wheel();
        wv3 = wheel();
        wv1.setOnItemSelectedListener(index -> {
            if (linked) {
                setLinkedItems(index, 0);
            }
        });
        wv2.setOnItemSelectedListener(index -> {
            if (linked) {
                setLinkedItems(wv1.getCurrentItem(), index);
            }
        });
    }

    private WheelView wheel() {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(options.cyclic);
        addWheel(wheel);
        return wheel;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wv1.setAdapter(new ListAdapter<>(items1));
        // setPicker always turns the wheels back to the first entries, so a setSelectOptions call
        // made before it is lost. The library keeps that selection and applies it again after
        // setPicker.
        wv1.setCurrentItem(0);
        wv2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wv3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        setLinkedItems(0, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        show(wv1, options1Items);
        show(wv2, options2Items);
        show(wv3, options3Items);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wv1.setCurrentItem(option1);
        if (linked) {
            setLinkedItems(wv1.getCurrentItem(), option2);
        } else {
            wv2.setCurrentItem(option2);
        }
        wv3.setCurrentItem(option3);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wv1.getCurrentItem(), wv2.getCurrentItem(), wv3.getCurrentItem(), v);
        }
    }

    private void setLinkedItems(int option1, int option2) {
        if (items2 != null) {
            wv2.setAdapter(new ListAdapter<>(option1 < items2.size() ? items2.get(option1) : null));
            wv2.setCurrentItem(option2);
        }
        if (items3 != null) {
            List<List<T>> cities = option1 < items3.size() ? items3.get(option1) : null;
            int second = wv2.getCurrentItem();
            wv3.setAdapter(new ListAdapter<>(cities != null && second < cities.size() ? cities.get(second) : null));
            wv3.setCurrentItem(0);
        }
    }

    private void show(WheelView wheel, List<T> items) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setAdapter(new ListAdapter<>(items));
        wheel.setCurrentItem(0);
    }

    private static class ListAdapter<E> implements WheelAdapter<E> {
        private final List<E> items;

        ListAdapter(List<E> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public E getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(E o) {
            return items == null ? -1 : items.indexOf(o);
        }
    }
}
