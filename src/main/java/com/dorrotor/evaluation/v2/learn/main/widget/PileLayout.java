/*
 * Lays out children in wrapped rows where each child overlaps the one before it by pileWidth, with
 * rows separated by vertivalSpace. setData replaces all children with one round image view per
 * URL, loaded by Glide. onMeasure sizes the view by simulating the same overlapping rows, and
 * onLayout places children left to right, starting a new row when the next child would pass the
 * right padding. Both passes read child margins, so every layout params factory returns
 * MarginLayoutParams.
 */
package com.dorrotor.evaluation.v2.learn.main.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PileLayout extends ViewGroup {
    /**
     * Vertical gap between rows in pixels, taken from evaluation_vertivalSpace or 11dp by default.
     */
    protected float vertivalSpace;
    /**
     * Horizontal overlap in pixels between neighbouring children, taken from evaluation_pileWidth
     * or 12dp by default.
     */
    protected float pileWidth;
    LayoutInflater layoutInflater;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutInflater = LayoutInflater.from(context);
        // The order of the attribute array sets the indexes read below: 0 is pileWidth and 1 is
        // vertivalSpace.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.evaluation_pileWidth, R.attr.evaluation_vertivalSpace});
        vertivalSpace = typedArray.getDimension(1, ScreenUtils.dp2px(11));
        pileWidth = typedArray.getDimension(0, ScreenUtils.dp2px(12));
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int count = getChildCount();
        int maxWidth = 0;// 最大行宽
        int maxHeight = 0;// 总高度
        int maxLineWidth = 0;// 每一行的当前总宽度
        int maxLineHeight = 0;// 每一行中的最大高度

        int realCount = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // When the last child is gone, the final row is still added here, because the
                // block at the end of the loop is skipped for it.
                if (i == count - 1) {
                    maxHeight += maxLineHeight;
                    maxWidth = Math.max(maxWidth, maxLineWidth);
                }
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();

            int childW = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childH = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            int newWidth = maxLineWidth + childW;
            // A child after the first in a row overlaps by pileWidth, so the overlap is subtracted
            // before comparing with the inner width. Example with a 100px inner width, 40px
            // children and a 12px overlap: the row width goes 40, 68, 96, and the fourth child
            // gives 136 - 12 = 124, which wraps.
            if (newWidth - (realCount > 0 ? pileWidth : 0) > widthSize - getPaddingLeft() - getPaddingRight()) {
                maxWidth = Math.max(maxWidth, maxLineWidth);// 获取最 大的宽度
                // The finished row's height plus the row gap is added; vertivalSpace is a float,
                // so the sum is truncated back into the int.
                maxHeight += maxLineHeight + vertivalSpace;
                maxLineWidth = childW;// 重新开启第二行（重置当前行总宽度）
                maxLineHeight = childH;
                realCount = 0;
            } else {// 没有换行时，将宽度进行组合，高度取最大
                maxLineWidth = realCount > 0 ? (int) (newWidth - pileWidth) : newWidth;
                maxLineHeight = Math.max(maxLineHeight, childH);
            }

            // The last child closes the final row, adding its height and width to the totals.
            if (i == count - 1) {
                maxWidth = Math.max(maxLineWidth, maxWidth);
                maxHeight += maxLineHeight;
            }
            realCount++;
        }

        // Exact specs keep the given size; otherwise the computed rows plus padding are used.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : maxWidth + getPaddingLeft() + getPaddingRight(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : maxHeight + getPaddingTop() + getPaddingBottom());

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        int lineLeft = getPaddingLeft();
        int lineTop = getPaddingTop();

        int maxLineHeight = 0;
        int childNum = getChildCount();
        int realCount = 0;
        for (int i = 0; i < childNum; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int measureWidth = params.leftMargin + child.getMeasuredWidth() + params.rightMargin;
            // Wraps when the child's full width with margins would pass the right padding; the new
            // row starts at the left padding, one row height plus vertivalSpace lower.
            if (lineLeft + measureWidth + getPaddingRight() > width) {
                lineLeft = getPaddingLeft();
                lineTop = (int) (lineTop + maxLineHeight + vertivalSpace);
                maxLineHeight = 0;
                realCount = 0;
            }
            child.layout(lineLeft + params.leftMargin, lineTop + params.topMargin, lineLeft + params.leftMargin + child.getMeasuredWidth(), lineTop + params.topMargin + child.getMeasuredHeight());
            lineLeft = lineLeft + measureWidth;
            int measureHeight = params.topMargin + child.getMeasuredHeight() + params.bottomMargin;
            // Moves the next start left by pileWidth to create the overlap, except when realCount
            // equals childNum - 1; realCount restarts at 0 on each new row, while childNum counts
            // all children.
            lineLeft = realCount != childNum - 1 ? (int) (lineLeft - pileWidth) : lineLeft;
            maxLineHeight = Math.max(maxLineHeight, measureHeight);
            realCount++;
        }
    }

    /**
     * Margins from XML are kept because onMeasure and onLayout cast every child's params to
     * MarginLayoutParams.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // 自己将自己的 margin 包括在 LayoutParams 中
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // 如果父类中的 LayoutParams 为 null 的时候，就将 使用默认的
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
    }

    /**
     * A fix to support margins
     */
    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Converts params of another type so that the casts in measure and layout do not fail.
        return new MarginLayoutParams(p);
    }

    public void setData(List<String> imgs) {
        // Old children are removed first, so each call replaces the list; an empty list leaves the
        // layout empty, and a null list throws on size().
        removeAllViews();
        for (int i = 0, len = imgs.size(); i < len; i++) {
            // Inflated with attachToRoot false so the view gets this layout's params, and then
            // added explicitly in list order.
            CircleImageView circleImageView = (CircleImageView) layoutInflater.inflate(R.layout.evaluation_circle_imageview, this, false);
            Glide.with(getContext()).load(imgs.get(i)).apply(GlideHelper.getAvatatOptions(getContext())).into(circleImageView);
            addView(circleImageView);
        }
    }
}
