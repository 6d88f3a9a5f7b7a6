// Stand-in for PickerView: two linked wheels; the second shows the options under the first's choice.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final int option1;
    private final WheelView wheel1, wheel2;
    private List<List<T>> options2;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int option1) {
        // The colours are fixed here, while PickerView's builder can set them.
        super(context, 0xFF057DFF, 0xFF057DFF, 0xFFF5F5F5);
        this.listener = listener;
        this.option1 = option1;
        wheel1 = addWheel(new WheelView(context));
        wheel2 = addWheel(new WheelView(context));
        wheel1.setOnItemSelectedListener(this::fillSecond);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        options2 = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel1.setCurrentItem(option1);
        fillSecond(wheel1.getCurrentItem());
    }

    private void fillSecond(int index) {
        wheel2.setAdapter(new ArrayWheelAdapter<>(index < options2.size() ? options2.get(index) : Collections.emptyList()));
        wheel2.setCurrentItem(0);
    }

    @Override
    public void returnData() {
        int o1 = wheel1.getCurrentItem();
        int size2 = o1 < options2.size() ? options2.get(o1).size() : 0;
        // The third position is always 0 here, while PickerView can show a third linked wheel.
        listener.onOptionsSelect(o1, Math.min(wheel2.getCurrentItem(), Math.max(size2 - 1, 0)), 0, submitView);
    }
}
