/*
 * Builds the trial-course tab as one RecyclerView whose VirtualLayoutManager stacks four section
 * adapters joined in a DelegateAdapter, inside a SmartRefreshLayout whose pull-up footer calls
 * mILearnTrialFragment.pullToPosition(1) instead of loading data. The presenter is created in
 * onCreate and asked to load in onViewCreated, and the IView callback initCourseView fills the
 * sections and picks between the empty section and the phase and social sections. Editing the
 * birthday runs a chain: an edit tap, checks on the presenter's ListenIndexRes, a date picker, a
 * confirm dialog, then presenter.editBabyBirthday. Between onCreate and onDestroy the fragment
 * also takes view-more clicks from the event bus.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;
import com.dorrotor.base_lib.net.res.learn.LearnHomeSocialBean;
import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;
import com.dorrotor.base_lib.utils.DateUtil;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.baby.DatePickerDialog;
import com.dorrotor.base_lib.widget.dialog.select.BaseSelectDialog;
import com.dorrotor.base_lib.widget.dialog.select.RowTwoSelectDialog;
import com.dorrotor.niangaomama.learn.index.v2.TrackerUtil;
import com.dorrotor.niangaomama.learn.index.v2.home.LearnHomeDataManager;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.ILearnTrialFragment;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.LearnTrialPullFooter;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.birthday.BabyBirthdayAdapter;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.empty.TrialEmptyAdapter;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase.TrialPhaseAdapter;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase.ViewMoreClickEvent;
import com.dorrotor.niangaomama.learn.index.v2.home.trial.course.social.SocialActivityAdapter;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrialCourseFragment extends BaseFragment implements TrialCourseFragmentContract.IView {
    private BabyBirthdayAdapter mBabyBirthdayAdapter;
    private TrialEmptyAdapter mTrialEmptyAdapter;
    private TrialPhaseAdapter mTrialPhaseAdapter;
    private SocialActivityAdapter mSocialActivityAdapter;
    /**
     * Created lazily on the first valid date pick and then reused; its first notice and its click
     * listener are replaced on every pick, so they always carry the newest date.
     */
    public RowTwoSelectDialog rowTwoSelectDialog;

    private SmartRefreshLayout mSmartRefreshLayout;
    private ILearnTrialFragment mILearnTrialFragment;

    /**
     * Null until onCreate runs, so nothing may use it before then.
     */
    public TrialCourseFragmentContract.IPresenter mPresenter;

    //是否为从社能区跳转来的，若是，排在前面
    private boolean mIsFromSocialActivity = false;

    /**
     * fromSocialActivity decides the order of the sections in onViewCreated, and fragment receives
     * the pull-up callback.
     */
    public static TrialCourseFragment newInstance(boolean fromSocialActivity, ILearnTrialFragment fragment) {
        TrialCourseFragment trialCourseFragment = new TrialCourseFragment();
        trialCourseFragment.mIsFromSocialActivity = fromSocialActivity;
        trialCourseFragment.mILearnTrialFragment = fragment;

        return trialCourseFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, not in onViewCreated, so events can arrive before the adapters
        // exist; this is why onViewMoreClick checks for null.
        EventBusX.register(this);
        mPresenter = new TrialCourseFragmentPresenter(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.learn_trial_course_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mSmartRefreshLayout = view.findViewById(R.id.learn_trial_course_layout_refresh);
        // Pull-down is turned off; only the pull-up gesture is used, and only to move the parent
        // to position 1.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setFooterHeight(120);
        LearnTrialPullFooter pullFooter = new LearnTrialPullFooter(getActivity());
        pullFooter.updateText("上拉查看课程介绍", "释放查看课程介绍");
        mSmartRefreshLayout.setRefreshFooter(pullFooter);
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mILearnTrialFragment.pullToPosition(1);
            // Ends the load-more state after 50 ms so the footer resets and the same gesture can
            // fire again.
            mSmartRefreshLayout.finishLoadMore(50);
        });

        RecyclerView rvContent = view.findViewById(R.id.learn_trial_course_layout_content);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(requireContext());
        rvContent.setLayoutManager(virtualLayoutManager);

        // initCourseView uses the adapters that are assigned below, so it must not run before they
        // exist.
        mPresenter.initData();
        DelegateAdapter delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        //宝宝生日模块
        mBabyBirthdayAdapter = new BabyBirthdayAdapter(getContext());
        mBabyBirthdayAdapter.setOnEditClickListener(() -> {
            ListenIndexRes ListenIndexRes = mPresenter.getListIndexRes();
            // With no ListenIndexRes loaded there is nothing to check against, so the tap ends
            // with a toast but is still tracked.
            if(ListenIndexRes == null){
                ToastUtils.toast("必要数据缺失");
                editAgeClickTracker();
                return;
            }
            // A nonzero flag means the birthday was already changed once; only one change is
            // allowed.
            if(ListenIndexRes.getModifyBirthday() != 0){
                ToastUtils.toast("您已经修改过啦，不能再修改了哦");
                editAgeClickTracker();
                return;
            }
            Context context = getContext();
            // getContext() returns null once the fragment is detached, so no dialog is built then.
            if (context == null) {return;}
            DatePickerDialog selectDateDialog = new DatePickerDialog(context);
            selectDateDialog.setTitleText("选择宝宝出生日期");
            selectDateDialog.setListener((final int year, final int month, final int day) ->{
                //如果选择的日期超过今天，进行提示
                if(DateUtil.afterToday(year, month, day)){
                    ToastUtils.toast("所选日期不能超过今日");
                }else {
                    if (rowTwoSelectDialog == null) {
                        rowTwoSelectDialog = new RowTwoSelectDialog(requireActivity());
                        rowTwoSelectDialog.setTitle("宝宝生日只可修改一次");
                        rowTwoSelectDialog.setLeftTextResId(R.string.base_i_think);
                        rowTwoSelectDialog.setRightText("确认修改");
                        rowTwoSelectDialog.setNoticeTwo("修改生日后，会根据生日重新推荐试听课，原试听课将会被清空");
                        rowTwoSelectDialog.setNoticeTwoSize(10);
                        rowTwoSelectDialog.setNoticeTwoColor(ContextCompat.getColor(requireContext(), R.color.base_999999));
                    }
                    // The date is shown without zero padding, so March 5 of a year Y reads
                    // "Y-3-5".
                    rowTwoSelectDialog.setNoticeOne(Html.fromHtml(getResources().getString(R.string.learn_confirm_edit_birthday,
                            year + "-" + month + "-" + day)));
                    rowTwoSelectDialog.setSelectClickListener(new BaseSelectDialog.OnBaseClickListener() {
                        @Override
                        public void onLeftClick() {
                            rowTwoSelectDialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            rowTwoSelectDialog.dismiss();
                            // The server receives the chosen day as epoch milliseconds, not as the
                            // three fields.
                            mPresenter.editBabyBirthday(DateUtil.getYearMonthDayMillSeconds(year, month, day));
                        }
                    });
                    rowTwoSelectDialog.show();
                }
                return true;
            });
            int nowYear = Calendar.getInstance().get(Calendar.YEAR);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Calendar months are 0-based, so March gives 2, and adding 1 sends 3 to match the
            // picker's months.
            selectDateDialog.setPreDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            ArrayList<Integer> yearDatas = new ArrayList<>();
            // Offers years from 2010 through the current year inclusive, so a current year Y gives
            // Y − 2009 entries.
            for(int i = 2010; i <= nowYear; i++){
                yearDatas.add(i);
            }
            selectDateDialog.setYearDatas(yearDatas);
            selectDateDialog.show();
            // Every path of this tap records the click, except the one with no context.
            editAgeClickTracker();
        });
        //无课
        mTrialEmptyAdapter = new TrialEmptyAdapter(getContext());
        //试听课
        mTrialPhaseAdapter = new TrialPhaseAdapter(requireContext());
        //当前活动
        mSocialActivityAdapter = new SocialActivityAdapter(getContext());

        // Birthday always comes first and the empty notice second; the flag decides only whether
        // activities come before or after the trial courses.
        delegateAdapter.addAdapter(mBabyBirthdayAdapter);
        delegateAdapter.addAdapter(mTrialEmptyAdapter);
        if (mIsFromSocialActivity) {
            delegateAdapter.addAdapter(mSocialActivityAdapter);
            delegateAdapter.addAdapter(mTrialPhaseAdapter);
        } else {
            delegateAdapter.addAdapter(mTrialPhaseAdapter);
            delegateAdapter.addAdapter(mSocialActivityAdapter);
        }

        rvContent.setAdapter(delegateAdapter);
    }

    /*
     * 初始化试听课信息 (宝宝生日、当前试听、社能活动)
     * */
    @Override
    public void initCourseView(ListenIndexRes listenIndexRes, LearnGamListRes learnGamListRes) {
        // Both lines are built here, so the adapter gets finished strings and does no formatting.
        mBabyBirthdayAdapter.updateData(
                //“宝宝生日：2018.08.08”
                "宝宝生日：" + DateUtil.getYearDotMonthDotDay(listenIndexRes.getBirthday()),
                //"当前试听：2月龄"
                "当前试听：" + listenIndexRes.getPhaseMonth() + "月龄");
        mTrialPhaseAdapter.updateData(listenIndexRes.getSubjectList());
        // If the shared data manager has no social bean, the activity title and subtitle keep
        // their earlier values.
        LearnHomeSocialBean learnHomeSocialBean = LearnHomeDataManager.getInstance(getContext()).getLearnHomeSocialBean();
        if(learnHomeSocialBean != null){
            mSocialActivityAdapter.updateExtra(learnHomeSocialBean.getActivityTitle(), learnHomeSocialBean.getActivitySubTitle());
        }
        mSocialActivityAdapter.updateData(learnGamListRes);

        // A value of 1 means no trial course applies, so the empty notice shows and the phase and
        // activity sections hide; the two states never show together.
        boolean noTrail = listenIndexRes.getOverMaxMonth() == 1;
        mTrialEmptyAdapter.updateShow(noTrail);
        mTrialPhaseAdapter.updateShow(!noTrail);
        mSocialActivityAdapter.updateShow(!noTrail);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate so the bus drops this instance when it is
        // destroyed.
        EventBusX.unregister(this);
    }

    /**
     * Runs on the main thread because it changes adapter state that drives the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewMoreClick(ViewMoreClickEvent viewMoreClickEvent) {
        if (mTrialPhaseAdapter != null) {
            mTrialPhaseAdapter.updateClickState(true);
        }
    }

    /**
     * Every birthday edit tap sends this same event name, whichever way the tap ends.
     */
    private void editAgeClickTracker() {
        TrackerUtil.INSTANCE.learnClickTracker(false, "修改宝宝月龄");
    }
}
