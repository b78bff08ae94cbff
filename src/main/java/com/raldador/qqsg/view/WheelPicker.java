/*
 * Renders a vertical integer wheel in which the centred value is largest and opaque and the
 * neighbours shrink with distance, optionally led by an empty entry shown as "--". Touch deltas
 * add up in mMoveDistanceY, and onDraw calls drawText for each visible location. The centre call
 * advances mCurrentDataIndex when the offset passes half an item height. On release, returnBack
 * animates the offset to zero and then reports the centred value through ISelect. Geometry comes
 * from onMeasure, and setShowEmptyOption must be called before setData, because setData decides
 * whether to prepend EMPTY_VALUE.
 */
package com.raldador.qqsg.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raldador.qqsg.utils.Util;

import java.util.ArrayList;

public class WheelPicker extends View {

    /**
     * 监听滚轮选中变化回调
     */
    public interface ISelect {
        /**
         * Called with the centred value after a drag settles, or after setmCurrentDataIndex finds
         * a value; EMPTY_VALUE is passed when the empty entry is centred.
         */
        void onSelect(int selectValue);
    }

    public static final String TAG = "TimePicker";
    /**
     * Marker stored at the front of the list for the empty option; any real value of -1 in the
     * data also shows as "--", because drawing compares by value.
     */
    public static final int EMPTY_VALUE = -1;

    /**
     * 选择滚轮监听器
     */
    private ISelect iSelect;

    /**
     * 是否显示空选项
     */
    private boolean mShowEmptyOption = false;

    /**
     * 是否只显示三项
     */
    private boolean mShowOnlyThree = false;

    /**
     * 字体主画笔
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
     * Gradient stops for the separator lines: the entries without an alpha byte are fully
     * transparent, so colors1 fades in from left to right and colors2 fades out.
     */
    private int[] colors1 = {0x999999, 0xFF999999};
    private int[] colors2 = {0xFF999999, 0x999999};
    private int[] colors3 = {0xFF999999, 0x999999, 0xFF999999};
    private float[] positions = {0, 1.0f};

    private int lineType = 1;
    /**
     * Width of the rounded band for types 3 and 4; init sets it to 94 dp, and setLineRectWidth
     * overrides it.
     */
    private int lineRectWidth = 0;

