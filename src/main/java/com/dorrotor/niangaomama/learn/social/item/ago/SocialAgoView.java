/*
 * Shows a fixed past-activities title over a vertical RecyclerView whose SocialActivityAdapter
 * lists the beans given to updateData. Child views and the adapter are set up in onFinishInflate,
 * so the view must be inflated from a layout holding both child ids before updateData is called.
 */
package com.dorrotor.niangaomama.learn.social.item.ago;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.social.item.common.activity.SocialActivityAdapter;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SocialAgoView extends LinearLayout {

    private Context mContext;

    private TextView mName;
    public RecyclerView mContentRecycler;

    private SocialActivityAdapter mSocialActivityAdapter;

    /**
     * The view's own copy of the last list given; this same instance is what the inner adapter
     * receives.
     */
    private List<SocialCommonActivityBean> mBeanList = new ArrayList<>();


    public SocialAgoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    public SocialAgoView(Context context) {
        this(context, null);
    }

    public SocialAgoView(Context context, @Nullable AttributeSet attrs) {
        // The two shorter constructors both end in the three-argument one, which only stores the
        // context.
        this(context, attrs, -1);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mName = findViewById(R.id.learn_activity_list_social_item_ago_title);
        mContentRecycler = findViewById(R.id.learn_activity_list_social_item_ago_content);

        mName.setText("往期活动");

        mSocialActivityAdapter = new SocialActivityAdapter(mContext);

        // A LinearLayoutManager with no orientation given lays the entries out vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mContentRecycler.setLayoutManager(linearLayoutManager);
        mContentRecycler.setAdapter(mSocialActivityAdapter);
    }

    public void updateData(List<SocialCommonActivityBean> beanList){
        mBeanList.clear();
        NLog.info("social_activity", "SocialAgoView updateData -> beanList.size() = " + (beanList == null ? 0 : beanList.size()));
        // The inner adapter's updateData runs only for a non-empty list; for a null or empty one,
        // only notifyDataSetChanged is called.
        if (null != beanList && beanList.size() > 0){
            mBeanList.addAll(beanList);
            mSocialActivityAdapter.updateData(mBeanList);
        }
        mSocialActivityAdapter.notifyDataSetChanged();
    }
}
