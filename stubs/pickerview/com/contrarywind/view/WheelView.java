// Stand-in for WheelView (PickerView): a NumberPicker showing the adapter's items as labels.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private WheelAdapter adapter;

    public WheelView(Context context) { super(context); }

    public WheelView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setCyclic(boolean cyclic) { setWrapSelectorWheel(cyclic); }

    public WheelAdapter getAdapter() { return adapter; }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int n = adapter.getItemsCount();
        String[] labels = new String[Math.max(n, 1)];
        labels[0] = "";
        for (int i = 0; i < n; i++) labels[i] = String.valueOf(adapter.getItem(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public int getCurrentItem() { return getValue(); }

    public void setCurrentItem(int index) { setValue(index); }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // The listener fires on each value step here, while PickerView's wheel reports once it
        // stops scrolling.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal));
    }
}
