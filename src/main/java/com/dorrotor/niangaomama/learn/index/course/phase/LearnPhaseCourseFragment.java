/*
 * Shows one age phase's course list in a single RecyclerView made of three stacked sections: a
 * course preview, a tree of subject and course nodes, and a footer. Each section has its own
 * sub-adapter inside one DelegateAdapter. Data comes either from newInstance, when the caller
 * already holds a CoursesResponse, or from LearnPhaseCoursePresenter, which fetches by phase month
 * and calls back into the View methods here. Course taps come back from the node and preview
 * adapters through the listener interfaces. A free user tapping a video course goes through the
 * presenter's audition check first, while other courses open directly. Scroll start and end are
 * passed on to an outer listener.
 */
package com.dorrotor.niangaomama.learn.index.course.phase;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.constant.LearnHomeMainFromType;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AgeUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.dialog.DialogStyle1;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.base_lib.widget.sharefree.FreeShareLearnDialog;
import com.dorrotor.niangaomama.learn.base.node.Node;
import com.dorrotor.niangaomama.learn.base.node.NodeAdapter;
import com.dorrotor.niangaomama.learn.base.node.NodeTransformer;
import com.dorrotor.niangaomama.learn.index.IInteractionScrollListener;
import com.dorrotor.niangaomama.learn.index.component.empty.CHomeFooterAdapter;
import com.dorrotor.niangaomama.learn.index.component.preview.CCoursePredictionAdapter;
import com.dorrotor.niangaomama.learn.index.component.preview.CCoursePredictionListener;
import com.dorrotor.niangaomama.learn.index.course.ILearnCourseFragment;
import com.dorrotor.niangaomama.learn.index.course.ILearnCourseInteractionListener;
import com.dorrotor.niangaomama.learn.index.course.phase.node.ILearnHomeListener;
import com.dorrotor.niangaomama.learn.index.course.phase.node.LearnPhaseCourseNode;
import com.dorrotor.niangaomama.learn.index.course.phase.node.LearnPhaseSubjectNode;

