/*
 * Shows one subject's trial courses to a user who has not bought them. A top area shows the
 * selected course's title and tag, with either a video player or a static cover. Below it sits a
 * horizontal card list that ends in a "more" card. initViewData picks the starting course and
 * renders it through initLastSubjectView, then fills the card list. A card click goes back through
 * EearlyNoBuyItemListener.playCourse, which either blocks a locked course or stops the current
 * video and renders the clicked course. The optional IViewTracker receives analytics events and
 * supplies the player's tracker.
 */
package com.ralvavan.niangaomama.widget.learn;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.MicroPageEarlyLearningRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.AliOssPhotoUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.learn.LearnTagUtil;
import com.dorrotor.base_lib.widget.corner.RCRelativeLayout;
import com.dorrotor.base_lib.widget.dialog.DialogStyle1;
import com.dorrotor.base_lib.widget.recycleview.HorizontalEmptyDecoration;
import com.dorrotor.lib.video.expand.NicoVideoBuilder;
import com.dorrotor.lib.video.expand.VideoPlayTraker;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.nico.view.NicoVideoView;
import dyp.com.library.utils.UIUtil;
import dyp.com.library.view.callback.VideoCallbackAdapter;

import java.util.List;

/**
 * Holds one lazily built video builder and one adapter for its whole life. The adapter's selected
 * index is rewritten every time the top area is rendered, so the highlighted card always follows
 * the course shown above.
 */
public class EarlyNotBuyView extends FrameLayout {

    private RecyclerView rvList;

    private RelativeLayout rlTitle;

    private TextView tvCourseTitle;
    private TextView tvCourseTag;

    /**
     * Created on the first video course with the current top activity and reused for later
     * selections; release() only drops this reference, so the next video course builds a new one.
     */
    private NicoVideoBuilder nicoVideoBuilder;

    /**
     * Assigned in the constructor only after initView has found rvList, since the adapter is set
     * on that list right after it is created.
     */
    private final EarlyNoBuyItemAdapter earlyNoBuyItemAdapter;
    private ImageView ivCoverContainer;
    private TextView tvUnlockCourse;
    private NicoVideoView videoView;

    public EarlyNotBuyView(Context context) {
        this(context, null);
    }

    public EarlyNotBuyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarlyNotBuyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the layout to this view itself, which is why initView can look children up with
        // this view's findViewById.
        inflate(context, R.layout.library_widget_early_nobuy, this);

        initView();

        initListener();

        initData();

