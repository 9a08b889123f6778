/*
 * Shows one evaluation report: it asks its presenter to load the report, then fills the baby
 * header, a five-axis radar chart, a pager of per-area advice and the action buttons from the
 * result. onCreate reads the isFromStep extra and builds the presenter. It then sets up the status
 * bar, finds the views, wires the listeners and starts the load last, so the views exist before
 * any callback arrives. Clicks and title buttons are forwarded to the presenter, which holds the
 * loaded report. The radar and the pager keep the same selected index through viewPagerChange and
 * radarViewClick, and the title bar changes style as the scroll view moves.
 */
package com.dorrotor.evaluation.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.net.evaluation.EvaluationResult;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.dorrotor.evaluation.listener.RadarViewListener;
import com.dorrotor.evaluation.listener.ViewPagerChangeListener;
import com.dorrotor.evaluation.widget.EvViewPagerGroup;
import com.dorrotor.evaluation.widget.RadarGroupClickableView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class EvaluationReportActivity extends BaseStatusActivity implements EvaluationReportContract.View, View.OnClickListener, ViewPagerChangeListener,
        RadarViewListener {

    /**
     * Created in onCreate with this activity as its view; it calls showContent back once the
     * report arrives.
     */
    public EvaluationReportPresenter mPresenter;
    /**
     * Passed to the presenter, which opens the share poster right after a successful load when
     * this is true.
     */
    private boolean isFromStep = false;//是否从测评步骤页过来

    long reportId;

    private TitleBar mTitleBar;
    private ScrollView scrollView;
    private TextView tvGohome;//回到测评首页
    private TextView tvBabyName;//宝宝姓名
    private TextView tvAgeDesc;//宝宝月龄
    private TextView tvFeatureDesc;//发展特点描述
    private RadarGroupClickableView radarGroupView;//测评结果雷达图
    private EvViewPagerGroup viewPagers;//测评结果 viewpager多tab形式展示，每个tab为查看具体某一项的advice
    private LinearLayout llPointers;
    private TextView tvEvaAgain;//重新测评，不在测评范围内时不展示
    private LinearLayout llEvaShare;//分享测评海报

    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.evaluation_report_activity);
        ARouter.getInstance().inject(this);

        Intent intent = getIntent();
        if (intent != null) {
            isFromStep = intent.getBooleanExtra("isFromStep", false);
        }

        mPresenter = new EvaluationReportPresenter(this);

        // Order matters: initView must assign the views before initListener attaches to them. The
        // load in initEvent comes last, so showContent never finds unassigned fields.
        initStatusBar();
        initView();
        initListener();
        initEvent();
    }


    private void initView() {
        mTitleBar = findViewById(R.id.root);
        mTitleBar.setCenterStr(getResources().getString(R.string.evaluation_report_title));
        mTitleBar.showTitleDivider(false);
        // Applies the unscrolled style at once, so the bar starts with white icons on a
        // transparent background, matching scroll position 0.
        changTitle(0);

        scrollView = findViewById(R.id.scrollview);
        tvGohome = findViewById(R.id.tv_gohome);
        tvBabyName = findViewById(R.id.baby_name);
        tvAgeDesc = findViewById(R.id.baby_age);
        tvFeatureDesc = findViewById(R.id.tv_age_feature_desc);
        tvEvaAgain = findViewById(R.id.tv_eva_again);
        llEvaShare = findViewById(R.id.ll_eva_share);
        radarGroupView = findViewById(R.id.radar_group_view);
        viewPagers = findViewById(R.id.viewpagers);
        llPointers = findViewById(R.id.ll_pointers);
    }


    private void initListener() {
        mTitleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                if (!ActivityUtils.isDestroy(EvaluationReportActivity.this)) {
                    finish();
                }
            }
            @Override
            public void onRightClick() {
                // The title share icon and the share button below both reach the same presenter
                // call with the same source label.
                mPresenter.skipToEvSharePoster("点击按钮分享");
            }
        });

        tvGohome.setOnClickListener(this);
        tvEvaAgain.setOnClickListener(this);
        llEvaShare.setOnClickListener(this);

        // Every scroll re-applies the title style from the current vertical offset.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> changTitle(scrollY));
    }

    private void initEvent() {
        // Starts the asynchronous report fetch. The buttons have no effect until it succeeds,
        // because the presenter ignores them while no report is cached.
        mPresenter.init(reportId, isFromStep);
    }

    private void initStatusBar() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        mImmersionBar.transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Past 30dp of scroll the title gets dark back and share icons on a white background. At or
     * below 30dp it gets white icons on a transparent background.
     */
    private void changTitle(int scrollY) {
        if (scrollY > UIUtil.dip2px(this, 30)) {
            mTitleBar.setLeftOneImg(R.drawable.base_back_black);
            mTitleBar.setRightImg(R.drawable.base_share_icon);
            mTitleBar.setTitleColorAndBgColor(R.color.base_222222, R.color.base_whiteFFF);
        } else {
            mTitleBar.setLeftOneImg(R.drawable.base_back_white);
            mTitleBar.setRightImg(R.drawable.base_share_white);
            mTitleBar.setTitleColorAndBgColor(R.color.base_whiteFFF, R.color.base_transparent);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_gohome) {
            mPresenter.skipToEvaluationHome();

        } else if (i == R.id.tv_eva_again) {
            mPresenter.skipToEvaluateStepPageAgain();

        } else if (i == R.id.ll_eva_share) {
            mPresenter.skipToEvSharePoster("点击按钮分享");

        } 
        // Every click, whether or not it matched a button above, is reported to the analytics
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void viewPagerChange(int position) {
        // Keeps the radar's selected button on the same index as the pager tab, so both must use
        // the same area order.
        radarGroupView.setSelectButton(position);
    }

    @Override
    public void radarViewClick(int position) {
        // The reverse direction: tapping a radar area moves the pager to that area's advice tab.
        viewPagers.setCurrentItem(position);
    }


    @Override
    public void showContent(EvResultListBean response) {
        if (response == null) {
            return;
        }
        // A value of 1 shows the retest button. Any other value hides it and gives the share
        // button 68dp side margins and a 43dp top margin instead.
        if (response.getIsEvaluationRange() == 1) {
            tvEvaAgain.setVisibility(View.VISIBLE);
        } else {
            tvEvaAgain.setVisibility(View.GONE);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)llEvaShare.getLayoutParams();
            layoutParams.setMargins(ScreenUtils.dp2px(68), ScreenUtils.dp2px(43), ScreenUtils.dp2px(68), ScreenUtils.dp2px(0));
        }

        // The order is sports, action, cognize, language, sociality. Index i here is the index
        // used by the radar buttons and the pager tabs, and the presenter sends the same five
        // scores to the poster in this order.
        List<Integer> radarPointers = new ArrayList<>(5);
        radarPointers.add(response.getSportsScore());
        radarPointers.add(response.getActionScore());
        radarPointers.add(response.getCognizeScore());
        radarPointers.add(response.getLanguageScore());
        radarPointers.add(response.getSocialityScore());
        radarGroupView.setData(radarPointers, this, 15);

        List<EvaluationResult> evaResultlist = response.getResult();
        // The pager is filled only when there are exactly five results. With any other count it
        // stays empty while the radar still shows the scores.
        if (evaResultlist != null && evaResultlist.size() > 0 && evaResultlist.size() == 5) {
            viewPagers.setDatasAndPointers(evaResultlist, radarPointers, llPointers, this);
        }

        EvaBabyInfo babyInfo = response.getBabyInfo();
        if (babyInfo != null) {
            StringUtils.setBabyNameTextView(babyInfo.getBabyName(), tvBabyName);
            // The age description is shown after a fixed month-age label.
            tvAgeDesc.setText(String.format("月龄：%s", babyInfo.getAgeDesc()));
        }
        // When the feature text is empty, the view keeps whatever the layout already shows.
        if (!TextUtils.isEmpty(response.getFeature())) {
            tvFeatureDesc.setText(response.getFeature());
        }
    }

    @Override
    public View generateMultiStatusPage() {
        // This activity supplies neither a multi-status page nor a retry action; both methods
        // return null.
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }

    @Override
    public Context getViewContext() {
        // The presenter uses this context for its network observer, its navigation and its dialog.
        return this;
    }
}
