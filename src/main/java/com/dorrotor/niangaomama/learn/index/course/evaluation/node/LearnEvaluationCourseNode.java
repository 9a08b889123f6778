/*
 * Binds one course row under an evaluation subject in a tree-style list. onBindViewHolder reads
 * the course from the node at the given position and asks its parent subject node where that
 * course sits in the subject's course list, labelling the first one 初级 and any other 进阶. It then
 * shows a duration and play tag for video courses, loads the cover with Glide and sets the title.
 * Row taps go to the operate listener, cast to ILearnEvaluationCourseListener. View fields are
 * looked up again on every bind, and courseData and courseListener keep the values from this
 * object's latest bind, which the click handler reads at click time.
 */
package com.dorrotor.niangaomama.learn.index.course.evaluation.node;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationCourse;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.base.node.INodeOperateListener;
import com.dorrotor.niangaomama.learn.base.node.Node;
import com.dorrotor.niangaomama.learn.base.node.NodeVH;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaf node of the evaluation tree, carrying a GetEvaluationCourse as its data.
 */
public class LearnEvaluationCourseNode extends Node<GetEvaluationCourse> {
    public static String tag = "LearnEvaluationCourseNode";

    private LinearLayout llContainer;
    private TextView tvCourseTitle;
    private Button btnHeadSingleStar;
    private Button btnHeadDoubleStar;
    private Context context;
    private TextView tvHeadIcon;
    private ImageView ivCover;
    private ImageView ivVideoTag;
    private TextView tvDuration;
    private ImageView ivMask;
    /**
     * Replaced on every bind by casting the operate listener; a listener of another type makes the
     * bind throw ClassCastException.
     */
    public ILearnEvaluationCourseListener courseListener;

    /**
     * The course from the latest bind. It is read when the row is clicked, not captured at bind
     * time.
     */
    public GetEvaluationCourse courseData;

    @Override
    public int getLayoutId() {
        return R.layout.learn_ece_course_item;
    }

    private void initView(View rootView) {
        llContainer = (LinearLayout) rootView.findViewById(R.id.ll_learn_ece_course_item_container);
        tvCourseTitle = (TextView) rootView.findViewById(R.id.tv_learn_ece_course_item_title);
        btnHeadSingleStar = (Button) rootView.findViewById(R.id.iv_head_single_star_learn_home_course_item);
        btnHeadDoubleStar = (Button) rootView.findViewById(R.id.iv_head_double_star_learn_home_course_item);
        tvHeadIcon = (TextView) rootView.findViewById(R.id.tv_head_icon_learn_ece_course_item);
        ivCover = (ImageView) rootView.findViewById(R.id.iv_cover_learn_ece_course_item);
        tvDuration = (TextView) rootView.findViewById(R.id.tv_duration_learn_ece_course_item);
        ivVideoTag = (ImageView) rootView.findViewById(R.id.iv_video_cover_learn_ece_course_item);
        ivMask = (ImageView) rootView.findViewById(R.id.iv_mask_learn_course_item);
    }

    @Override
    public ArrayList<Node> initChildNodes(GetEvaluationCourse nodeData) {
        // Course nodes have no children; callers get null, not an empty list.
        return null;
    }

    @Override
    public void onBindViewHolder(NodeVH holder, List<Node> nodes, int position, INodeOperateListener listener) {
        NLog.info(tag, "position  = " + position);
        context = holder.itemView.getContext();
        Node node = nodes.get(position);
        // The node at this position must be a LearnEvaluationCourseNode, or the cast throws.
        LearnEvaluationCourseNode impl = (LearnEvaluationCourseNode) node;
        // Expected to be the subject node that created this course node. It may be null, which the
        // level block below checks for.
        LearnEvaluationSubjectNode subjectNode = (LearnEvaluationSubjectNode) impl.getFatherData();
        courseData = impl.getData();
        courseListener = (ILearnEvaluationCourseListener) listener;
        // Must run before any view field is used below, because the fields point at whichever item
        // view is being bound.
        initView(holder.itemView);

        /*******
         * 点击跳转课程详情
         */
        holder.itemView.findViewById(R.id.ll_learn_ece_course_item_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap is still tracked but nothing opens.
                if (courseListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                courseListener.openCoursePage(courseData);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        /**
         * 初始化数据
         */
        String cover = impl.getData().getFrontCover();
        String duration = impl.getData().getDuration();
        // A value of 1 marks a video course; any other value is handled as a course without video
        // below.
        int containsVideo = impl.getData().getContainsVideo();

        /**
         * 初级和进阶
         */
        try {
            if (subjectNode != null && subjectNode.getData() != null) {
                GetEvaluationSubject bean = subjectNode.getData();
                ArrayList<GetEvaluationCourse> nodeList = bean.getCourseList();
                // If the list is null, the star buttons and label are left as the inflated or
                // reused view already had them.
                if (nodeList != null) {
                    // indexOf compares with equals. For a list [A, B, C], A gets the single star
                    // and 初级, while B and C get the double star and 进阶. A course not found (-1)
                    // also counts as 进阶. Any exception in this block is swallowed and skips the
                    // label.
                    if (nodeList.indexOf(courseData) == 0) {
                        btnHeadSingleStar.setVisibility(View.VISIBLE);
                        btnHeadDoubleStar.setVisibility(View.GONE);
                        btnHeadSingleStar.setBackground(context.getResources().getDrawable(R.drawable.learn_evaluation_single_star));
                        tvHeadIcon.setText("初级");
                    } else {
                        btnHeadDoubleStar.setVisibility(View.VISIBLE);
                        btnHeadSingleStar.setVisibility(View.GONE);
                        btnHeadDoubleStar.setBackground(context.getResources().getDrawable(R.drawable.learn_evaluation_double_star));
                        tvHeadIcon.setText("进阶");
                    }
                }
            }
        } catch (Exception e) {
        }

        /**
         * 视频和图文判断
         */
        ivVideoTag.setVisibility(View.GONE);
        // The tag was hidden just above, so a reused row for a non-video course never keeps the
        // play tag.
        if (containsVideo == 1) {
            tvDuration.setVisibility(View.VISIBLE);
            // A null duration is passed through notNullToString before formatting.
            tvDuration.setText(TimeFormatterUtils.convertToXDXHMMSS(StringUtils.notNullToString(duration)));
            //加载视频播放标签
            ivVideoTag.setVisibility(View.VISIBLE);
            ivVideoTag.setImageDrawable(context.getResources().getDrawable(R.drawable.base_video_play));
        } else {
            tvDuration.setVisibility(View.GONE);
        }
        /**
         * 加载图片
         */
        Glide.with(context).load(cover).apply(GlideHelper.getNormalOptions(context)).into(ivCover);

        /**
         * 标题
         */
        tvCourseTitle.setText(StringUtils.notNullToString(impl.getData().getCourseName()));

    }


}
