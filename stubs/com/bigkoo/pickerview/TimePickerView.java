// Stand-in for Android-PickerView 3.x's TimePickerView (com.bigkoo.pickerview, not served): wheels for
// the year, month, day, hour, minute and second that the type asks for, kept inside the range, in a
// bottom dialog; submit reports the date picked.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String submitText = "确定";
        private String cancelText = "取消";
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private int contentSize = 18;
        private int textColorCenter = 0xFF2A2A2A;
        private Integer dividerColor;
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute and second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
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

        /** Text size (sp) of the wheels. */
        public Builder setContentSize(int sizeSp) {
            contentSize = sizeSp;
            return this;
        }

        /** Colour of the wheels' text. */
        public Builder setDividerColor(int color) {
            dividerColor = color;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        /** Each value here is shown with its unit, the selected one as the others, whatever is set. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        /** The units written after the year, month, day, hour, minute and second. */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        /** The dialog shows over the whole window, whatever view is given. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current;

    private TimePickerView(Builder builder) {
        super(builder.context, builder.submitText, builder.cancelText, builder.submitColor, builder.cancelColor);
        listener = builder.listener;
        labels = builder.labels;
        start = builder.start;
        end = builder.end;
        current = Calendar.getInstance();
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clamp();
        for (int i = 0; i < 6; i++) {
            final int index = i;
            pickers[i] = new NumberPicker(context);
            pickers[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            pickers[i].setTextSize(builder.contentSize * context.getResources().getDisplayMetrics().scaledDensity);
            pickers[i].setTextColor(builder.textColorCenter);
            if (builder.dividerColor != null) {
                try {
                    // the picker's selection lines are its mSelectionDivider drawable
                    java.lang.reflect.Field divider = NumberPicker.class.getDeclaredField("mSelectionDivider");
                    divider.setAccessible(true);
                    divider.set(pickers[i], new android.graphics.drawable.ColorDrawable(builder.dividerColor));
                } catch (Exception e) {
                    // a platform without the field keeps its own divider
                }
            }
            pickers[i].setVisibility(i < builder.type.length && builder.type[i] ? View.VISIBLE : View.GONE);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    int value = index == 1 ? newVal - 1 : newVal;
                    if (index <= 1) {
                        // a new year or month keeps the day where that month has it
                        int day = current.get(Calendar.DAY_OF_MONTH);
                        current.set(Calendar.DAY_OF_MONTH, 1);
                        current.set(FIELDS[index], value);
                        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    } else {
                        current.set(FIELDS[index], value);
                    }
                    clamp();
                    update();
                }
            });
            wheels.addView(pickers[i]);
        }
        update();
    }

    private void clamp() {
        if (start != null && current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets each wheel's bounds for the other fields' values, and its value. */
    private void update() {
        for (int i = 0; i < 6; i++) {
            Calendar low = (Calendar) current.clone();
            Calendar high = (Calendar) current.clone();
            low.set(FIELDS[i], current.getActualMinimum(FIELDS[i]));
            high.set(FIELDS[i], current.getActualMaximum(FIELDS[i]));
            int min = low.get(FIELDS[i]);
            int max = high.get(FIELDS[i]);
            if (i == 0) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
            } else {
                min = Math.max(min, boundFor(start, i, min));
                max = Math.min(max, boundFor(end, i, max));
            }
            int offset = i == 1 ? 1 : 0;
            String[] values = new String[max - min + 1];
            for (int v = min; v <= max; v++) {
                values[v - min] = (v + offset) + labels[i];
            }
            NumberPicker picker = pickers[i];
            picker.setDisplayedValues(null);
            picker.setMinValue(min + offset);
            picker.setMaxValue(max + offset);
            picker.setDisplayedValues(values);
            picker.setValue(current.get(FIELDS[i]) + offset);
        }
    }

    /** The range limit for field i when all the larger fields equal the limit's, otherwise fallback. */
    private int boundFor(Calendar limit, int i, int fallback) {
        if (limit == null) {
            return fallback;
        }
        for (int j = 0; j < i; j++) {
            if (limit.get(FIELDS[j]) != current.get(FIELDS[j])) {
                return fallback;
            }
        }
        return limit.get(FIELDS[i]);
    }

    @Override
    void onSubmit(View v) {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), v);
        }
    }
}
