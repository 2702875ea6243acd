// Stand-in for Android-PickerView (Bigkoo, contrarywind), written for this project: only the members the app uses.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

/** Collects a date picker's settings; build() makes the TimePickerView. */
public class TimePickerBuilder {

    private final PickerOptions options = new PickerOptions();

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options.context = context;
        options.timeSelectListener = listener;
    }

    /** The label is drawn on the middle row only (else on every row). */
    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
        options.isCenterLabel = isCenterLabel;
        return this;
    }

    /** Wheel text size in sp. */
    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        options.textSizeContent = textSizeContent;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /** The view the picker is shown in; by default the activity's content view. */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    /** Text after the year, month, day, hours, minutes and seconds. */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * The picker shows this layout instead of its own title bar; the wheels go into its view with
     * the id timepicker, else at its end. customListener gets the inflated layout.
     */
    public TimePickerBuilder setLayoutRes(int res, CustomListener customListener) {
        options.layoutRes = res;
        options.customListener = customListener;
        return this;
    }

    /** Whether a touch outside the picker closes it. */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /** The colour over the rest of the screen while the picker shows. */
    public TimePickerBuilder setOutSideColor(int outSideColor) {
        options.outSideColor = outSideColor;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    /** Which wheels show: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
