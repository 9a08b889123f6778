/*
 * A relative layout holding a back button, share button, title and distribution tag, whose title
 * is recolored as an app bar scrolls. expand and collapse set fixed title colors once per state
 * change, and intermediate fades the title in over the second half of the scroll range. Back and
 * share clicks go to an OnFreeCourseToolBarListener when one is set. Each click is then passed to
 * the analytics auto-track helper.
 */
package com.dorrotor.base_lib.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FreeCourseToolBar extends RelativeLayout {

    private ImageView backImg;
    private RelativeLayout rlShare, rlBack;
    private TextView tvTitle;
    private TextView tvDistTag;

    private CollapsingToolbarLayoutState state;

    public FreeCourseToolBar(Context context) {
        this(context, null);
    }

    public FreeCourseToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeCourseToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // initView must run first, since initListener uses the containers it looks up.
        initView(context);
        initListener();
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views here, so the returned view is
        // this layout itself and the lookups search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.base_content_parenting_toolbar, this);
        rlBack = view.findViewById(R.id.back_container);
        backImg = view.findViewById(R.id.back_img);
        tvTitle = view.findViewById(R.id.tv_titleBar_title);
        rlShare = view.findViewById(R.id.share_container);
        tvDistTag = view.findViewById(R.id.base_distribution_tag_text);
    }

    private void initListener() {
        rlBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parentingToolBarListener != null) {
                    parentingToolBarListener.back();
                }

                // Tracking runs after the callback and runs even when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rlShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (parentingToolBarListener != null) {
                    parentingToolBarListener.share();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 点击顶部栏的事件回调
     */
    public OnFreeCourseToolBarListener parentingToolBarListener;

    public void setFreeCourseToolBarListener(OnFreeCourseToolBarListener freeCourseToolBarListener) {
        this.parentingToolBarListener = freeCourseToolBarListener;
    }

    public interface OnFreeCourseToolBarListener {
        void back();
        void share();
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void expand() {
        // state starts null, so the first expand always applies; repeat calls while expanded do
        // nothing until collapse or intermediate changes the state.
        if (state != CollapsingToolbarLayoutState.EXPANDED) {
            //AppBarLayout处于展开状态
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_00_222222));
            state = CollapsingToolbarLayoutState.EXPANDED;
        }
    }

    public void collapse() {
        if(state != CollapsingToolbarLayoutState.COLLAPSED) {
            //AppBarLayout处于折叠状态
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_222222));
            state = CollapsingToolbarLayoutState.COLLAPSED;
        }
    }

    public void intermediate(int verticalOffset, int appBarLayoutScrollRange) {
        if (verticalOffset > appBarLayoutScrollRange / 2) {
            // Example with a range of 300: the half point is 150, and an offset of 225 gives scale
            // 75 / 150 = 0.5, so the title is black at alpha 127; at offset 300 the scale is 1 and
            // the alpha 255.
            double scale = (verticalOffset - appBarLayoutScrollRange / 2.0) / (appBarLayoutScrollRange / 2.0);
            int color = Color.argb((int) (255 * scale), 0, 0, 0);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(color);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        state = CollapsingToolbarLayoutState.INTERNEDIATE;
    }

    /**
     * 隐藏部分样式
     * @param backHide 是否隐藏返回箭头
     * @param shareHide 是否隐藏分享
     */
    public void hideStyle(boolean backHide, boolean shareHide) {
        // Each flag only picks visibility, so passing false re-shows a hidden container.
        rlBack.setVisibility(backHide ? View.GONE : View.VISIBLE);
        rlShare.setVisibility(shareHide ? View.GONE : View.VISIBLE);
    }

    public void showDistTag(boolean show) {
        if(show) {
            tvDistTag.setVisibility(View.VISIBLE);
        } else {
            tvDistTag.setVisibility(View.GONE);
        }
    }

    /**
     * 设置返回按钮的图标
     */
    public void setBackImg(int resid) {
        // Sets the back image's background, not its source image.
        backImg.setBackgroundResource(resid);
    }
}