    public WheelPicker(Context context) {
        super(context);
        init(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setiSelect(ISelect iSelect) {
        this.iSelect = iSelect;
    }

    private void init(Context context) {
        this.mContext = context;
        lineRectWidth = Util.dp2px(context, 94);
        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.DKGRAY);

        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.FILL);
        mLinePaint.setAntiAlias(true);
        mLinePaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFF999999);
    }

    public void setShowEmptyOption(boolean showEmptyOption) {
        this.mShowEmptyOption = showEmptyOption;
    }

    public void setShowOnlyThree(boolean alwaysThree) {
        this.mShowOnlyThree = alwaysThree;
        invalidate();
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    /**
     * Rebuilds the internal list by copying from data, so the caller's list is not kept. Example:
     * with the empty option on, data [5,6,7] and currentIndex 1 give the list [-1,5,6,7] and index
     * 2, which centres 6.
     */
    public void setData(ArrayList<Integer> data, int currentIndex) {
        mDataList.clear();
        if (mShowEmptyOption) {
            mDataList.add(EMPTY_VALUE);
        }
        mDataList.addAll(data);

        //设置当前选中的index
        mCurrentDataIndex = mShowEmptyOption ? currentIndex + 1 : currentIndex;
        mIsTouchUpEnable = true;
        mIsTouchDownEnable = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a height of 400 gives mCenterY 200, a maximum text size of 40 px, an item
        // height of 100 and a neighbour spacing of 70 px.
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        mCenterY = mViewHeight / 2;
        mMaxTextSize = mViewHeight / 10;
        mCenterItemHeight = mViewHeight / 4;
        mGapRatio = 0.7f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsTouchEnable) {
            mLastDownY = event.getY();
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag; the request is dropped again
                // on ACTION_UP.
                getParent().requestDisallowInterceptTouchEvent(true);
                onActionDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                onActionUp(event);
                break;
        }
        return true;
    }

    /**
     * 手动停止滑动 -- 获取最后touch的位置
     */
    private void onActionDown(MotionEvent event) {
        mLastDownY = event.getY();
    }

    /**
     * 手动滑动
     */
    private void onActionMove(MotionEvent event) {
        float currentY = event.getY();
        float distanceY = currentY - mLastDownY;
        // drawText clears these flags at the ends of the list. While one is false, only a drag in
        // the opposite direction is applied, and that drag sets the flag again, so the wheel
        // cannot be dragged past its first or last value.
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
     * 设置当前值
     */
    public void setmCurrentDataIndex(int value) {
        // Looks the value up by content, so with duplicates the first match wins; if the value is
        // absent, nothing changes and the listener is not called. Unlike a drag, this jumps with
        // no animation and notifies the listener immediately.
        try {
            int index = mDataList.indexOf(value);
            if (index != -1) {
                this.mCurrentDataIndex = index;
                invalidate();
                if (iSelect != null) {
                    iSelect.onSelect(value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 手动滑动终止，回到中点
     */
    private void onActionUp(MotionEvent event) {
        // Snaps the leftover offset, always less than half an item height, back to zero.
        returnBack(mMoveDistanceY, 0);
    }

    /***
     * 绘制文本
     * @param canvas  画布
     * @param index  当前选中索引
     * @param location  中间：0   上或下一个：-1或1   上或下两个：-2或2
     */
    private void drawText(Canvas canvas, int index, int location) {

        //防止越界
        if (mCurrentDataIndex >= mDataList.size()) return;

        //防止越界
        if (mCurrentDataIndex < 0) return;

        // Past the guards the index lies inside the list; with an empty list every call returns
        // early, so only the background is drawn.
        float x = mViewWidth / 2;
        float y = mCenterY + mMoveDistanceY;
        String emptyString = "--";

        //如果为中间项
        if (location == 0) {
            // In three-item mode scale is ignored: the centre uses a fixed height/8 in dark grey,
            // and the neighbours use 0.85 of that size.
            float scale = getScale((int) mMoveDistanceY);
            if (mShowOnlyThree) {
                mTextPaint.setTextSize(mViewHeight/8);
                mTextPaint.setColor(Color.DKGRAY);
            } else {
                //设置文本的尺寸
                mTextPaint.setTextSize(mMaxTextSize * scale);
                //设置文本颜色
                mTextPaint.setColor(getAlphaTextColor(scale));
            }

            //获取文本的metrics
            Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
            // 计算实际绘制文字的中心Y点参考线
            float dy = y - (fontMetricsInt.bottom + fontMetricsInt.top) / 2;

            //绘制文本  如果当前索引项为空选项，用emptyString表示。
            canvas.drawText(mDataList.get(index) == EMPTY_VALUE ? emptyString : mDataList.get(index) + "", x, dy, mTextPaint);

            // The index changes here, during drawing. Once the offset passes half the item height
            // (50 px for a height of 400), the centred value moves by one and the offset resets to
            // zero, so the drag continues smoothly onto the next item.
            if (mMoveDistanceY > mCenterItemHeight / 2) {
                if (mCurrentDataIndex > 0) {
                    --mCurrentDataIndex;
                } else {
                    // At the first item, a further downward step is refused, and downward dragging
                    // stays blocked until an upward drag.
                    mIsTouchDownEnable = false;
                }

                mMoveDistanceY = 0;
            } else if (mMoveDistanceY < -mCenterItemHeight / 2) {
                if (mCurrentDataIndex < mDataList.size() - 1) {
                    ++mCurrentDataIndex;
                } else {
                    // At the last item, a further upward step is refused, and upward dragging
                    // stays blocked until a downward drag.
                    mIsTouchUpEnable = false;
                }

                mMoveDistanceY = 0;
            }
        } else { //非中间项
            // Neighbours are drawn only when index + location is inside the list, so fewer appear
            // near the ends.
            int dataIndex = index + location;
            if (dataIndex >= 0 && dataIndex < mDataList.size()) {
                // Example: with a height of 400, location 1 and offset 0, y = 200 + 70 = 270, the
                // distance is 70, the scale is 1 - (70/200)² ≈ 0.88 and the text is about 35 px.
                y = y + mCenterItemHeight * mGapRatio * location;
                int distanceY = (int) y - mCenterY;
                float scale = getScale(distanceY);
                if (mShowOnlyThree) {
                    mTextPaint.setTextSize(mViewHeight/8*0.85f);
                    mTextPaint.setColor(0xFF999999);
                } else {
                    //设置文本的尺寸
                    mTextPaint.setTextSize(mMaxTextSize * scale);
                    //设置文本颜色
                    mTextPaint.setColor(0xFF999999);
                }
                //获取文本的metrics
                Paint.FontMetricsInt fontMetricsInt = mTextPaint.getFontMetricsInt();
                //计算文本需要画的Y参考线
                int dy = (fontMetricsInt.bottom + fontMetricsInt.top) / 2;
                //绘制文本，如果当前项为空选项，用emptyString表示。
                canvas.drawText(mDataList.get(dataIndex) == EMPTY_VALUE ? emptyString : mDataList.get(dataIndex) + "", x, y - dy, mTextPaint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBg(canvas);
        // Draws locations -1 to 1 in three-item mode, otherwise -3 to 3. With a height of 400, the
        // items at ±3 lie 210 px from the centre, so their scale and text size are 0.
        int range = 3;
        if (mShowOnlyThree) {
            range = 1;
        }
        for (int i = -range; i <= range; i++) {
            drawText(canvas, mCurrentDataIndex, i);
        }
    }

    public void setLineRectWidth(int lineRectWidth) {
        this.lineRectWidth = lineRectWidth;
    }

    private void drawBg(Canvas canvas) {

        // Types 3 and 4 draw a band 30 dp tall and lineRectWidth wide, centred on the view, with a
        // corner radius of half its width.
        if (lineType == 3 || lineType == 4) {
            int lineColor = 0xFFFFEFF0;
            if (lineType == 4) {
                lineColor = 0xFFF7F7F7;
            }
            int height = Util.dp2px(mContext, 30);
            int width = lineRectWidth;
            mLinePaint.setShader(null);
            mLinePaint.setColor(lineColor);
            mLinePaint.setStyle(Paint.Style.FILL);
            RectF line1 = new RectF((mViewWidth - width) / 2, mCenterY - height / 2, (mViewWidth - width) / 2 + width, mCenterY + height / 2);
            canvas.drawRoundRect(line1, width / 2, width / 2, mLinePaint);
        } else {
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
            // The lines sit 10 px inside the top and bottom edges of the centre item (itemHeight/2
            // - 10 from mCenterY).
            canvas.drawLine(0f, mCenterY - mCenterItemHeight / 2 + 10, mViewWidth, mCenterY - mCenterItemHeight / 2 + 10, mLinePaint);
            canvas.drawLine(0f, mCenterY + mCenterItemHeight / 2 - 10, mViewWidth, mCenterY + mCenterItemHeight / 2 - 10, mLinePaint);
        }
    }

    private float getScale(int value) {
        // Parabolic falloff from 1 at the centre to 0 at mCenterY distance. Example: with mCenterY
        // 200, a value of 100 gives 0.75; larger distances are clamped to 0.
        float result = (float) (1 - Math.pow(value / (float) mCenterY, 2));
        if (result < 0) {
            return 0f;
        }
        return result;
    }

    /**
     * move回中心
     */
    private void returnBack(float start, float end) {
        // Touch stays disabled until the animated offset comes within 3 px of zero, where the
        // update listener turns it back on.
        mIsTouchEnable = false;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(100);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after the offset has returned to zero, so it reports the value centred
                // after any index changes during the drag; it fires on every release, even when
                // the value did not change.
                if (iSelect != null) {
                    iSelect.onSelect(getTimeData());
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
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


    public Integer getTimeData() {
        // Returns 0 when the index is outside the list, for example with an empty list, and
        // EMPTY_VALUE when the empty entry is centred.
        if (mCurrentDataIndex < mDataList.size() && mCurrentDataIndex >= 0) {
            return mDataList.get(mCurrentDataIndex);
        } else {
            return 0;
        }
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