        // Card clicks from the adapter come back here, so the list itself never touches the player
        // or the navigation.
        earlyNoBuyItemAdapter = new EarlyNoBuyItemAdapter(context, new EearlyNoBuyItemListener() {
            @Override
            public void openMoreCourse(int position) {
                // Goes to the same learn home destination, with the same arguments, as a click on
                // the title row.
                ARouterEx.Learn.skipToLearnHomeActivityFinal(2, false).navigation(getContext());
                if (null != iViewTracker) {
                    iViewTracker.trackOpenMoreCourse(position);
                }
            }

            @Override
            public void playCourse(int selectIndex, int position, MicroPageEarlyLearningRes.LastSubjectBean mInfo) {
                if (null == mInfo) {
                    return;
                }
                if (selectIndex == position) {
                    return;
                }
                MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean courseTemp = mInfo.getCourses().get(position);
                if (courseTemp.getIsLock() == 1) {
                    ToastUtils.toast("你还没有购买核心课程,先去免费试听~");
                    postDelayed(() -> {
                        ARouterEx.Learn.skipToLearnHomeActivityFinal(-1, false).navigation(getContext());

                    }, 2000L);
                    return;
                }
                // Stops whatever is playing before the player is rebuilt for the new course, so
                // two courses never play at once.
                NicoVideoManager.newInstance().stopVideo();

                // Besides redrawing the top area, this also moves the adapter's selection to
                // position, so the clicked card gets the highlight border.
                initLastSubjectView(position, mInfo);

                // The reported courseId is read at position, the clicked index passed in with the
                // click. The catch also covers a null course list or an out-of-range index.
                try {
                    //点击课程
                    if (null != iViewTracker) {
                        MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean course = mInfo.getCourses().get(position);
                        iViewTracker.trackPlayCourse(position, mInfo.getSubjectId(), course.getCourseId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        rvList.setAdapter(earlyNoBuyItemAdapter);

    }

    /**
     * Only looks views up by id; every one of them must exist in the inflated layout, or later
     * calls on the field fail.
     */
    private void initView() {
        rlTitle = findViewById(R.id.rl_classroom_title);

        tvCourseTitle = findViewById(R.id.tv_title_course_title);
        tvCourseTag = findViewById(R.id.tv_title_course_tag);

        videoView = findViewById(R.id.video2);
        tvUnlockCourse = findViewById(R.id.tv_unlock_course);
        rvList = findViewById(R.id.rv_list_parentchild_classrrom_early_nobuy);

        ivCoverContainer = findViewById(R.id.iv_cover_parentchild_classrrom_learn_audition);

    }

    /**
     * Two click targets: the title row opens the learn home, and the unlock button opens a card
     * purchase page with a fixed page id. Each also reports its own tracker event.
     */
    private void initListener() {
        RxHelper.clickViews(() -> {
            ARouterEx.Learn.skipToLearnHomeActivityFinal(2, false).navigation(getContext());

            //点击标题
            if (null != iViewTracker) {
                iViewTracker.trackOpenEarlyLearnHomePage();
            }
        }, rlTitle);

        RxHelper.clickViews(()->{
            ARouterEx.Learn.skipToYearCardH5Activity("H5_cc_0a8220ae7d664568834b43221d0fff35").navigation(getContext());

            if ( null != iViewTracker){
                iViewTracker.trackUnlockEarlyLearn();
            }
        }, tvUnlockCourse);
    }


    /**
     * Optional; every use checks it for null, so the view works without a tracker, and
     * buildVideoTracker then hands the player a null tracker.
     */
    public IViewTracker iViewTracker;

    public void setViewTracker(IViewTracker iViewTracker) {
        this.iViewTracker = iViewTracker;
    }


    /**
     * Lays the cards out in one horizontal row, with a 10 dp gap added by the decoration.
     */
    private void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        HorizontalEmptyDecoration horizontalEmptyDecoration = new HorizontalEmptyDecoration(UIUtil.dip2px(getContext(), 10.0), 0);
        rvList.addItemDecoration(horizontalEmptyDecoration);

    }

    /**
     * The selection starts at 0 and moves to the first course whose phase is 2. For phases [1, 1,
     * 2, 2] it becomes index 2; with no phase 2 it stays 0. If reading the list throws, the index
     * stays 0 and initLastSubjectView handles an empty list by hiding the view.
     */
    public void initViewData(MicroPageEarlyLearningRes res) {
        if (null == res) {
            return;
        }
        MicroPageEarlyLearningRes.LastSubjectBean lastSubject = res.getLastSubject();
        if (null == lastSubject) {
            return;
        }
        int selectIndex = 0;
        try {
            List<MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean> courses = lastSubject.getCourses();
            for (int i = 0; i < courses.size(); i++) {
                if (courses.get(i).getPhase() == 2) {
                    selectIndex = i;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs before initCourseListView, so its notify still uses the adapter's old data; the
        // next call sets the new data and notifies again.
        initLastSubjectView(selectIndex, lastSubject);

        initCourseListView(lastSubject);

    }

    /**
     * Built on the first audition-limit error and reused for every later one.
     */
    public DialogStyle1 upperLimitAuditionDialog;

    /**
     * If the list is empty or position is out of range, only the subject name is shown and the tag
     * is left as it was. Otherwise the title has the form month + "月龄试听课： " + subject + " - " +
     * course; for month 6, subject A and course B this gives "6月龄试听课： A - B".
     */
    private void initTitle(int position, MicroPageEarlyLearningRes.LastSubjectBean lastSubject) {
        List<MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean> courses = lastSubject.getCourses();
        if (CollectionUtils.isEmpty(courses) || position < 0 || position >= courses.size()) {
            tvCourseTitle.setText(StringUtils.notNullToString(lastSubject.getSubjectName()));
            return;
        }
        MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean courseTemp = courses.get(position);
        if (null != courseTemp) {
            String title = lastSubject.getPhaseMonth() + "月龄试听课：" + " " + lastSubject.getSubjectName() + " - " + courseTemp.getCourseName();
            tvCourseTitle.setText(StringUtils.notNullToString(title));

            if (TextUtils.isEmpty(courseTemp.getTag())) {
                tvCourseTag.setVisibility(GONE);
            } else {
                tvCourseTag.setVisibility(VISIBLE);
                // When no style bean comes back, the tag keeps the background and text color it
                // had from the last course, and only its text changes.
                LearnTagUtil.BgResBean rightBean = LearnTagUtil.getRightBean(courseTemp.getTag());
                if (null != rightBean) {
                    tvCourseTag.setBackground(ContextCompat.getDrawable(getContext(), rightBean.bgResId));
                    tvCourseTag.setTextColor(ContextCompat.getColor(getContext(), rightBean.textColorId));
                }
                tvCourseTag.setText(StringUtils.notNullToString(courseTemp.getTag()));
            }

        } else {
            // A null entry in the list gets only the month-age prefix, and the tag view is not
            // touched.
            String title = lastSubject.getPhaseMonth() + "月龄试听课";
            tvCourseTitle.setText(title);
        }
    }

    /**
     * Does not stop or tear down the player; it only drops the builder so it can be collected.
     */
    public void release() {
        if (null != nicoVideoBuilder) {
            nicoVideoBuilder = null;
        }
    }

    /**
     * With no courses the card list is hidden, including the "more" card, while the adapter keeps
     * whatever data it had before.
     */
    private void initCourseListView(MicroPageEarlyLearningRes.LastSubjectBean lastSubject) {
        if (null == lastSubject || CollectionUtils.isEmpty(lastSubject.getCourses())) {
            rvList.setVisibility(GONE);
            return;
        }
        rvList.setVisibility(VISIBLE);
        earlyNoBuyItemAdapter.setData(lastSubject);
        earlyNoBuyItemAdapter.notifyDataSetChanged();

    }

    /**
     * Hides the whole view when there are no courses. A position past the end makes the view
     * visible but changes neither the content nor the selection. Otherwise it fills the title,
     * builds either the player or the cover, and then moves the card highlight.
     */
    public void initLastSubjectView(int position, MicroPageEarlyLearningRes.LastSubjectBean lastSubject) {
        if (null == lastSubject) {
            return;
        }

        List<MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean> courses = lastSubject.getCourses();
        if (CollectionUtils.isEmpty(courses)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (position >= courses.size()) {
            return;
        }

        MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean firstCourse = courses.get(position);

        //标题
        initTitle(position, lastSubject);

        // containsVideo 1 chooses the player. The cover is made INVISIBLE rather than GONE, so it
        // still takes up layout space under the player.
        if (firstCourse.getContainsVideo() == 1) {
            videoView.setVisibility(VISIBLE);
            ivCoverContainer.setVisibility(INVISIBLE);

            if (null == nicoVideoBuilder) {
                nicoVideoBuilder = new NicoVideoBuilder(ActivityUtils.getTopActivity());
            }

            // A new player creator is made for each render, bound to this subject and course,
            // while the builder itself is reused.
            LearnMicroPlayerCreator videoPlayerCreator = new LearnMicroPlayerCreator(lastSubject, firstCourse);

            nicoVideoBuilder.videoView(videoView)
                    .videoPlayerCreator(videoPlayerCreator)
                    .videoCallback(new VideoCallbackAdapter() {

                        @Override
                        public void onCheckVideoTokenFail(Throwable throwable) {
                            // Only ServerException failures show their message. The server code
                            // 13751001 also opens the audition-limit dialog; other failures stay
                            // silent here.
                            if (throwable instanceof ServerException) {
                                ServerException serverException = (ServerException) throwable;
                                ToastUtils.toast(StringUtils.notNullToString(serverException.getMessage()));
                                if (serverException.getCode() == 13751001) {

                                    openAuditionLimitDialog();

                                }
                            }
                        }
                    })
                    .hidePlayButton(false)
                    .landscapeShowDLNA(false)
                    .showShareButton(false)//是否显示分享按钮
                    .usePlaceHolder(false)
                    .showNormalWhenCheckTokenFail(true)
                    .videoTracker(buildVideoTracker(videoView, firstCourse))
                    .coverUrl(firstCourse.getFrontCover())
                    .coverClickListener((v) -> {
                        if (firstCourse.getContainsVideo() != 1) {
                            //跳转到课程详情
                            ARouterEx.Learn.skipToLearnCourseDetail(lastSubject.getSubjectId(), firstCourse.getCourseId()).navigation(getContext());

                            if (null != iViewTracker) {
                                iViewTracker.trackOpenEarlyCoursePage(lastSubject.getSubjectId(), firstCourse.getCourseId());
                            }
                        }
                        // Reports every cover click to the Sensors analytics click tracking,
                        // whether or not navigation happened.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });


            nicoVideoBuilder.build();

        } else {
            videoView.setVisibility(INVISIBLE);
            ivCoverContainer.setVisibility(VISIBLE);

            // Courses without video show a static cover, requested through the OSS width limit at
            // 351 dp converted to pixels.
            Glide.with(ivCoverContainer).load(AliOssPhotoUtils.limitWidthSize(StringUtils.notNullToString(firstCourse.getFrontCover()), ScreenUtils.dp2px(351))).into(ivCoverContainer);
        }

        // Runs for both the video and the cover branch, so the highlighted card always matches the
        // top area.
        earlyNoBuyItemAdapter.setSelectCourseIndex(position);
        earlyNoBuyItemAdapter.notifyDataSetChanged();

    }

    /**
     * Passes the tracker's player tracker through, or null when no IViewTracker is set.
     */
    private VideoPlayTraker buildVideoTracker(NicoVideoView nicoVideoView, MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean mInfo) {
        if (null != iViewTracker) {
            return iViewTracker.buildVideoTracker(nicoVideoView, mInfo);
        }
        return null;
    }

    /**
     * Any exception during build or show is printed and swallowed, so a dialog failure never
     * crashes the caller.
     */
    public void openAuditionLimitDialog() {
        try {
            if (upperLimitAuditionDialog == null) {
                upperLimitAuditionDialog = new DialogStyle1.Builder(getContext())
                        .setConfirmDesc("每个用户最多只能试听4节，您已达到试听上限，购买解锁后可以继续学习哦！")
                        .setHasIcon(true)
                        .setIconResId(R.drawable.base_lock_course)
                        .setWindowHeight(198)
                        .setDesc("解锁课程")
                        .setOnDialogListener(new DialogStyle1.OnDialogListener() {
                            @Override
                            public void click() {
                                // Dismisses the dialog before leaving, then opens the card
                                // purchase page with an empty page id, unlike the unlock button's
                                // fixed id.
                                if (upperLimitAuditionDialog.isShowing()) {
                                    upperLimitAuditionDialog.dismiss();
                                }
                                ARouterEx.Learn.skipToYearCardH5Activity("").navigation(getContext());
                            }

                            @Override
                            public void dismiss() {

                            }
                        })
                        .build();
            }
            upperLimitAuditionDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows one card per course plus one trailing "more" card. With 4 courses there are 5 items:
     * positions 0–3 are courses and 4 is "more". It holds the subject as given and the selected
     * index set from outside.
     */
    private static class EarlyNoBuyItemAdapter extends RecyclerView.Adapter<EarlyNoBuyItemVH> {

        private final Context context;
        private final EearlyNoBuyItemListener listener;
        private MicroPageEarlyLearningRes.LastSubjectBean data;
        private int selectCourseIndex;

        public EarlyNoBuyItemAdapter(Context context, EearlyNoBuyItemListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @NonNull
        @Override
        public EarlyNoBuyItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.library_widget_early_nobuy_item, parent, false);

            return new EarlyNoBuyItemVH(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull EarlyNoBuyItemVH holder, int position) {
            // Any position at or past the course count is the "more" card; getItemCount allows
            // exactly one such position.
            if (position < data.getCourses().size()) {
                holder.init(data, selectCourseIndex, position);

                // The click handler is set again on every bind. It reads selectCourseIndex when
                // the click happens, so playCourse compares against the current selection, not the
                // one at bind time.
                RxHelper.clickViews(() -> {
                    if (null != listener) {
                        if (null != data) {
                            listener.playCourse(selectCourseIndex, position, data);
                        }
                    }
                }, holder.rlCourseContainer);

            } else {
                holder.initMoreCourse();

                RxHelper.clickViews(() -> {
                    if (null != listener) {
                        listener.openMoreCourse(position);
                    }
                }, holder.llMore);

            }
        }

        @Override
        public int getItemCount() {
            // Returns 0 when there is no data or no course list, so onBindViewHolder is only
            // reached when data is set.
            if (null == data) {
                return 0;
            }
            List<MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean> courses = data.getCourses();
            if (null != courses) {
                return courses.size() + 1;
            }
            return 0;
        }

        public void setData(MicroPageEarlyLearningRes.LastSubjectBean data) {
            this.data = data;
        }

        public void setSelectCourseIndex(int index) {
            this.selectCourseIndex = index;
        }
    }

    /**
     * Each item layout holds both a course container and a more container. showCourseOrMore makes
     * exactly one of them visible, so a recycled holder can serve either kind of row.
     */
    public static class EarlyNoBuyItemVH extends RecyclerView.ViewHolder {
        public final RCRelativeLayout rlCourseContainer;

        public final RelativeLayout llMore;

        private final ImageView ivCover;
        private final TextView tvTitle;
        private final ImageView ivMask;
        private final ImageView ivVideoTag;
        private final ImageView ivLockTag;

        public EarlyNoBuyItemVH(@NonNull View itemView) {
            super(itemView);
            rlCourseContainer = itemView.findViewById(R.id.rl_course_container_micro_video_audition_course_item);
            llMore = itemView.findViewById(R.id.ll_more_container_micro_video_audition_course_item);
            ivCover = itemView.findViewById(R.id.iv_course_cover_micro_video_audition_course_item);
            tvTitle = itemView.findViewById(R.id.tv_course_name_micro_video_audition_course_item);
            ivMask = itemView.findViewById(R.id.iv_mask_micro_video_audition_course_item);
            ivVideoTag = itemView.findViewById(R.id.iv_video_icon_micro_video_audition_course_item);
            ivLockTag = itemView.findViewById(R.id.iv_lock_course_name_micro_video_audition_course_item);

        }

        /**
         * Every visibility and border is set on each branch, because holders are recycled. The
         * selected card loses its mask and video icon and gets a 3 dp border. A locked card shows
         * the lock icon and always hides the video icon, since that check runs last.
         */
        public void init(MicroPageEarlyLearningRes.LastSubjectBean data, int selectIndex, int position) {
            //初始化课程
            showCourseOrMore(true);
            if (null == data) {
                return;
            }
            // The course container was already made visible above, so a holder with null data
            // stays shown with its old content.
            MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean courseTemp = data.getCourses().get(position);
            ivMask.setVisibility(VISIBLE);
            if (courseTemp.getContainsVideo()==1){
                ivVideoTag.setVisibility(VISIBLE);
            }else {
                ivVideoTag.setVisibility(GONE);
            }

            if (selectIndex == position) {
                ivVideoTag.setVisibility(GONE);
                ivMask.setVisibility(GONE);

                rlCourseContainer.setStrokeWidth(ScreenUtils.dp2px(itemView.getContext(), 3));
            }else {
                rlCourseContainer.setStrokeWidth(ScreenUtils.dp2px(itemView.getContext(), 0));
            }
            Glide.with(itemView.getContext())
                    .load(AliOssPhotoUtils.limitWidthSize(StringUtils.notNullToString(courseTemp.getFrontCover()), ScreenUtils.dp2px(95)))
                    .apply(GlideHelper.getNormalOptions(itemView.getContext()))
                    .into(ivCover);

            tvTitle.setText(StringUtils.notNullToString(courseTemp.getCourseName()));


            if (courseTemp.getIsLock() == 1) {
                ivVideoTag.setVisibility(GONE);
                ivLockTag.setVisibility(VISIBLE);

            } else {
                ivLockTag.setVisibility(GONE);
            }
        }

        private void showCourseOrMore(boolean isCourse) {
            if (isCourse) {
                llMore.setVisibility(GONE);
                rlCourseContainer.setVisibility(VISIBLE);
            } else {
                llMore.setVisibility(VISIBLE);
                rlCourseContainer.setVisibility(GONE);
            }
        }

        public void initMoreCourse() {
            //初始化更多按钮
            showCourseOrMore(false);
        }
    }


    /**
     * Supplies the player's tracker and receives the view's analytics events; subject and course
     * ids are passed as longs.
     */
    public interface IViewTracker {
        VideoPlayTraker buildVideoTracker(NicoVideoView nicoVideoView, MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean mInfo);

        void trackOpenMoreCourse(int position);

        //点击课程
        void trackPlayCourse(int position, long subjectId, long courseId);

        //点击标题
        void trackOpenEarlyLearnHomePage();

        //立即解锁更多课程
        void trackUnlockEarlyLearn();

        void trackOpenEarlyCoursePage(long subjectId,long courseId);

    }

    /**
     * Connects the adapter back to the enclosing view. playCourse gets the current selection, the
     * clicked position and the whole subject.
     */
    public interface EearlyNoBuyItemListener {
        void openMoreCourse(int position);

        void playCourse(int selectIndex, int position, MicroPageEarlyLearningRes.LastSubjectBean mInfo);
    }
}
