/*
 * Base holder for activity list rows. The constructor finds the content container and the top and
 * bottom views, and routes the top view's button and rule clicks to the listener. Binding stores
 * the bean and turns it into separate top and bottom beans through SignActivityListItemDataUtil,
 * and each view then renders its own bean. The subclasses shown call this bind first and then add
 * their own background and bottom-strip data.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.niangaomama.learn.sign.v2.list.SignActivityListItemDataUtil;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.ActivityItemBottomBean;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.ActivityItemBottomView;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.top.ActivityItemTopBean;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.top.ActivityItemTopView;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.top.SimpleFunClickListener;
import com.ralvavan.nicobox.R;

public class BaseActivityItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * May be null; each click handler checks it before forwarding.
     */
    public CommonItemViewHolderClickListener mClickListener;

    protected LinearLayout mContent;

    protected ActivityItemTopView mActivityItemTopView;

    protected ActivityItemBottomView mActivityItemBottomView;

    /**
     * The bean last bound. Clicks read it at click time, so they report the current row's data
     * after recycling, and null before the first bind.
     */
    protected UserActivityListRes.DataBean mActivityDataBean;

    public BaseActivityItemViewHolder(View view, CommonItemViewHolderClickListener clickListener) {
        super(view);
        mClickListener = clickListener;
        mContent         = view.findViewById(R.id.learn_reward_list_item_content);
        mActivityItemTopView = view.findViewById(R.id.learn_reward_list_item_top);
        mActivityItemBottomView = view.findViewById(R.id.learn_reward_list_item_bottom);
        // Registered once per holder rather than per bind. This works because the handlers read
        // mActivityDataBean instead of capturing a bean.
        mActivityItemTopView.setZoneClickListener(new SimpleFunClickListener() {
            @Override
            public void onBtnClick() {
                if (mClickListener != null) {
                    mClickListener.onBtnClick(mActivityDataBean);
                }
            }

            @Override
            public void onRuleClick() {
                if (mClickListener != null) {
                    mClickListener.onRuleClick(mActivityDataBean);
                }
            }
        });

    }

    public void setActivityDataBean(UserActivityListRes.DataBean activityBean) {

        // Must be set before the conversions, which read the field rather than the parameter.
        mActivityDataBean = activityBean;

        ActivityItemTopBean activityItemTopBean = SignActivityListItemDataUtil.convertToActivityItemTopBean(mActivityDataBean);
        ActivityItemBottomBean activityItemBottomBean = SignActivityListItemDataUtil.convertToActivityItemBottomBean(mActivityDataBean);

        mActivityItemTopView.updateViewData(activityItemTopBean);
        mActivityItemBottomView.updateViewData(activityItemBottomBean);

    }

    /**
     * Receives the row's bean for the top view's button and rule clicks.
     */
    public interface CommonItemViewHolderClickListener {

        void onBtnClick(UserActivityListRes.DataBean dataBean);

        void onRuleClick(UserActivityListRes.DataBean dataBean);

    }
}
