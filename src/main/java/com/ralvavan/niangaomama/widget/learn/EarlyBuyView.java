/*
 * Builds a learning card from one response object: a header row that opens the learning home page,
 * a horizontal strip of the latest subject's courses ending in a "more" cell, and a row announcing
 * the next lesson. The constructor inflates the layout, looks up the child views, registers the
 * header and preview clicks, then sets up the recycler. initViewData must then be called to fill
 * the subject heading, the strip and the preview. The adapter reaches back to this view through a
 * weak reference to read the tracker and context. Every click reports to the optional tracker and
 * navigates through ARouterEx.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.MicroPageEarlyLearningRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.recycleview.RightEmptyDecoration;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.utils.UIUtil;

import java.lang.ref.WeakReference;
import java.util.List;

// 学启蒙视图
public class EarlyBuyView extends FrameLayout {

    /**
     * Public so the adapter's click listeners can read it through the view; when null, clicks
     * still navigate but nothing is tracked.
     */
    public IViewTracker viewTracker;
    /**
     * The last non-null data given to initViewData; the preview click reads it at click time, so
     * it does nothing before data arrives.
     */
    private MicroPageEarlyLearningRes viewEarlyData;

    private RelativeLayout rlTitle;
    private RecyclerView rvList;
    private RelativeLayout rlPreview;
    private TextView tvPreviewName;
    private TextView tvPreviewTime;

    private TextView tvSubjectName;
    private LinearLayout llSubjectName;

    private EarlyBuyItemAdapter earlyBuyItemAdapter;

    public EarlyBuyView(@NonNull Context context) {
        this(context, null);
    }

    public EarlyBuyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarlyBuyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the layout to this FrameLayout, which lets initView find children by id;
        // initView must run before initListener and initData, which use those fields.
        inflate(context, R.layout.library_widget_early_buy, this);

        initView();
        initListener();
        initData();
    }

    private void initView() {
        rlTitle = findViewById(R.id.rl_classroom_title);
        rvList = findViewById(R.id.rv_list_classroom_early_buy);
        rlPreview = findViewById(R.id.cl_preview_classroom_early_buy);
        tvPreviewName = findViewById(R.id.tv_name_preview_classroom_early_buy_item);
        tvPreviewTime = findViewById(R.id.tv_time_preview);
        tvSubjectName = findViewById(R.id.tv_subject_name);
        llSubjectName = findViewById(R.id.ll_subject_name);
    }

    private void initListener() {
        // 跳转到学习主页
        RxHelper.clickViews(() -> {
            // For the header, the tracker is called before navigating.
            if (viewTracker != null) {
                viewTracker.trackOpenEarlyLearnHomePage();
            }
            ARouterEx.Learn.skipToLearnHomeActivityFinal(2, false).navigation(getContext());
        }, rlTitle);
        // 跳转到课程预告
        RxHelper.clickViews(() -> {
            // Checked when clicked because the listener is registered in the constructor, before
            // any data exists.
            if (viewEarlyData != null && viewEarlyData.getPreview() != null) {
                if (viewTracker != null) {
                    viewTracker.trackSkipToLearnCoursePreview();
                }
                ARouterEx.Learn.skipToLearnCoursePreviewActivity(viewEarlyData.getPreview().getSubjectId()).navigation(getContext());
            }
        }, rlPreview);
    }

    private void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvList.setLayoutManager(layoutManager);
        earlyBuyItemAdapter = new EarlyBuyItemAdapter(this);
        rvList.setAdapter(earlyBuyItemAdapter);
        // The 10dp spacing decoration is added only when the recycler has none, so it is never
        // stacked.
        if (rvList.getItemDecorationCount() <= 0) {
            rvList.addItemDecoration(new RightEmptyDecoration(UIUtil.dip2px(getContext(), 10)));
        }
    }

    // 设置跟踪
    public void setViewTracker(IViewTracker viewTracker) {
        this.viewTracker = viewTracker;
    }

    /**
     * Hides with GONE, so the header takes no space when off.
     */
    public void showHeader(boolean showHeader) {
        if (rlTitle != null) {
            rlTitle.setVisibility(showHeader ? VISIBLE : GONE);
        }
    }

    /**
     * 填充学启蒙视图数据
     */
    public void initViewData(MicroPageEarlyLearningRes dataRes) {
        // Null input is ignored, and the views keep whatever they showed before.
        if (dataRes == null) {
            return;
        }
        this.viewEarlyData = dataRes;
        // Fills the subject heading and course strip first, then the preview row.
        initSubjectViewData(viewEarlyData.getLastSubject());
        initPreviewViewData(viewEarlyData.getPreview());
    }

    private void initPreviewViewData(MicroPageEarlyLearningRes.PreviewBean preview) {
        // 课程预告
        if (preview == null || (TextUtils.isEmpty(preview.getSubjectName()) && TextUtils.isEmpty(preview.getSubjectTime()))) {
            rlPreview.setVisibility(GONE);
            return;
        }
        rlPreview.setVisibility(VISIBLE);
        String subjectName = preview.getSubjectName();
        // previewTime is shown when non-empty, otherwise it falls back to subjectTime.
        String previewTime = preview.getPreviewTime();
        if (TextUtils.isEmpty(previewTime)) {
            previewTime = preview.getSubjectTime();
        }
        if (!TextUtils.isEmpty(subjectName)) {
            // A name "Colours" shows as "下节主题：Colours"; an empty name clears the text but keeps
            // the row.
            tvPreviewName.setText(String.format("下节主题：%s", StringUtils.notNullToString(subjectName)));
        } else {
            tvPreviewName.setText("");
        }
        if (!TextUtils.isEmpty(previewTime)) {
            tvPreviewTime.setText(StringUtils.notNullToString(previewTime));
        }
    }

    private void initSubjectViewData(MicroPageEarlyLearningRes.LastSubjectBean subject) {

        // No subject or no courses hides both the strip and its heading; the adapter is not
        // updated in that case.
        if (subject == null || CollectionUtils.isEmpty(subject.getCourses())) {
            rvList.setVisibility(GONE);
            llSubjectName.setVisibility(GONE);
            return;
        }
        rvList.setVisibility(VISIBLE);
        llSubjectName.setVisibility(VISIBLE);
        int month = subject.getPhaseMonth();
        int lesson = subject.getPhaseLesson();
        String subjectName = subject.getSubjectName();
        subjectName = StringUtils.notNullToString(subjectName);
        // An empty name hides only the heading; the course strip stays visible.
        if (TextUtils.isEmpty(subjectName)) {
            llSubjectName.setVisibility(GONE);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // With month 3, lesson 5 and name "Shapes" the heading reads "3月5节：Shapes"; if either
            // number is 0 or below, only "Shapes" is shown.
            if (month > 0 && lesson > 0) {
                stringBuilder.append(month).append("月").append(lesson).append("节").append("：");
            }
            stringBuilder.append(subjectName);
            tvSubjectName.setText(stringBuilder.toString());
        }
        earlyBuyItemAdapter.setData(subject);
        // Redraws the whole strip, including the trailing "more" cell.
        earlyBuyItemAdapter.notifyDataSetChanged();
    }

    /**
     * Binds one cell per course plus a final "more" cell, both from the same item layout.
     */
    private static class EarlyBuyItemAdapter extends RecyclerView.Adapter<EarlyBuyItemVH> {

        private List<MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean> courseListData;
        /**
         * If the view has been collected, binding returns without filling the cell.
         */
        private final WeakReference<EarlyBuyView> reference;

        /**
         * Read by the click listeners when tapped, so it reflects the subject from the latest
         * setData.
         */
        public long subjectId;

        public EarlyBuyItemAdapter(EarlyBuyView earlyBuyView) {
            reference = new WeakReference<>(earlyBuyView);
        }

        /**
         * Expects a non-null subject; the course list is stored as the same reference the subject
         * returns.
         */
        public void setData(MicroPageEarlyLearningRes.LastSubjectBean subject) {
            this.courseListData = subject.getCourses();
            this.subjectId = subject.getSubjectId();
        }

        @NonNull
        @Override
        public EarlyBuyItemVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.library_widget_early_buy_item, parent, false);
            return new EarlyBuyItemVH(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EarlyBuyItemVH holder, int position) {
            // Any exception during binding is printed and the cell is left as it was.
            try {
                EarlyBuyView earlyBuyView = reference.get();
                if (earlyBuyView == null) {
                    return;
                }
                // With 3 courses the count is 4: positions 0 to 2 bind courses and position 3
                // binds the "more" cell.
                if (position < courseListData.size()) {
                    MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean courseData = courseListData.get(position);
                    holder.initCourseView(courseData);
                    // The listener is set again on every bind, replacing the one left by the
                    // recycled holder; position and courseData are captured for this bind.
                    holder.rlCourse.setOnClickListener(new FilterClickListener() {
                        @Override
                        public void onFilterClick(View v) {
                            // 打开课程详情
                            ARouterEx.Learn.skipToLearnCourseCombine(subjectId).navigation(earlyBuyView.getContext());
                            // Here navigation happens first, then the tracker gets the position,
                            // the subject id and the course id.
                            if (earlyBuyView.viewTracker != null) {
                                earlyBuyView.viewTracker.trackSkipToLearnCourseDetail(position, subjectId, courseData.getCourseId());
                            }
                        }
                    });
                } else {
                    // Reached only for the last position, one past the final course.
                    holder.initMoreView();
                    // 查看更多课程
                    holder.llMore.setOnClickListener(new FilterClickListener() {
                        @Override
                        public void onFilterClick(View v) {
                            // 打开学习主页
                            ARouterEx.Learn.skipToLearnHomeActivityFinal(2, false).navigation(earlyBuyView.getContext());
                            if (earlyBuyView.viewTracker != null) {
                                earlyBuyView.viewTracker.trackOpenMoreCourse(position);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // A null or empty list gives no cells at all, so no "more" cell either.
            if (CollectionUtils.isEmpty(courseListData)) {
                return 0;
            }
            // The extra 1 is the trailing "more" cell.
            return courseListData.size() + 1;
        }
    }

    /**
     * Each cell holds both the course layout and the "more" layout; binding shows exactly one of
     * them.
     */
    private static class EarlyBuyItemVH extends RecyclerView.ViewHolder {
        public final RelativeLayout rlCourse;
        public final LinearLayout llMore;
        private final ImageView ivCover;
        private final TextView tvName;
        private final ImageView ivVideoTag;

        public EarlyBuyItemVH(@NonNull View itemView) {
            super(itemView);
            rlCourse = itemView.findViewById(R.id.rl_course_early_buy_item);
            llMore = itemView.findViewById(R.id.ll_more_early_buy_item);
            ivCover = itemView.findViewById(R.id.iv_course_cover_early_buy_item);
            tvName = itemView.findViewById(R.id.tv_course_name_early_buy_item);
            ivVideoTag = itemView.findViewById(R.id.iv_video_tag_early_buy_item);
        }

        public void initMoreView() {
            rlCourse.setVisibility(GONE);
            // The name text is cleared so a recycled course cell doesn't leave text behind.
            llMore.setVisibility(VISIBLE);
            tvName.setText("");
        }

        public void initCourseView(MicroPageEarlyLearningRes.LastSubjectBean.CoursesBean courseData) {
            rlCourse.setVisibility(VISIBLE);
            llMore.setVisibility(GONE);
            // A null course makes the course layout visible but leaves cover, name and video tag
            // untouched.
            if (courseData == null) {
                return;
            }
            String frontCover = courseData.getFrontCover();
            String courseName = courseData.getCourseName();
            // 封面
            Glide.with(ivCover).load(frontCover).into(ivCover);
            tvName.setText(StringUtils.notNullToString(courseName));
            // Only a containsVideo value of exactly 1 shows the video tag; any other value hides
            // it.
            ivVideoTag.setVisibility(courseData.getContainsVideo() == 1 ? VISIBLE : GONE);
        }

    }

    /**
     * Click callbacks set through setViewTracker; index is the cell position in the strip, where
     * the "more" cell's index equals the course count.
     */
    public interface IViewTracker {
        //点击查看全部课程-埋点
        void trackOpenEarlyLearnHomePage();

        //点击更多课程-埋点
        void trackOpenMoreCourse(int index);

        //点击课程预告-埋点
        void trackSkipToLearnCoursePreview();

        //点击课程-埋点
        void trackSkipToLearnCourseDetail(int index, long subjectId, long courseId);
    }
}
