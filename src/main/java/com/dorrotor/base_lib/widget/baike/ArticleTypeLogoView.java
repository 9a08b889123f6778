/*
 * Draws a small article-type badge: an integer resource type picks a state, and only the audio and
 * video states draw an icon. setType maps the incoming code through setArticleType, which stores
 * the state, loads that state's drawable once and then asks for a new layout and redraw. onDraw
 * reads the same stored state and cached drawables, so nothing appears until setType has been
 * called. Plain text, the default state of 0, or a drawable that failed to load all leave the view
 * empty.
 */
package com.dorrotor.base_lib.widget.baike;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.ralvavan.nicobox.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArticleTypeLogoView extends View {
    public static final String tag = "ArticleTypeLogoView";

    @IntDef({
            PLAN_TEXT,
            VIDEO,
            AUDIO
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ArticleTypeEnum {
    }

    public static final int PLAN_TEXT = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;

    private int type;

    private Drawable videoDrawable;
    private Drawable audioDrawable;

    public ArticleTypeLogoView(Context context) {
        this(context, null);
    }

    public ArticleTypeLogoView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ArticleTypeLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Maps the node resource type (1 plain text, 2 audio, 3 video) to the article type
    public void setType(int nodeResourceType) {
        if (nodeResourceType == 1) {
            setArticleType(PLAN_TEXT);
        } else if (nodeResourceType == 2) {
            setArticleType(AUDIO);
        } else if (nodeResourceType == 3) {
            setArticleType(VIDEO);
        } else {
            setArticleType(VIDEO);
        }
    }

    /**
     * Each drawable is loaded at most once and then kept for later calls; its bounds are set to
     * its intrinsic size at the top-left corner. The PLAN_TEXT case loads nothing, so onDraw draws
     * nothing for it.
     */
    private void setArticleType(@ArticleTypeEnum int type) {
        this.type = type;
        switch (type) {
            case VIDEO:
                if (videoDrawable == null) {
                    videoDrawable = ContextCompat.getDrawable(getContext(), R.drawable.base_article_type_video);
                    if (videoDrawable != null) {
                        videoDrawable.setBounds(0, 0, videoDrawable.getIntrinsicWidth(), videoDrawable.getIntrinsicHeight());
                    }
                }
                break;
            case AUDIO:
                if (audioDrawable == null) {
                    audioDrawable = ContextCompat.getDrawable(getContext(), R.drawable.base_article_type_audio);
                    if (audioDrawable != null) {
                        audioDrawable.setBounds(0, 0, audioDrawable.getIntrinsicWidth(), audioDrawable.getIntrinsicHeight());
                    }
                }
                break;
        }
        // requestLayout plus invalidate makes onMeasure and onDraw run again for the new type;
        // without invalidate the old icon could stay on screen.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The 60 is in raw pixels, not dp, and is used only when the parent leaves a dimension
        // UNSPECIFIED. With EXACTLY or AT_MOST the view takes the full given size, for example
        // AT_MOST 200 gives 200, not 60.
        int contentSize = 60;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            width = contentSize;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = contentSize;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The icon is drawn at its intrinsic size from the origin and is not scaled to the
        // measured size, so a view larger than the icon leaves empty space.
        if (type == AUDIO && audioDrawable != null) {
            audioDrawable.draw(canvas);
        } else if (type == VIDEO && videoDrawable != null) {
            videoDrawable.draw(canvas);
        }
    }

}
