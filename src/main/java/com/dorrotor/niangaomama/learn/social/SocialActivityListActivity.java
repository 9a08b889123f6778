/*
 * Shows a screen listing offline social activities in two sections, ongoing and ended, inside one
 * RecyclerView. onCreate builds the views and the two section adapters, sets up the status page,
 * creates the presenter, and shows loading before asking it for the list. The answer arrives
 * through decorateView, which chooses the error, empty or content state and feeds each converted
 * list to its adapter. The retry action repeats the same loading-then-request step.
 */
package com.dorrotor.niangaomama.learn.social;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.niangaomama.learn.social.item.BeanConvertUtil;
import com.dorrotor.niangaomama.learn.social.item.ago.SocialAgoAdapter;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.dorrotor.niangaomama.learn.social.item.inprogress.SocialProgressAdapter;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SocialActivityListActivity extends BaseStatusActivity implements SocialActivityListContract.IView {

    /**
     * Created in onCreate after the views, so it is null until then; onCreate and the retry action
     * both call obtainActivityList on it.
     */
    public SocialActivityListContract.IPresenter mPresenter;

    private TitleBar mTitleBar;

    /**
     * Container returned by generateMultiStatusPage; it is assigned only in initView.
     */
    private FrameLayout mContent;
    private RecyclerView mRecyclerView;

    private SocialProgressAdapter mSocialProgressAdapter;
    private SocialAgoAdapter mSocialAgoAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_activity_social_list);

        // initView must run first: it assigns mContent, which generateMultiStatusPage returns, and
        // creates the adapters that decorateView later fills.
        initView();
        initPageManager();

        mPresenter = new SocialActivityListPresenter(this);

        // Loading is shown before the request so the page has a state while the presenter fetches
        // the list.
        showLoading();
        mPresenter.obtainActivityList();
    }

    private void initView() {
        mTitleBar = findViewById(R.id.learn_activity_social_list_title);
        mContent = findViewById(R.id.learn_activity_social_list_content);
        mRecyclerView = findViewById(R.id.learn_activity_social_list_content_recycler);

        mTitleBar.setLeftOneImg(R.drawable.base_back_black);
        mTitleBar.setBackgroundColor(getResources().getColor(R.color.base_FFFFFF));
        mTitleBar.setCenterStr("线下社交课");
        mTitleBar.showTitleDivider(false);
        mTitleBar.setItemClickListener(new TitleBar.ItemClickListener() {
            @Override
            public void onLeftClick() {
                // Skips finish when the activity is already finishing, so repeated back taps do
                // not call it again.
                if(!isFinishing()){
                    finish();
                }
            }

            @Override
            public void onRightClick() {

            }
        });

        //recyclerView 相关的初始化
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);

        mSocialProgressAdapter = new SocialProgressAdapter(this);
        mSocialAgoAdapter = new SocialAgoAdapter(this);

        // The adapters are added in this order, so the ongoing section sits above the ended
        // section in the list.
        delegateAdapter.addAdapter(mSocialProgressAdapter);
        delegateAdapter.addAdapter(mSocialAgoAdapter);

        mRecyclerView.setAdapter(delegateAdapter);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public Runnable getRetryAction() {
        // Each call builds a new Runnable; running it repeats the request from onCreate, showing
        // loading again first.
        return new Runnable() {
            @Override
            public void run() {
                showLoading();
                mPresenter.obtainActivityList();
            }
        };
    }

    @Override
    public View generateMultiStatusPage() {
        return mContent;
    }


    @Override
    public void decorateView(LearnGamListRes learnGamListRes) {
        // A null response is shown as an error, not as an empty page.
        if (null == learnGamListRes){
            showError();
            return;
        }
        List<LearnGamListRes.HaveInHandListBean> haveInHandListBeanList = learnGamListRes.getHaveInHandList();
        List<LearnGamListRes.EndListBean> endListBeanList = learnGamListRes.getEndList();
        // The empty page is shown only when both lists are null or empty; for example, no ongoing
        // activities but three ended ones still shows content.
        if ((haveInHandListBeanList == null || haveInHandListBeanList.size() <= 0) && (endListBeanList == null || endListBeanList.size() <= 0)){
            showEmpty();
        } else {
            showContent();

            // One of the two lists may still be null or empty here; it goes to the converter as
            // is, and the logged sizes come from the converted lists.
            ArrayList<SocialCommonActivityBean> receivedActivityBeanList = BeanConvertUtil.INSTANCE.convertInHandActivityBeanList(haveInHandListBeanList);
            NLog.info("social_activity", "正在进行的活动个数为 - > " + receivedActivityBeanList.size());

            ArrayList<SocialCommonActivityBean> endActivityBeanList = BeanConvertUtil.INSTANCE.convertEndActivityBeanList(endListBeanList);
            NLog.info("social_activity", "结束的活动的个数为 - > " + endActivityBeanList.size());

            mSocialProgressAdapter.updateData(receivedActivityBeanList);
            mSocialAgoAdapter.updateData(endActivityBeanList);
        }
    }
}
