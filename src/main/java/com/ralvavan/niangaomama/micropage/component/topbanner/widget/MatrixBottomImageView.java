/*
 * An image view that scales its drawable to the view's width and keeps the drawable's bottom edge
 * at the view's bottom. A drawable that is too tall after scaling is shifted up, which crops its
 * top; one that is too short is stretched vertically to fill the view. The matrix is applied to
 * the canvas before the normal image drawing runs.
 */
package com.ralvavan.niangaomama.micropage.component.topbanner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class MatrixBottomImageView extends AppCompatImageView {
    private Matrix matrix;
    private int width, height;

    public MatrixBottomImageView(Context context) {
        this(context, null);
    }

    public MatrixBottomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatrixBottomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the current size for onDraw, which computes scales from it.
        if (width != w || height != h) {
            width = w;
            height = h;
        }
    }

    private void init() {
        matrix = new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (null != drawable) {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();
            matrix.reset();
            // 按控件宽度等比缩放
            float widthScale = width * 1.0f / drawableWidth;
            matrix.postScale(widthScale, widthScale, 0, 0);
            int scaledDrawableHeight = (int) (drawableHeight * widthScale);
            if (scaledDrawableHeight > height) {
                // 高度足够,只需要底部出现控件即可
                matrix.postTranslate(0, -scaledDrawableHeight + height);
            } else {
                // 不够,纵向拉伸填充控件
                float heightScale = height * 1.0f / scaledDrawableHeight;
                matrix.postScale(1, heightScale, 0, 0);
            }
            canvas.setMatrix(matrix);
        }
        super.onDraw(canvas);
    }
}
