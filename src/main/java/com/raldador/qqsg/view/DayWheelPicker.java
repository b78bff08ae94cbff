/*
 * Renders a vertical scrolling wheel of integers. The centred value is drawn largest, with a unit
 * label beside it, and up to three neighbours above and below shrink with their distance from the
 * centre. Touch moves add to mMoveDistanceY, and onDraw calls drawText for locations -3 to 3. The
 * centre call advances mCurrentDataIndex once the offset passes half an item height. On release,
 * returnBack animates the remaining offset to zero while touch is ignored. All geometry comes from
 * the measured height, so onMeasure must run before drawing, and setData must supply a list and a
 * valid index before the first draw.
 */
package com.raldador.qqsg.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raldador.qqsg.utils.Util;

import java.util.ArrayList;

public class DayWheelPicker extends View {

    /**
     * Unit label drawn to the right of the centred number only; an empty string skips it.
     */
    private String mMiddleText = "号";

    /**
     * 文字画笔
     */
    private Paint mTextPaint;
    /**
     * 线画笔
     */
    private Paint mLinePaint;

    /**
     * 文字最大的尺寸
     */
    private int mMaxTextSize;
    /**
     * view的宽高
     */
    private int mViewHeight, mViewWidth;
    /**
     * 当前平移位置
     */
    private float mMoveDistanceY = 0;
    /**
     * 当前文字数据的下标
     */
    private int mCurrentDataIndex = 0;
    /**
     * 居中的item的高度
     */
    private int mCenterItemHeight;
    /**
     * 上次触摸的位置
     */
    private float mLastDownY;
    /**
     * y轴的中点
     */
    private int mCenterY;
    /**
     * item 间的间隙 = 比例 * item的高度
     */
    private float mGapRatio = 0;
    /**
     * 手动 滑动中 触摸无效
     */
    private boolean mIsTouchEnable = true;
    /**
     * false 时向下滑动无效
     */
    private boolean mIsTouchDownEnable = true;
    /**
     * false 时向上滑动无效
     */
    private boolean mIsTouchUpEnable = true;
    /**
     * context
     */
    private Context mContext;
    /**
     * 文字数据
     */
    private ArrayList<Integer> mDataList = new ArrayList<>();

    /**
     * Gradient stops for the two separator lines: entries without an alpha byte are fully
     * transparent, so colors1 fades in from left to right and colors2 fades out.
     */
    private int[] colors1 = {0x999999, 0xFF999999};
    private int[] colors2 = {0xFF999999, 0x999999};
    private int[] colors3 = {0xFF999999, 0x999999, 0xFF999999};
    private float[] positions = {0, 1.0f};

    /**
     * Chooses the background in drawBg: 3 and 4 draw a filled rounded band, and any other value
     * draws two gradient lines.
     */
    private int lineType = 1;

    public DayWheelPicker(Context context) {
        super(context);
        init(context);
    }

