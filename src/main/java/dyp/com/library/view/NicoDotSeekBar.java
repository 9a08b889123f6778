/*
 * Draws a SeekBar with filled circular dots at fractional positions along its width, each colored
 * by whether the progress has reached it. Colors, radius and drawing order come from XML
 * attributes in the constructor; init(Builder) can then switch dots on and override them. The dot
 * rectangles are computed lazily during drawing from the item list and the current size, cached in
 * rectFs, and dropped on a size change or when init changes the items or radius, so the next draw
 * rebuilds them. onDraw paints the dots either under or over the standard bar.
 */
package dyp.com.library.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class NicoDotSeekBar extends AppCompatSeekBar {
    private int bgColor = Color.WHITE;
    /**
     * A value of 0 means transparent unless an attribute or the builder sets it.
     */
    private int progressColor = 0;//显示进度的进度条颜色。
    private Paint mBgPaint;


    /**
     * Each item's progress is a fraction of the width, from 0 to 1.
     */
    protected List<DotItem> dotItems;
    protected List<RectF> rectFs;
    /**
     * Starts at 3 dp in the constructor; the XML attribute and then the builder may override it.
     */
    public int dotRadius = 0;
    public int progressDrawableRadius = 0;
    /**
     * False until init receives isShowDot(true); no dots are drawn while it is false.
     */
    protected boolean showDot;
    /**
     * True paints the dots after the bar, on top of it; false paints them first, so the bar covers
     * them.
     */
    private boolean showDotOverLay = false;//显示当前进度之上。
    /**
     * When false, every dot uses bgColor whatever the progress.
     */
    private boolean needChangeDotColor = true;

    public NicoDotSeekBar(Context context) {
        this(context, null);
    }

    public NicoDotSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public NicoDotSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dotRadius = ScreenUtils.dip2px(context, 3);

        // The index passed to each getter is the attribute's position in this array: 0 bgColor, 1
        // dotOverLay, 2 dotRadius, 3 needChangeDotColor, 4 progressColor.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{
                R.attr.bgColor,
                R.attr.dotOverLay,
                R.attr.dotRadius,
                R.attr.needChangeDotColor,
                R.attr.progressColor,
                R.attr.progressDrawableRadius,

        });
        if (ta != null) {
            bgColor = ta.getColor(0, bgColor);
            progressColor = ta.getColor(4, progressColor);
            dotRadius = ta.getDimensionPixelOffset(2, dotRadius);
            showDotOverLay = ta.getBoolean(1, false);
            needChangeDotColor = ta.getBoolean(3, true);

            ta.recycle();
        }

        initPaint();

    }

    private void initPaint() {
        mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBgPaint.setStyle(Paint.Style.FILL);
        dotItems = new ArrayList<>(4);
        rectFs = new ArrayList<>(4);
    }

    /**
     * A 0 or null field means "leave unchanged", so the builder cannot set a color to 0. showDot
     * is kept as a string so that an unset value (null) differs from false.
     */
    public final static class Builder {
        public int bgColor = 0;
        public int progressColor = 0;
        public int dotRadius = 0;
        public List<DotItem> dotItems;
        public Drawable progressDrawable;
        public Drawable thumb;
        public String showDot;

        public Builder dotNormalColor(int color) {
            this.bgColor = color;
            return this;
        }

        public Builder dotProgressColor(int progressColor) {
            this.progressColor = progressColor;
            return this;
        }

        public Builder dotRadius(int dotRadius) {
            this.dotRadius = dotRadius;
            return this;
        }

        public Builder dotItems(List<DotItem> dotItems) {
            this.dotItems = dotItems;
            return this;
        }

        public Builder progressDrawable(Drawable progressDrawable) {
            this.progressDrawable = progressDrawable;
            return this;
        }

        public Builder thumb(Drawable thumb) {
            this.thumb = thumb;
            return this;
        }

        public Builder isShowDot(boolean isShowDot){
            showDot = String.valueOf(isShowDot);
            return this;
        }
    }

    /**
     * Every other builder value is applied only while showDot is true after the first step. Colors
     * and drawables do not move dots, so only new items or a new radius clear the cached rects.
     */
    public void init(Builder builder) {

        if (!TextUtils.isEmpty(builder.showDot)){
            showDot =  "true".equals(builder.showDot);
        }

        if (showDot) {
            boolean rebuildDotItem = false;
            if (builder.dotItems != null) {
                // The caller's list is kept by reference.
                dotItems = builder.dotItems;
                rebuildDotItem = true;
            }
            if (builder.bgColor != 0) {
                bgColor = builder.bgColor;
            }
            if (builder.progressColor != 0) {
                progressColor = builder.progressColor;
            }

            // A radius of 0 or less keeps the current one.
            if (builder.dotRadius > 0) {
                dotRadius = builder.dotRadius;
                rebuildDotItem = true;
            }
            if (builder.progressDrawable != null) {
                setProgressDrawable(builder.progressDrawable);
            }


            if (builder.thumb != null) {
                setThumb(builder.thumb);
            }

            // The rects are cached and rebuilt here, when the items or radius change, and after a
            // size change. Clearing the cache is what lets initOvalRectFs refill it.
            if (rebuildDotItem) {
                rectFs.clear();
                initOvalRectFs();
            }
        }


        invalidate();
    }

    /**
     * Fills the cache only while the view has a size, the cache is empty and items exist; items
     * outside 0..1 are skipped. With width 600, height 40, radius 9 and progress 0.25: midX is 150
     * and the rect is (141, 11, 159, 29). Dots at 0 or 1 reach past the ends by the radius.
     */
    protected void initOvalRectFs() {
        int width = getWidth();
        int height = getHeight();
        if (showDot && width > 0 && height > 0 && rectFs.isEmpty() && !dotItems.isEmpty()) {
            float midY = height * 1.0f / 2;
            for (DotItem dotItem : dotItems) {
                float dotProgress = dotItem.getProgress();
                if (dotProgress > 1 || dotProgress < 0) {
                    continue;
                }

                RectF rectF = new RectF();
                float midX = dotProgress * width;

                rectF.left = midX - dotRadius;
                rectF.top = midY - dotRadius;
                rectF.right = midX + dotRadius;
                rectF.bottom = midY + dotRadius;
                rectFs.add(rectF);
            }
        }
    }

    @Override
    protected synchronized void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Positions depend on width and height, so the cache is emptied here and the next draw
        // refills it.
        rectFs.clear();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (showDotOverLay) {
            super.onDraw(canvas);
            drawDot(canvas);
        } else {
            drawDot(canvas);
            super.onDraw(canvas);
        }
    }

    private void drawDot(Canvas canvas) {
        initOvalRectFs();
        if (showDot && !rectFs.isEmpty()) {
            for (RectF rectF : rectFs) {
                if (needChangeDotColor) {
                    // Converts the progress to an x position: progress 30 of max 100 on a width of
                    // 600 gives 180.
                    float progress = getProgress() * 1.0f / getMax() * getWidth();

                    // rectF.right minus dotRadius is the dot's center, so a dot is colored once
                    // the progress x reaches its center. In the example above, the dot at 150
                    // takes progressColor.
                    boolean isProgress = progress >= rectF.right - dotRadius;

                    mBgPaint.setColor(isProgress ? progressColor : bgColor);
                } else {
                    mBgPaint.setColor(bgColor);
                }
                canvas.drawOval(rectF, mBgPaint);
            }
        }
    }


    /**
     * Holds one dot's position as a fraction of the width, with an optional tip text and a
     * selected flag.
     */
    public static class DotItem {
        private float progress;
        private String tip;
        private boolean select = false;

        public DotItem(float progress) {
            this.progress = progress;
        }

        public DotItem(float progress, String tip) {
            this.progress = progress;
            this.tip = tip;
        }

        public float getProgress() {
            return progress;
        }

        public void setProgress(float progress) {
            this.progress = progress;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
