/*
 * A relative layout holding back and share buttons, a title, a subscribe button and a distribution
 * tag, which it restyles as an app bar scrolls. The subscribe button is hidden when expanded,
 * shown when collapsed, and faded in with the title over the second half of the scroll range.
 * Clicks on back, share and subscribe all go through this class's onClick, which forwards them by
 * view id to one IFreeCourseToolBarListener.
 */
package com.dorrotor.base_lib.widget.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.widget.CollapsingToolbarLayoutState;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FreeCourseToolBarV2 extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout rlShare, rlBack;
    private TextView tvTitle, tvSubscribe;
    private View tvDistTag;

    private IFreeCourseToolBarListener mToolBarListener;
    private CollapsingToolbarLayoutState state;

    public FreeCourseToolBarV2(Context context) {
        this(context, null);
    }

    public FreeCourseToolBarV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeCourseToolBarV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // With this as root the layout's views are attached here, and the lookups search them.
        View view = LayoutInflater.from(context).inflate(R.layout.base_content_parenting_toolbar_new, this);
        rlBack = view.findViewById(R.id.back_container);
        tvTitle = view.findViewById(R.id.tv_titleBar_title);
        tvSubscribe = view.findViewById(R.id.tv_titleBar_subscribe);

        rlShare = view.findViewById(R.id.share_container);
        tvDistTag = view.findViewById(R.id.base_distribution_tag_text);

        // This class is the click listener for all three views, so onClick must tell them apart by
        // id.
        rlBack.setOnClickListener(this);
        rlShare.setOnClickListener(this);

        tvSubscribe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back_container) {
            if(mToolBarListener != null) {
                mToolBarListener.back();
            }
        } else if(id == R.id.share_container) {
            if(mToolBarListener != null) {
                mToolBarListener.share();
            }
        } else if(id == R.id.tv_titleBar_subscribe) {
            if(mToolBarListener != null) {
                mToolBarListener.subscribe();
            }
        }

        // Runs for every click, including ones with no listener set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setToolBarListener(IFreeCourseToolBarListener listener) {
        this.mToolBarListener = listener;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void expand() {
        // state starts null, so the first expand always applies; while already expanded, repeat
        // calls do nothing.
        if (state != CollapsingToolbarLayoutState.EXPANDED) {
            //AppBarLayout处于展开状态
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_00_222222));
            tvSubscribe.setVisibility(GONE);
            state = CollapsingToolbarLayoutState.EXPANDED;
        }
    }

    public void collapse() {
        if(state != CollapsingToolbarLayoutState.COLLAPSED) {
            //AppBarLayout处于折叠状态
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.base_222222));
            tvSubscribe.setVisibility(VISIBLE);
            state = CollapsingToolbarLayoutState.COLLAPSED;
        }
    }

    public void intermediate(int verticalOffset, int appBarLayoutScrollRange) {
        if (verticalOffset > appBarLayoutScrollRange / 2) {
            // Example with a range of 200: offset 150 gives scale (150 - 100) / 100 = 0.5, so the
            // title is black at alpha 127 and the subscribe button at alpha 0.5.
            double scale = (verticalOffset - appBarLayoutScrollRange / 2.0) / (appBarLayoutScrollRange / 2.0);
            int color = Color.argb((int) (255 * scale), 0, 0, 0);
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(color);
            tvSubscribe.setVisibility(VISIBLE);
            tvSubscribe.setAlpha((float) scale);
        } else {
            tvTitle.setVisibility(View.GONE);
            tvSubscribe.setVisibility(GONE);
        }

        // Always set, so the next expand or collapse passes its guard and restyles again.
        state = CollapsingToolbarLayoutState.INTERNEDIATE;
    }

    /**
     * 隐藏部分样式
     * @param backHide 是否隐藏返回箭头
     * @param shareHide 是否隐藏分享
     */
    public void hideStyle(boolean backHide, boolean shareHide) {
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

    public void setSubscribeStyle(int textColorResId, int backgroundResId) {
        // textColorResId names a color state list resource, which can define colors per state,
        // such as the selected state that updateSubscribe sets.
        ColorStateList stateList = ContextCompat.getColorStateList(getContext(), textColorResId);
        tvSubscribe.setTextColor(stateList);
        tvSubscribe.setBackgroundResource(backgroundResId);
    }

    public void updateSubscribe(boolean isSubscribe) {
        // The selected flag mirrors the subscription, so a state list color or background can
        // switch along with the label.
        tvSubscribe.setText(isSubscribe ? "已订阅" : "免费订阅");
        tvSubscribe.setSelected(isSubscribe);
    }
}
