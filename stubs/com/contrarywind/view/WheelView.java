// Stand-in for Android-PickerView / WheelView (Bigkoo, contrarywind), written for this project: only the members the app uses.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of the adapter's items, VISIBLE_ITEMS rows high, the current item in the
 * middle between two divider lines. Dragging turns it and letting go settles on the nearest item;
 * a tap on a row turns to that row. After each settle the listener gets the current index.
 * Cyclic wheels wrap around; others stop at the first and last items.
 */
public class WheelView extends View {

    /**
     * Only seven rows are drawn here. The library's wheel draws eleven by default and lets
     * setItemsVisibleCount change that.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic = true;
    private int gravity = Gravity.CENTER;
    private String label = "";
    private boolean centerLabel;
    private float offset;
    private float downY, lastY;
    private boolean moved;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, Math.min(currentItem, count() - 1));
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Text appended to the items. */
    public void setLabel(String label) {
        this.label = label != null ? label : "";
        invalidate();
    }

    /** With true the label is drawn on the middle row only. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.centerLabel = isCenterLabel;
        invalidate();
    }

    /** Item text size in sp. */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        requestLayout();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * 2f;
    }

    /** The text shown for the item at index. */
    private String getContentText(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        if (item instanceof Integer) return String.format(java.util.Locale.US, "%02d", (Integer) item);
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getSuggestedMinimumWidth();
        for (int i = 0; i < count(); i++) {
            width = Math.max(width, (int) paintCenter.measureText(getContentText(i) + label));
        }
        width += getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * Rows are drawn flat and evenly spaced here. The library's wheel draws them on a curved,
     * drum-like face that squeezes rows towards the top and bottom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintDivider);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintDivider);
        int n = count();
        if (n == 0) return;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic) index = ((index % n) + n) % n;
            else if (index < 0 || index >= n) continue;
            float y = centerY + i * h - offset;
            Paint paint = Math.abs(y - centerY) < h / 2 ? paintCenter : paintOuter;
            String text = centerLabel && paint != paintCenter ? getContentText(index) : getContentText(index) + label;
            float textWidth = paint.measureText(text);
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float x = horizontal == Gravity.LEFT || horizontal == Gravity.START ? getPaddingLeft()
                    : horizontal == Gravity.RIGHT || horizontal == Gravity.END ? getWidth() - getPaddingRight() - textWidth
                    : (getWidth() - textWidth) / 2f;
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) settleAnimator.cancel();
                downY = lastY = event.getY();
                moved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) moved = true;
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A tap turns the wheel to the tapped row.
                    scrollBy(Math.round((event.getY() - getHeight() / 2f) / itemHeight()) * itemHeight());
                }
                // Letting go only settles on the nearest row here. The library's wheel also flings
                // on a fast release, running on by inertia before it settles.
                settle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Turns the wheel by distance px (positive = towards later items). */
    private void scrollBy(float distance) {
        float h = itemHeight();
        offset += distance;
        int n = count();
        while (offset > h / 2) {
            if (!cyclic && currentItem >= n - 1) break;
            offset -= h;
            currentItem = (currentItem + 1) % n;
        }
        while (offset < -h / 2) {
            if (!cyclic && currentItem <= 0) break;
            offset += h;
            currentItem = (currentItem - 1 + n) % n;
        }
        if (!cyclic) {
            if (currentItem == 0) offset = Math.max(offset, -h / 2);
            if (currentItem == n - 1) offset = Math.min(offset, h / 2);
        }
        invalidate();
    }

    /** Brings the current item back to the middle, then reports it. */
    private void settle() {
        settleAnimator = ValueAnimator.ofFloat(offset, 0f);
        settleAnimator.setDuration(150);
        settleAnimator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            invalidate();
        });
        settleAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
            }
        });
        settleAnimator.start();
    }
}
