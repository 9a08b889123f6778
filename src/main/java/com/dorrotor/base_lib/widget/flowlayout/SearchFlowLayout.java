/*
 * Measures and places children in wrapping rows. onMeasure walks the visible children to find each
 * row's width and tallest child, and sums the row heights. onLayout repeats the same walk with the
 * measured sizes to place the children. Both passes skip GONE children and use the spacing from
 * setSpace, which calls requestLayout so both passes run again.
 */
package com.dorrotor.base_lib.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child would not
 * fit, with the given horizontal and vertical space between them.
 */
public class SearchFlowLayout extends ViewGroup {

    private int horizontalSpace;
    private int verticalSpace;

    public SearchFlowLayout(Context context) {
        super(context);
    }

    public SearchFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSpace(int horizontalSpace, int verticalSpace) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so nothing wraps and the reported width is
        // that of the widest row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = getPaddingLeft() + getPaddingRight();
        int lineHeight = 0;
        int height = getPaddingTop() + getPaddingBottom();
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            boolean first = lineHeight == 0;
            // A row's first child never wraps, so a child wider than the limit sits alone on its
            // row. Example: limit 300, no padding, spacing 10, three children each 100 wide: the
            // running width goes 100, then 210, then 320, which is over 300, so the third child
            // starts a new row.
            if (!first && bounded && lineWidth + horizontalSpace + w > maxWidth) {
                height += lineHeight + verticalSpace;
                lineWidth = getPaddingLeft() + getPaddingRight() + w;
                lineHeight = h;
            } else {
                lineWidth += (first ? 0 : horizontalSpace) + w;
                lineHeight = Math.max(lineHeight, h);
            }
            widest = Math.max(widest, lineWidth);
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(bounded ? maxWidth : widest, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same wrap rule as onMeasure: an x past the left padding means the row already holds
            // a child.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight + verticalSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + horizontalSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
