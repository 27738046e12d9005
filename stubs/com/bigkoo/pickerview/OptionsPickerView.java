// Stand-in for Android-PickerView 3.x's OptionsPickerView (com.bigkoo.pickerview, not served): a wheel
// of options in a bottom dialog; submit reports the index picked.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText = "确定";
        private String cancelText = "取消";
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int selectOption;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setSelectOptions(int option) {
            selectOption = option;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            OptionsPickerView<T> view = new OptionsPickerView<>(this);
            view.option = selectOption;
            return view;
        }
    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private int option;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.submitText, builder.cancelText, builder.submitColor, builder.cancelColor);
        listener = builder.listener;
        // The stub's single wheel is the platform NumberPicker, while the library draws its wheels
        // with its own WheelView.
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheels.addView(wheel);
    }

    /** The options shown; each is shown by its toString. */
    public void setPicker(List<T> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.min(option, labels.length - 1));
    }

    public void setSelectOptions(int option) {
        this.option = option;
        if (option <= wheel.getMaxValue()) {
            wheel.setValue(option);
        }
    }

    @Override
    void onSubmit(View v) {
        if (listener != null) {
            // With only one wheel, options2 and options3 are always 0 here; the library reports
            // the second and third wheels' indexes when setPicker was given linked lists for them.
            listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
