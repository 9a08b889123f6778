/*
 * Renders the in-progress section: a fixed title and subtitle above a vertical RecyclerView of
 * activity cards driven by SocialActivityAdapter. The view is meant to be inflated from XML, since
 * child lookup and adapter setup happen in onFinishInflate, and updateData is only usable after
 * that. Data flows from SocialProgressAdapter into updateData, then into the nested adapter, which
 * copies it again.
 */
package com.dorrotor.niangaomama.learn.social.item.inprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.social.item.common.activity.SocialActivityAdapter;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SocialProgressView extends LinearLayout {

    private Context mContext;
    private TextView mName;
    private TextView mDesc;
    public RecyclerView mContentRecycler;
    private SocialActivityAdapter mSocialActivityAdapter;
    private List<SocialCommonActivityBean> mBeanList = new ArrayList<>();

    public SocialProgressView(Context context) {
        this(context,null);
    }

    public SocialProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * The shorter constructors delegate here; the context is kept for building the nested adapter
     * and layout manager.
     */
    public SocialProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        // Children exist only once inflation of this view's XML finishes, so lookups done in a
        // constructor would return null.
        initView();

    }

    private void initView(){
        mName = findViewById(R.id.learn_activity_list_social_item_progress_title);
        mDesc = findViewById(R.id.learn_activity_list_social_item_progress_desc);
        mContentRecycler = findViewById(R.id.learn_activity_list_social_item_progress_content);

        // Header texts are fixed strings, not taken from the data.
        mName.setText("进行中");
        mDesc.setText("小伙伴儿一起玩最欢乐");

        mSocialActivityAdapter = new SocialActivityAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mContentRecycler.setLayoutManager(linearLayoutManager);
        mContentRecycler.setAdapter(mSocialActivityAdapter);

    }



    public void updateData(List<SocialCommonActivityBean> beanList){
        mBeanList.clear();
        NLog.info("social_activity", "SocialProgressView updateData -> beanList.size() = " + beanList.size());
        // The nested adapter is updated only when the list is non-empty; with an empty list it
        // keeps its previous rows and is only told to redraw them.
        if (beanList != null && beanList.size() > 0){
            mBeanList.addAll(beanList);
            mSocialActivityAdapter.updateData(mBeanList);
        }
        mSocialActivityAdapter.notifyDataSetChanged();
    }


}
