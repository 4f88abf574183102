// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView 3.x Builder API): a dialog at the
// bottom of the screen choosing a year and a month within a range; submit reports the chosen date.
// Of the six setType flags only year and month have a wheel here (the app shows just those two);
// the chosen date is the first day of the chosen month at 00:00:00.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends Dialog {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder mBuilder;
    private NumberPicker mYearPicker;
    private NumberPicker mMonthPicker;

    /**
     * Unlike the library, where the date, range and labels have defaults if the builder never sets
     * them, this constructor reads type, date, startDate, endDate and labels directly; a builder
     * that skips setType, setDate, setRangDate or setLabel fails here.
     */
    private TimePickerView(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, builder.cancelText, builder.cancelColor, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView submit = button(context, builder.submitText, builder.submitColor, pad);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuilder.listener.onTimeSelect(chosenDate(), v);
                dismiss();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 0, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        if (builder.type[0]) {
            mYearPicker = wheel(wheels, builder.labels[0]);
            mYearPicker.setMinValue(builder.startDate.get(Calendar.YEAR));
            mYearPicker.setMaxValue(builder.endDate.get(Calendar.YEAR));
            mYearPicker.setWrapSelectorWheel(builder.cyclic);
            mYearPicker.setValue(builder.date.get(Calendar.YEAR));
            mYearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    if (mMonthPicker != null) {
                        limitMonths(newVal);
                    }
                }
            });
        }
        if (builder.type[1]) {
            mMonthPicker = wheel(wheels, builder.labels[1]);
            limitMonths(year());
            mMonthPicker.setValue(builder.date.get(Calendar.MONTH) + 1);
        }
        root.addView(wheels);
        setContentView(root);
        setCanceledOnTouchOutside(builder.outSideCancelable);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView button(Context context, String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(mBuilder.subCalSize);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** Adds a wheel with its label: on every item, or once beside the wheel when the label is centred. */
    private NumberPicker wheel(LinearLayout wheels, final String label) {
        NumberPicker picker = new NumberPicker(getContext());
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker);
        if (mBuilder.centerLabel) {
            TextView tv = new TextView(getContext());
            tv.setText(label);
            wheels.addView(tv);
        } else {
            picker.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return value + label;
                }
            });
        }
        return picker;
    }

    /** Months of the given year that lie within the range. */
    private void limitMonths(int year) {
        mMonthPicker.setMinValue(year == mBuilder.startDate.get(Calendar.YEAR)
                ? mBuilder.startDate.get(Calendar.MONTH) + 1 : 1);
        mMonthPicker.setMaxValue(year == mBuilder.endDate.get(Calendar.YEAR)
                ? mBuilder.endDate.get(Calendar.MONTH) + 1 : 12);
        mMonthPicker.setWrapSelectorWheel(mBuilder.cyclic);
    }

    private int year() {
        return mYearPicker != null ? mYearPicker.getValue() : mBuilder.date.get(Calendar.YEAR);
    }

    /**
     * The day, hours, minutes and seconds wheels the library would show for setType are ignored.
     * The date handed to the listener always has day 1 and a cleared time, e.g. year 2020 and
     * month wheel 3 give 1 March 2020 00:00:00.
     */
    private Date chosenDate() {
        int month = mMonthPicker != null ? mMonthPicker.getValue() - 1 : mBuilder.date.get(Calendar.MONTH);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year(), month, 1);
        return c.getTime();
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type;
        private String cancelText;
        private String submitText;
        private int subCalSize;
        private int submitColor;
        private int cancelColor;
        private boolean outSideCancelable;
        private boolean cyclic;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String[] labels;
        private boolean centerLabel;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hours, minutes, seconds are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        /** Text size (sp) of the submit and cancel buttons. */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            this.outSideCancelable = outSideCancelable;
            return this;
        }

        /** Whether the wheels wrap around. */
        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** The date first shown. */
        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** true: each label once beside its wheel; false: the label on every item. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
