/*
 * Shows a video cover image with a tag and a praise count. It keeps a fixed aspect ratio by
 * rewriting one measure spec before normal measuring. The setters update the child views, and
 * Glide loads the cover.
 */
package com.ralvavan.niangaomama.micropage.component.nico60;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

public class Nico60CoverView extends FrameLayout {

    private ImageView ivCover;
    private TextView tvTag;
    private TextView tvPraiseNum;

    /**
     * Width divided by height. With baseOnWidth, the height is derived from the width.
     */
    private float ratio = 0.75f;
    private boolean baseOnWidth = true;

    public Nico60CoverView(Context context) {
        this(context, null);
    }

    public Nico60CoverView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public Nico60CoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.library_micro_60_cover_view, this);
        ivCover = findViewById(R.id.iv_cover);
        tvTag = findViewById(R.id.tv_tag);
        tvPraiseNum = findViewById(R.id.tv_praise_num);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero ratio skips the rewrite, avoiding division by zero. For example, width 300 at
        // 0.75 gives an exact height of 400. Otherwise the width becomes height times ratio.
        if(ratio != 0){
            if(baseOnWidth) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) / ratio), MeasureSpec.EXACTLY);
            }else {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * ratio), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPraiseState(Boolean state){
    }

    public void setPraiseNum(String num){
        if(TextUtils.isEmpty(num)){
            // INVISIBLE keeps the text's space, so the layout stays put.
            tvPraiseNum.setVisibility(INVISIBLE);
        }else {
            tvPraiseNum.setVisibility(VISIBLE);
            tvPraiseNum.setText(num);
        }
    }

    public void setVideoTag(String tag){
        // The text is set even when the tag is hidden.
        tvTag.setVisibility(TextUtils.isEmpty(tag) ? INVISIBLE : VISIBLE);
        tvTag.setText(StringUtils.notNullToString(tag));
    }

    public void setCoverUrl(String url){
        // Loads through the view's context with the app's normal Glide options.
        Glide.with(getContext()).load(url).apply(GlideHelper.getNormalOptions(getContext())).into(ivCover);
    }
}
