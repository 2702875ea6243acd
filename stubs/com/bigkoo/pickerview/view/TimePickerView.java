// Stand-in for Android-PickerView (Bigkoo, contrarywind), written for this project: only the members the app uses.
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * A date (and time) picker: one wheel each for year, month, day, hours, minutes and seconds, as
 * the type says, kept inside the range date. Each settle reports the date to the change
 * listener; the submit button (own title bar only) reports it to the select listener and closes.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : yearStart(1900);
        end = options.endDate != null ? options.endDate : yearEnd(2100);
        LinearLayout wheelRow = new LinearLayout(context);
        View custom = null;
        ViewGroup holder = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            View found = custom.findViewById(idOf("timepicker"));
            holder = (ViewGroup) (found instanceof ViewGroup ? found : custom);
        }
        for (int i = 0; i < 6; i++) {
            // A custom layout's own wheels (ids year ... second, as the library looks them up) are used.
            View found = holder != null ? holder.findViewById(idOf(WHEEL_IDS[i])) : null;
            WheelView wheel = found instanceof WheelView ? (WheelView) found : new WheelView(context);
            // Wheels never wrap here, whatever the options say; in the library the builder's
            // isCyclic(true) makes the time wheels cyclic.
            wheel.setCyclic(false);
            wheel.setTextSize(options.textSizeContent);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> onWheelSelected());
            if (wheel != found) wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            wheels[i] = wheel;
        }
        if (custom != null) {
            if (wheelRow.getChildCount() > 0) holder.addView(wheelRow);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            contentContainer.addView(createDefaultLayout(wheelRow));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private int idOf(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private View createDefaultLayout(View wheelRow) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = new TextView(context);
        // The button texts are fixed here. The library takes them from the builder's setCancelText
        // and setSubmitText, falls back to its own string resources, and can also show a title
        // between the buttons.
        cancel.setText("Cancel");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(v -> dismiss());
        TextView submit = new TextView(context);
        submit.setText("Confirm");
        submit.setPadding(pad, pad, pad, pad);
        submit.setGravity(Gravity.END);
        submit.setOnClickListener(v -> {
            if (mPickerOptions.timeSelectListener != null) mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), v);
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(bar);
        layout.addView(wheelRow);
        return layout;
    }

    /** Turns the wheels to date, kept inside the range. */
    public void setDate(Calendar date) {
        selected.setTimeInMillis(date.getTimeInMillis());
        refresh();
    }

    private void onWheelSelected() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = ((NumericAdapter) wheels[i].getAdapter()).getItem(wheels[i].getCurrentItem());
        }
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(values[0], values[1] - 1, 1, values[3], values[4], values[5]);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(values[2], selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        refresh();
        if (mPickerOptions.timeSelectChangeListener != null) {
            mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
        }
    }

    /** Clamps the date into the range, gives each wheel the values allowed around it, turns it there. */
    private void refresh() {
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            if (i > 2) {
                min = selected.getActualMinimum(field);
                max = selected.getActualMaximum(field);
            }
            int shift = field == Calendar.MONTH ? 1 : 0;
            wheels[i].setAdapter(new NumericAdapter(min + shift, max + shift));
            wheels[i].setCurrentItem(selected.get(field) - min);
            atStart &= selected.get(field) == start.get(field);
            atEnd &= selected.get(field) == end.get(field);
        }
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.JANUARY, 1, 0, 0, 0);
        return c;
    }

    private static Calendar yearEnd(int year) {
        Calendar c = Calendar.getInstance();
        c.set(year, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }

    /** The whole numbers min..max. */
    private static class NumericAdapter implements WheelAdapter<Integer> {
        private final int min, max;

        NumericAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