    public DayWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(0xFF43375C);

        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFF999999);
    }
    public void setMiddleText(String middleText){
        this.mMiddleText = middleText;
    }

    /**
     * Sets the line paint colour per type, but for types 3 and 4 drawBg sets the band colour again
     * on every frame, so the colour comes from there.
     */
    public void setLineType(int lineType) {
        this.lineType = lineType;
        switch (lineType) {
            case 1:
                mLinePaint.setColor(0xFF999999);
                break;
            case 2:
                mLinePaint.setColor(0xFF999999);
                break;
            case 3:
                mLinePaint.setColor(0xFFFFEFF0);
                break;
            case 4:
                mLinePaint.setColor(0xFFF7F7F7);
                break;
            default:
                mLinePaint.setColor(0xFF999999);
        }
    }

    /**
     * Keeps a reference to the given list, not a copy, so later changes by the caller appear on
     * the next draw; currentIndex is not range-checked and must be valid for the list.
     */
    public void setData(ArrayList<Integer> data, int currentIndex) {
        mDataList = data;
        mCurrentDataIndex = currentIndex;
        mIsTouchUpEnable = true;
        mIsTouchDownEnable = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Example: a height of 800 gives mCenterY 400, a centre item height of 100 and a neighbour
        // spacing of 70 px (100 × 0.7).
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();

        mCenterY = mViewHeight / 2;
        mMaxTextSize = Util.dp2px(mContext, 18);
        mCenterItemHeight = mViewHeight / 8;
        mGapRatio = 0.7f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While returnBack is animating, events are consumed and dropped, so a new drag cannot
        // fight the snap-back; their position stays the reference for the next move.
        if (!mIsTouchEnable) {
            mLastDownY = event.getY();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onActionUp(event);
                break;
        }
        return true;
    }

    /**
     * 手动停止滑动 -- 获取最后touch的位置
     */
    private void onActionDown(MotionEvent event) {
        // Only a reference point is stored; each move measures its delta from the previous event,
        // not from the first touch.
        mLastDownY = event.getY();
    }

    /**
     * 手动滑动
     */
    private void onActionMove(MotionEvent event) {
        float currentY = event.getY();
        float distanceY = currentY - mLastDownY;

        // drawText clears these flags at the ends of the list. When one is false, only a drag in
        // the opposite direction is applied, and that drag sets the flag again. Example: at index
        // 0 a downward step clears mIsTouchDownEnable, further downward moves are ignored, and the
        // first upward move is applied and restores it.
        if (mIsTouchUpEnable && mIsTouchDownEnable) {

            mMoveDistanceY += distanceY;

        } else if (!mIsTouchUpEnable && mIsTouchDownEnable) {

            if (distanceY > 0) {
                mMoveDistanceY += distanceY;
                mIsTouchUpEnable = true;
            }

        } else if (mIsTouchUpEnable && !mIsTouchDownEnable) {

            if (distanceY < 0) {
                mMoveDistanceY += distanceY;
                mIsTouchDownEnable = true;
            }

        }

        mLastDownY = currentY;

        invalidate();
    }

    /**
     * 手动滑动终止，回到中点
     */
    private void onActionUp(MotionEvent event) {
        // Snaps whatever offset is left (less than half an item height) back to zero, not on to a
        // neighbouring item.
        returnBack(mMoveDistanceY, 0);
    }

    /***
     *
     * @param location  居中：0   偏移一个的位置-1 +1    偏移2个的位置 -2 +2
     */
    private void drawText(Canvas canvas, int index, int location) {

        // Every item is placed relative to the same shifted y, so the neighbours scroll together
        // with the centre value.
        float x = mViewWidth / 2;
        float y = mCenterY + mMoveDistanceY;

        if (location == 0) {
            // The centre text shrinks and fades as it is dragged away; its colour is black with
            // alpha 255 × scale.
            float scale = getScale((int) mMoveDistanceY);
            mTextPaint.setTextSize(mMaxTextSize * scale);
            mTextPaint.setColor(getAlphaTextColor(scale));
            Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
            // Subtracting the midpoint of the font's top and bottom turns the centre coordinate
            // into a baseline, so the glyphs sit vertically centred.
            float dy = y - (fontMetricsInt.bottom + fontMetricsInt.top) / 2;
            canvas.drawText(mDataList.get(index) + "", x, dy, mTextPaint);
            float textW = mTextPaint.measureText(mDataList.get(index) + "");
            // The centre-aligned label is placed one text width plus 25 dp to the right of the
            // centre, so it stays clear of wide numbers.
            float mid = x + textW+Util.dp2px(mContext,25);

            if(!mMiddleText.isEmpty()){
                canvas.drawText(mMiddleText,mid, dy, mTextPaint);
            }

            // The index changes here, during drawing. Once the offset passes half the centre item
            // height (integer division, 50 px for an item of 100), the centred value moves by one
            // item and the offset restarts from zero, which keeps the drag continuous across
            // items.
            if (mMoveDistanceY > mCenterItemHeight / 2) {
                if (mCurrentDataIndex > 0) {
                    --mCurrentDataIndex;
                } else {
                    // At the first item, a further step is refused, and downward dragging stays
                    // blocked until the user drags upward.
                    mIsTouchDownEnable = false;
                }

                mMoveDistanceY = 0;
            } else if (mMoveDistanceY < -mCenterItemHeight / 2) {
                if (mCurrentDataIndex < mDataList.size() - 1) {
                    ++mCurrentDataIndex;
                } else {
                    mIsTouchUpEnable = false;
                }

                mMoveDistanceY = 0;
            }
        } else {
            // A neighbour is drawn only if index + location lies inside the list, so fewer
            // neighbours appear near either end.
            int dataIndex = index + location;
            if (dataIndex >= 0 && dataIndex < mDataList.size()) {
                // Example: with a height of 800 and location -2, y = 400 + offset - 140, and
                // getScale(-140) = 1 - (140/400)² ≈ 0.88.
                y = y + mCenterItemHeight * mGapRatio * location;
                int distanceY = (int) y - mCenterY;
                float scale = getScale(distanceY);
                mTextPaint.setTextSize(mMaxTextSize * scale);
                mTextPaint.setColor(0xFF999999);
                Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
                int dy = (fontMetricsInt.bottom + fontMetricsInt.top) / 2;
                canvas.drawText(mDataList.get(dataIndex) + "", x, y - dy, mTextPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBg(canvas);
        for (int i = -3; i <= 3; i++) {
            drawText(canvas, mCurrentDataIndex, i);
        }
    }

    private void drawBg(Canvas canvas) {

        // Types 3 and 4 draw a full-width band, 32 dp tall with 15 dp corners, centred on
        // mCenterY.
        if(lineType==3||lineType==4){
            int lineColor = 0xFFFFEFF0;
            if(lineType==4){
                lineColor = 0xFFF7F7F7;
            }
            int height = Util.dp2px(mContext, 32);
            int radius = Util.dp2px(mContext, 15);
            mLinePaint.setShader(null);
            mLinePaint.setColor(lineColor);
            mLinePaint.setStyle(Paint.Style.FILL);
            RectF line1 = new RectF(0,mCenterY-height/2,mViewWidth,mCenterY+height/2);
            canvas.drawRoundRect(line1, radius, radius, mLinePaint);
        }else {
            int[] colors = colors3;

            if (lineType == 1) {
                colors = colors1;
            }

            if (lineType == 2) {
                colors = colors2;
            }

            // The gradient runs horizontally across the view width, so the lines fade towards one
            // side.
            LinearGradient linearGradient = new LinearGradient(0f, mCenterY - mCenterItemHeight / 2, mViewWidth, mCenterY - mCenterItemHeight / 2, colors, positions, Shader.TileMode.MIRROR);

            mLinePaint.setShader(linearGradient);
            // The two lines sit 10 px inside the top and bottom edges of the centre item.
            canvas.drawLine(0f, mCenterY - mCenterItemHeight / 2 + 10, mViewWidth, mCenterY - mCenterItemHeight / 2 + 10, mLinePaint);
            canvas.drawLine(0f, mCenterY + mCenterItemHeight / 2 - 10, mViewWidth, mCenterY + mCenterItemHeight / 2 - 10, mLinePaint);
        }
    }

    private float getScale(int distanceY) {
        // Parabolic falloff: 1 at the centre and 0 at the view edge. Example: with mCenterY 400, a
        // distance of 200 gives 0.75; beyond 400 the value turns negative and is clamped to 0.
        float result = (float) (1 - Math.pow(distanceY / (float) mCenterY, 2));

        if (result < 0) {
            return 0f;
        }

        return result;
    }

    /**
     * move回中心
     */
    private void returnBack(float start, float end) {
        // Touch stays disabled until the animated offset comes within 3 px of zero; the update
        // listener then turns it back on.
        mIsTouchEnable = false;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                mMoveDistanceY = (float) valueAnimator.getAnimatedValue();

                if (Math.abs(mMoveDistanceY) <= 3) {
                    mMoveDistanceY = 0;
                    mIsTouchEnable = true;

                }
                invalidate();


            }
        });

        valueAnimator.start();


    }

    /**
     * Returns the centred value; the index is not bounds-checked here.
     */
    public Integer getTimeData() {
        return mDataList.get(mCurrentDataIndex);
    }

    /**
     * Builds an alpha-only colour: 1 gives opaque black, 0.5 gives alpha 127 and 0 gives full
     * transparency.
     */
    private int getAlphaTextColor(float value) {
        int a = (int) (255 * value);
        return (a << 24);
    }
}
