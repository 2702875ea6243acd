// Stand-in for RangeSeekBar (Jay-Goo/RangeSeekBar, com.jaygoo.widget), written for this project: only the members the app uses.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that keeps a range [left, right] inside [minProgress, maxProgress]
 * (the rsb_min and rsb_max attributes, 0 and 100 by default). A drag moves the nearer thumb and
 * reports the range with isFromUser true; setProgress reports it with false.
 */
public class RangeSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                // This stub reads only rsb_min and rsb_max from the attributes. The library's
                // other rsb_ attributes, such as rsb_mode, are ignored here, so the bar always
                // shows two thumbs.
                if ("rsb_min".equals(attrs.getAttributeName(i))) minProgress = Float.parseFloat(attrs.getAttributeValue(i));
                if ("rsb_max".equals(attrs.getAttributeName(i))) maxProgress = Float.parseFloat(attrs.getAttributeValue(i));
            }
        }
        leftValue = minProgress;
        rightValue = maxProgress;
        trackPaint.setColor(0xFFD7D7D7);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(0xFF4BD962);
        rangePaint.setStrokeWidth(2 * density);
        thumbPaint.setColor(0xFFFFFFFF);
        thumbPaint.setShadowLayer(2 * density, 0, density, 0x40000000);
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    /** Sets the range, kept inside the bounds and in order. */
    public void setProgress(float leftValue, float rightValue) {
        this.leftValue = clamp(Math.min(leftValue, rightValue));
        this.rightValue = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, this.leftValue, this.rightValue, false);
    }

    private float clamp(float value) {
        return Math.max(minProgress, Math.min(maxProgress, value));
    }

    private float thumbRadius() {
        return 10 * density;
    }

    private float xOf(float value) {
        float left = getPaddingLeft() + thumbRadius(), right = getWidth() - getPaddingRight() - thumbRadius();
        return left + (right - left) * (value - minProgress) / (maxProgress - minProgress);
    }

    private float valueOf(float x) {
        float left = getPaddingLeft() + thumbRadius(), right = getWidth() - getPaddingRight() - thumbRadius();
        return clamp(minProgress + (x - left) / (right - left) * (maxProgress - minProgress));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2 + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(minProgress), y, xOf(maxProgress), y, trackPaint);
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, rangePaint);
        canvas.drawCircle(xOf(leftValue), y, thumbRadius(), thumbPaint);
        canvas.drawCircle(xOf(rightValue), y, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = valueOf(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - leftValue) < Math.abs(value - rightValue)
                        || (value == leftValue && value == rightValue && value > minProgress);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float value) {
        if (draggingLeft) leftValue = Math.min(value, rightValue);
        else rightValue = Math.max(value, leftValue);
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, true);
    }
}
