/*
 * Stand-in for com.contrarywind.view.WheelView (Android-PickerView, not served here): a vertical
 * wheel of the whole numbers first..last. It draws the selected item between two divider lines
 * with its neighbours above and below; dragging or flinging scrolls it, it then settles on the
 * nearest item and reports a new selection to its OnItemSelectedListener. setCurrentItem only
 * moves it, without a report.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.contrarywind.listener.OnItemSelectedListener;

/**
 * The items are always the whole numbers first..last, set with setRange. The library's WheelView
 * instead takes its items from a WheelAdapter set with setAdapter, and can show any text.
 */
public class WheelView extends View {
    private static final int TEXT_COLOR_CENTER = 0xFF2A2A2A;
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int minFlingVelocity;
    private int first;
    private int last = -1;
    private int currentItem;
    /**
     * Scroll position in items: the item at this index (fractions between two) is in the centre.
     */
    private float position;
    private String label = "";
    private boolean centerLabel = true;
    private boolean alphaGradient;
    private int textXOffset;
    private int gravity = Gravity.CENTER;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisible = 7;
    private int dividerColor = 0xFFD5D5D5;
    private OnItemSelectedListener onItemSelectedListener;
    private VelocityTracker velocityTracker;
    private float lastY;
    private boolean snapping;

    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                position = scroller.getCurrY() / itemHeight();
                invalidate();
                postOnAnimation(this);
            } else if (snapping) {
                select(Math.round(position));
            } else {
                settle();
            }
        }
    };

    /**
     * The AttributeSet only goes to View here. The library's constructor reads its wheelview
     * styleable attributes, such as gravity and text colours, from the layout XML, so in this stub
     * those XML settings have no effect and take their defaults.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
        paint.setTextSize(20 * getResources().getDisplayMetrics().density);
    }

    /**
     * The library has no such method; it takes its items from setAdapter. Here last defaults to
     * -1, so until this is called the wheel draws no items, and its measured width is that of "-1"
     * plus the label.
     */
    public void setRange(int first, int last) {
        this.first = first;
        this.last = last;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        removeCallbacks(animation);
        scroller.forceFinished(true);
        this.currentItem = currentItem;
        position = currentItem;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Size in dp.
     */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * true: the label is drawn once, beside the selected item; false: after every item.
     */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    /**
     * Items fade out towards the edges.
     */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
    }

    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
    }

    /**
     * Gravity.LEFT, RIGHT or CENTER for the text.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    public void setItemsVisibleCount(int itemsVisible) {
        this.itemsVisible = itemsVisible;
        requestLayout();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) paint.measureText(last + label) + getPaddingLeft() + getPaddingRight();
        int height = (int) (itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        int half = itemsVisible / 2 + 1;
        for (int i = Math.max(0, (int) position - half); i <= Math.min(last - first, (int) position + half); i++) {
            float distance = Math.abs(i - position);
            String text = (first + i) + (centerLabel ? "" : label);
            float textWidth = paint.measureText(text);
            float x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? getPaddingLeft()
                    : (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT
                    ? getWidth() - getPaddingRight() - textWidth : (getWidth() - textWidth) / 2;
            paint.setColor(distance < 0.5f ? TEXT_COLOR_CENTER : TEXT_COLOR_OUT);
            if (alphaGradient) {
                paint.setAlpha((int) (255 * Math.max(0f, 1 - distance / half)));
            }
            float y = centerY + (i - position) * itemHeight + baseline;
            canvas.drawText(text, x + textXOffset, y, paint);
            if (centerLabel && i == Math.round(position)) {
                paint.setColor(TEXT_COLOR_CENTER);
                canvas.drawText(label, x + textXOffset + textWidth, centerY + baseline, paint);
            }
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(animation);
                scroller.forceFinished(true);
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                position = Math.max(0, Math.min(last - first, position + (lastY - event.getY()) / itemHeight()));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    snapping = false;
                    scroller.fling(0, (int) (position * itemHeight()), 0, (int) -velocity, 0, 0, 0,
                            (int) ((last - first) * itemHeight()));
                    postOnAnimation(animation);
                } else {
                    settle();
                }
                break;
        }
        lastY = event.getY();
        return true;
    }

    private void settle() {
        snapping = true;
        int from = (int) (position * itemHeight());
        scroller.startScroll(0, from, 0, (int) (Math.round(position) * itemHeight()) - from, 200);
        postOnAnimation(animation);
    }

    private void select(int index) {
        position = index;
        invalidate();
        if (index != currentItem) {
            currentItem = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }
}
