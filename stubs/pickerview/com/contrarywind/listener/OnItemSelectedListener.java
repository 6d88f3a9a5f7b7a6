// Stand-in for WheelView (PickerView): told the index a wheel stops on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