import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LearnPhaseCourseFragment extends BaseStatusFragment implements LearnPhaseCourseContract.View,
        ILearnHomeListener, CCoursePredictionListener, ILearnCourseFragment {

    /**
     * Created in initData, so it stays null until onViewCreated has run; initEvent and onRefresh
     * depend on that having happened.
     */
    private LearnPhaseCoursePresenter mPresenter;
    public static String tag = "LearnPhaseCourseFragment";
    /**
     * Built lazily on the first audition-limit hit and reused for every later one.
     */
    public DialogStyle1 upperLimitAuditionDialog;

    private View fragmentView;
    private DelegateAdapter vAdapter;
    private RecyclerView rvList;

    /**
     * Converted by LearnHomeMainFromType.parse2SourceType into the source value sent with click
     * tracking events.
     */
    public String fromType;
    /**
     * Preloaded response from newInstance. When it is set, initEvent renders it without a request.
     * Each initDataView call replaces it, and openCoursePage and openLearnCoursePage read getIsBuy
     * from it rather than from the isBuy field.
     */
    private CoursesResponse data;
    /**
     * Copied onto every LearnPhaseCourseNode built in initSubjectList.
     */
    private int isBuy;

    //阶段月龄，为0时加载非正式课程列表
    private int phaseMonth = -1;

    /**
     * Set when scrolling begins and cleared at idle, so endScroll fires only after a matching
     * startScroll.
     */
    public boolean isStartScroll;
    public IInteractionScrollListener scrollListener;

    private ILearnCourseInteractionListener interactionListener;

    /**
     * Values are assigned straight to the new object's fields rather than through arguments.
     * Passing null data makes initEvent fetch through the presenter, and a phaseMonth of 0 selects
     * the informal list there.
     */
    public static ILearnCourseFragment newInstance(CoursesResponse data,
                                                   int phaseMonth,
                                                   ILearnCourseInteractionListener interactionListener,
                                                   IInteractionScrollListener scrollListener,
                                                   String fromType, int isBuy) {
        LearnPhaseCourseFragment fragment = new LearnPhaseCourseFragment();
        fragment.data = data;
        fragment.phaseMonth = phaseMonth;
        fragment.scrollListener = scrollListener;
        fragment.setInteractionListener(interactionListener);
        fragment.fromType = fromType;
        fragment.isBuy = isBuy;
        return fragment;
    }

    public void setInteractionListener(ILearnCourseInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_fragment_learn_course_list, container, false);
    }

    /**
     * The order matters. initView finds rvList, which initListener and initData both use, and
     * initData creates the adapters and presenter that initEvent later needs in onActivityCreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentView = view;
        initView();
        initListener();
        initData();
        initLayoutByIsBuy();
    }

    /**
     * 列表顶部留出52dp
     */
    private void initLayoutByIsBuy() {
        // The 52dp top inset is converted to pixels for the current screen density before it is
        // applied as padding.
        int top = UIUtil.dip2px(getContext(),52);
        rvList.setPadding(0,top,0,0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // initEvent runs here, after onViewCreated, so the presenter and adapters already exist
        // when loading starts.
        super.onActivityCreated(savedInstanceState);
        initMultiStatePageView();
        initEvent();
    }

    private void initView() {
        rvList = fragmentView.findViewById(R.id.rv_list_learn_ece_phase_course);
    }

    private void initListener() {
        rvList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (LearnPhaseCourseFragment.this.scrollListener != null && isStartScroll) {
                        isStartScroll = false;
                        LearnPhaseCourseFragment.this.scrollListener.endScroll();
                    }
                } else {
                    if (LearnPhaseCourseFragment.this.scrollListener != null) {
                        isStartScroll = true;
                        LearnPhaseCourseFragment.this.scrollListener.startScroll();
                    }
                }
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initMultiStatePageView() {
        // The empty-state text view must be found inside fragmentView, so the empty layout has to
        // be part of this fragment's view tree.
        TextView tvEmptyDesc = fragmentView.findViewById(R.id.tv_empty_desc);
        tvEmptyDesc.setText("该月龄下还没有课程~");
    }

    private void initData() {
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);

        vAdapter = new DelegateAdapter(layoutManager, true);

        // 绘制课程预告
        CCoursePredictionAdapter predictionAdapter = new CCoursePredictionAdapter(getContext(), this);
        // 绘制课程列表
        NodeAdapter nodeAdapter = new NodeAdapter(getContext(), this);
        //绘制底部
        CHomeFooterAdapter footerAdapter = new CHomeFooterAdapter(getContext());

        // The adapter positions form a contract: 0 is the preview, 1 the nodes and 2 the footer.
        // initPreview and initSubjectList look adapters up by these indexes, so reordering these
        // calls makes their lookups miss.
        vAdapter.addAdapter(predictionAdapter);
        vAdapter.addAdapter(nodeAdapter);
        vAdapter.addAdapter(footerAdapter);

        rvList.setAdapter(vAdapter);

        // The presenter reads its Context from this view in its constructor.
        mPresenter = new LearnPhaseCoursePresenter(this, LearnModel.newInstance());
    }

    /**
     * Renders the stored response if there is one; otherwise asks the presenter to load
     * phaseMonth. It also serves as the retry action, so once a response has been stored, a retry
     * re-renders it rather than fetching again.
     */
    public void initEvent() {
        NLog.info(tag, "initEvent = " + phaseMonth);
        if (data != null) {
            initDataView(data);
        } else {
            mPresenter.init(phaseMonth);
        }
    }

    @Override
    public Runnable getRetryAction() {
        return new Runnable() {
            @Override
            public void run() {
                initEvent();
            }
        };
    }

    @Override
    public View getContainerView() {
        return rvList;
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.learn_phase_course_tab_empty;
    }

    @Override
    public int generateRetryLayoutId() {
        return R.layout.learn_phase_course_tab_error;
    }

    @Override
    public int generateLoadingLayoutId() {
        return R.layout.learn_phase_course_tab_loading;
    }

    @Override
    public boolean isShowLoadingView() {
        return false;
    }

    @Override
    public void initDataView(CoursesResponse data) {
        this.data = data;
        if (data == null) {
            showEmpty();
            return;
        }
        List<CoursesResponse.HistoryBean> historyBeans = data.getHistory();
        CoursesResponse.Preview preview = data.getPreview();

        //都为空 , 展示Empty
        if (preview == null && CollectionUtils.isEmpty(historyBeans)) {
            showEmpty();
        } else {
            showContent();
        }

        CoursesResponse.HistoryBean historyBean = null;
        List<CoursesResponse.HistoryBean.SubjectsBean> list = null;
        boolean isEmpty = true;
        if (!CollectionUtils.isEmpty(historyBeans)) {
            historyBean = historyBeans.get(0);
            if (historyBean != null) {
                list = historyBean.getSubjects();
                isEmpty = CollectionUtils.isEmpty(list);
                initSubjectList(list);
            }
        } else {
            initSubjectList(new ArrayList<>());
        }

        initPreview(preview, isEmpty);
    }

    @Override
    public void finishRefresh() {
        if (interactionListener != null) {
            interactionListener.finishRefresh();
        }
    }

    @Override
    public void initSubjectList(@Nonnull List<CoursesResponse.HistoryBean.SubjectsBean> subjectsBeans) {
        // Finds the node adapter at position 1; if another adapter sits there, the call does
        // nothing.
        DelegateAdapter.Adapter adapter = vAdapter.findAdapterByIndex(1);
        if (adapter == null || !(adapter instanceof NodeAdapter)) {
            return;
        }

        NodeAdapter subjectAdapter = (NodeAdapter) adapter;
        ArrayList<Node> nodeList = null;
        // Subjects are flattened into nodes. Each LearnPhaseCourseNode in the result then receives
        // this fragment's isBuy, and other node types are left unchanged.
        nodeList = NodeTransformer.transformPhaseNode(LearnPhaseSubjectNode.class, subjectsBeans, null);
        if (!CollectionUtils.isEmpty(nodeList)) {
            for (Node node : nodeList) {
                if (node instanceof LearnPhaseCourseNode) {
                    ((LearnPhaseCourseNode) node).setIsBuy(isBuy);
                }
            }
        }
        subjectAdapter.setNodes(nodeList);
        subjectAdapter.notifyDataSetChanged();
    }

    @Override
    public void initPreview(CoursesResponse.Preview preview, boolean showPhoto) {
        // Finds the preview adapter at position 0 and skips the update if the type does not match.
        DelegateAdapter.Adapter adapter = vAdapter.findAdapterByIndex(0);
        if (adapter instanceof CCoursePredictionAdapter) {
            CCoursePredictionAdapter predictionAdapter = (CCoursePredictionAdapter) adapter;
            predictionAdapter.setPreview(preview);
            predictionAdapter.setShowPhoto(showPhoto);
            predictionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(msg);
    }

    @Override
    public void openAuditionLimitPage() {
        FragmentActivity activity = LearnPhaseCourseFragment.this.getActivity();
        if (activity == null || ActivityUtils.isDestroy(activity)) {
            return;
        }

        if (upperLimitAuditionDialog == null) {
            upperLimitAuditionDialog = new DialogStyle1.Builder(LearnPhaseCourseFragment.this.getActivity())
                    .setConfirmDesc("每个用户最多只能试听4节，您已达到试听上限，" +
                            "购买解锁后可以继续学习哦！")
                    .setHasIcon(true)
                    .setIconResId(R.drawable.base_lock_course)
                    .setWindowHeight(198)
                    .setDesc("解锁课程")
                    .setOnDialogListener(new DialogStyle1.OnDialogListener() {
                        @Override
                        public void click() {
                            if (upperLimitAuditionDialog.isShowing()) {
                                upperLimitAuditionDialog.dismiss();
                            }
                            Tracker.Learn.unlockCourseClickV2(2,
                                    LearnHomeMainFromType.parse2SourceType(fromType));
                            //跳转年卡页面

                            ARouterEx.Learn.skipToYearCardH5Activity("")
                                    .navigation();
                        }

                        @Override
                        public void dismiss() {

                        }
                    })
                    .build();
        }

        upperLimitAuditionDialog.show();
    }

    @Override
    public void openLearnCoursePage(CoursesResponse.HistoryBean.SubjectsBean currentSubject, CoursesResponse.HistoryBean.SubjectsBean.CoursesBean currentCourse) {
        // Navigation happens only when data is non-null. Tracking sends 2 when data.getIsBuy() is
        // 1 and 1 otherwise, and any tracking exception is swallowed so it cannot stop the detail
        // page from opening.
        if (currentCourse == null || currentSubject == null) {
            return;
        }

        if (data != null) {
            boolean isFormal = data.getIsBuy() == 1;
            try {
                Tracker.Learn.LearnHomeCourseClick(isFormal ? 2 : 1,
                        String.valueOf(currentSubject.getSubjectId()),
                        currentSubject.getSubjectName(),
                        String.valueOf(currentCourse.getCourseId()),
                        currentCourse.getCourseName(),
                        LearnHomeMainFromType.parse2SourceType(fromType));
            } catch (Exception e) {
                //donothing
            }

            ARouterEx.Learn.skipToLearnCourseDetail(currentSubject.getSubjectId(), currentCourse.getCourseId()).navigation();
        }
    }

    @Override
    public void openFreeSharePage(CoursesResponse.HistoryBean.SubjectsBean currentSubject, CoursesResponse.HistoryBean.SubjectsBean.CoursesBean currentCourse) {

        // A null item, a logged-out user or a zero id shows the failure toast and stops.
        if (currentCourse == null || currentSubject == null || !LoginUtils.isLogin(getActivity())
                || currentCourse.getCourseId() == 0 || currentSubject.getSubjectId() == 0) {

            ToastUtils.toast(getString(R.string.learn_share_fail_toast));
            return;
        }

        if (ActivityUtils.isDestroy(getActivity())) {
            return;
        }

        // The cover is requested as a bitmap limited to 50dp width. Both Glide callbacks open the
        // share dialog, and a failed load passes null so sharing still goes ahead without an
        // image.
        String coverUrl = AliOssPhotoUtils.limitWidthSize(currentCourse.getFrontCover(), ScreenUtils.dp2px(50));
        Glide.with(getActivity()).asBitmap().load(coverUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                startShareFree(resource, currentCourse, currentSubject);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                //无论成功失败都展示,分享页业务放行
                startShareFree(null, currentCourse, currentSubject);
            }
        });
    }

    public void startShareFree(Bitmap resource, CoursesResponse.HistoryBean.SubjectsBean.CoursesBean currentCourse,
                               CoursesResponse.HistoryBean.SubjectsBean currentSubject) {

        // The course name is wrapped in 《》 only when it is non-empty. For example, a name X yields
        // a title containing 《X》, while an empty name leaves that part out of both title and
        // description.
        String currentCourseName = "";
        if (!TextUtils.isEmpty(currentCourse.getCourseName())) {
            currentCourseName = "《" + currentCourse.getCourseName() + "》";
        }

        //标题
        String title = "跟我一起玩亲子游戏" + currentCourseName + "，我家宝宝很爱玩";
        // 描述
        StringBuilder builder = new StringBuilder();
        builder.append(currentCourseName + "这个游戏很精彩，请你来免费听～");
        // The age phrase is added only for a positive phase month, formatted by AgeUtils.
        if (currentSubject != null && currentSubject.getPhaseMonth() > 0) {
            String month = AgeUtils.countPhaseMouth(currentSubject.getPhaseMonth());
            builder.append("适合" + month + "的宝宝的亲子游戏");
        }
        // The share link is built from the logged-in user id plus the course and subject ids.
        String url = AppUrlAddress.getEarlyLearnShareFreeH5Url(LoginUtils.getUserId(getActivity()), currentCourse.getCourseId(),
                currentSubject.getSubjectId());
        ShareLinkParams shareLinkParams = new ShareLinkParams(title, builder.toString(), url, resource);
        // The listener toasts on success and on failure. The two share-target callbacks each
        // record a tracking event with the subject and course ids and a label for the target.
        FreeShareLearnDialog freeShareLearnDialog = new FreeShareLearnDialog.Builder(getActivity())
                .setShareFromType(1)
                .setShareLinkParams(shareLinkParams)
                .setShareShowView(currentCourse.getFrontCover(),
                        getString(R.string.base_learn_share_free), null,
                        getString(R.string.base_learn_share_free_desc))
                .setShareListener(new FreeShareLearnDialog.ShareListener() {
                    @Override
                    public void shareSuccess() {
                        toast("分享成功");
                    }

                    @Override
                    public void shareFail(String error) {
                        toast(error);
                    }

                    @Override
                    public void shareWXSceneSession() {
                        // 埋点分享到微信好友
                        Tracker.Content.FreeListenShare(String.valueOf(currentSubject.getSubjectId()),
                                null, String.valueOf(currentCourse.getCourseId()), "微信", "早教课程列表");
                    }

                    @Override
                    public void shareWXSceneTimeline() {
                        // 埋点分享到微信朋友圈
                        Tracker.Content.FreeListenShare(String.valueOf(currentSubject.getSubjectId()),
                                null, String.valueOf(currentCourse.getCourseId()), "朋友圈", "早教课程列表");
                    }
                })
                .build();

        freeShareLearnDialog.show();
    }

    @Override
    public void openCoursePage(CoursesResponse.HistoryBean.SubjectsBean currentSubject, CoursesResponse.HistoryBean.SubjectsBean.CoursesBean currentCourse) {
        if (currentCourse == null || currentSubject == null) {
            return;
        }
        //UI 锁
        if (currentCourse.getIsLock() == 1) {
            toast(getString(R.string.learn_home_lock_course));
            return;
        }

        if (mPresenter == null || data == null) {
            return;
        }

        //当前是否为 免费内容 且有视频
        if (data.getIsBuy() == 0 && currentCourse.getContainsVideo() == 1) {
            mPresenter.checkAuditionLimit(currentSubject, currentCourse);
        } else {
            openLearnCoursePage(currentSubject, currentCourse);
        }
    }

    @Override
    public void openCoursePredictionPage(long courseId) {
        Tracker.Learn.previewCourseClickOnLearnMain();
        //跳转课程预览页面
        ARouterEx.Learn.skipToLearnCoursePreviewActivity(courseId)
                .navigation();
    }

    @Override
    public void onRefresh() {
        mPresenter.init(phaseMonth);
    }
}
