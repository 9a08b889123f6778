/*
 * An activity card made of a clickable top banner and a horizontal strip of class cards.
 * onFinishInflate wires the banner click and builds the inner SocialActivityClassAdapter, so
 * updateData must only be called after inflation. Each updateData call loads the banner image and
 * replaces the strip's classes with the bean's class list, while banner taps go to the listener
 * set by SocialActivityViewHolder.
 */
package com.dorrotor.niangaomama.learn.social.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.dorrotor.niangaomama.learn.social.item.common.classes.SocialActivityClassAdapter;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SocialActivityItemView extends RelativeLayout {

    private RelativeLayout mTopBg;
    private ImageView mTopBgImg;
    private RecyclerView mContentRecycler;
    private Context mContext;
    private SocialCommonActivityBean mSocialCommonActivityBean;
    private SocialActivityClassAdapter mSocialActivityClassAdapter;

    public SocialActivityItemView(Context context) {
        this(context,null);

    }

    public SocialActivityItemView(Context context, AttributeSet attrs) {
        this(context,attrs,-1);
    }

    public SocialActivityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();


        mTopBg = findViewById(R.id.learn_social_activity_item_view_top_bg);
        mTopBgImg = findViewById(R.id.learn_social_activity_item_view_top_bg_img);
        mContentRecycler = findViewById(R.id.learn_social_activity_item_view_recycler);

        // The click is forwarded to the listener when one is present and is then reported to the
        // analytics auto-track helper, which happens even when no listener is set.
        mTopBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mTopClickListener != null){
                    mTopClickListener.onTopClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Each card owns its own class adapter, so cards do not share class rows; the horizontal
        // manager makes the strip scroll sideways.
        mSocialActivityClassAdapter = new SocialActivityClassAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mContentRecycler.setLayoutManager(linearLayoutManager);
        mContentRecycler.setAdapter(mSocialActivityClassAdapter);


    }

    /**
     * Null until setTopClickListener is called, which is why the banner click checks it before
     * use.
     */
    public OnTopClickListener mTopClickListener;
    public void setTopClickListener(OnTopClickListener listener){
        mTopClickListener = listener;
    }
    public interface OnTopClickListener{
        void onTopClick();
    }

    public void updateData(SocialCommonActivityBean socialCommonActivityBean){
        mSocialCommonActivityBean = socialCommonActivityBean;

        // The bean must not be null because its fields are read directly; a null or empty class
        // list leaves the strip empty.
        Glide.with(mContext).load(mSocialCommonActivityBean.getBgUrl()).into(mTopBgImg);
        mSocialActivityClassAdapter.updateData(mSocialCommonActivityBean.getClassList());

    }
}
