/*
 * Shows a titled, described block of sign-activity rewards whose list is laid out inside its
 * parent rather than scrolled on its own. The child views and the adapter are built in
 * onFinishInflate, so the update and setter methods need to run after inflation. Take clicks from
 * any row pass through the adapter's listener to mOnRewardItemTakeListener.
 */
package com.dorrotor.niangaomama.learn.sign.widget.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SignRewardsView extends RelativeLayout {
    /**
     * Holds this view's own copy of the latest rewards, and the adapter copies it again on each
     * update.
     */
    private List<SignActivityRewardBean> mBeanList = new ArrayList<>();
    private TextView mTitle;
    private TextView mDesc;
    private RecyclerView mGoodsRecyclerView;
    private SignRewardsAdapter mSignRewardsAdapter;
    public OnRewardItemTakeListener mOnRewardItemTakeListener;

    public SignRewardsView(Context context) {
        super(context);
    }

    public SignRewardsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignRewardsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTitle = findViewById(R.id.learn_layout_promotion_scholarship_item_top);
        mDesc = findViewById(R.id.learn_layout_promotion_scholarship_item_notice);
        mGoodsRecyclerView = findViewById(R.id.learn_layout_promotion_scholarship_item_list);

        // Turning off vertical scrolling here, together with disabled nested scrolling below,
        // leaves scrolling to the enclosing layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mGoodsRecyclerView.setLayoutManager(layoutManager);

        mSignRewardsAdapter = new SignRewardsAdapter(getContext(), new IOnRewardTakeListener() {
            // Reads mOnRewardItemTakeListener at click time, so a listener set after inflation
            // still receives clicks; with none set, clicks are dropped.
            @Override
            public void onTake(SignActivityRewardBean bean) {
                if (null != mOnRewardItemTakeListener) {
                    mOnRewardItemTakeListener.onTake(bean);
                }
            }
        });
        mSignRewardsAdapter.updateBeanList(mBeanList);
        mGoodsRecyclerView.setAdapter(mSignRewardsAdapter);
        mGoodsRecyclerView.setNestedScrollingEnabled(false);
        mGoodsRecyclerView.setHasFixedSize(true);
        mGoodsRecyclerView.setFocusable(false);
    }

    public void updateRewardList(List<SignActivityRewardBean> beanList) {
        mBeanList.clear();
        if (null != beanList && beanList.size() > 0) {
            mBeanList.addAll(beanList);
        }

        handlerData();
    }

    private void handlerData() {
        // A non-empty list shows this whole view, and an empty one hides it with GONE; the adapter
        // is updated either way, so stale rows are not kept.
        if (mBeanList.size() > 0) {
            setVisibility(VISIBLE);

            mSignRewardsAdapter.updateBeanList(mBeanList);
        } else {
            setVisibility(GONE);

            mSignRewardsAdapter.updateBeanList(mBeanList);
        }
    }

    public void setOnRewardItemTakeListener(OnRewardItemTakeListener listener) {
        mOnRewardItemTakeListener = listener;
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setDesc(String desc) {
        mDesc.setText(desc);
    }

    public void updateDescVisibility(int visibility) {
        mDesc.setVisibility(visibility);
    }

    public interface OnRewardItemTakeListener {
        void onTake(SignActivityRewardBean bean);
    }
}
