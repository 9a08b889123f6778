/*
 * Leaf node of the phase course tree whose data is one course; initChildNodes returns null, so it
 * adds no rows below it. onBindViewHolder reads the course, and its subject through the father
 * node that LearnPhaseSubjectNode sets. It fills the shared learn_ece_course_item layout and, on a
 * tap, passes the subject and course to the listener when that listener is an ILearnHomeListener.
 * isBuy is a plain value that the page stores on the node for other code to read.
 */
package com.dorrotor.niangaomama.learn.index.course.phase.node;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.niangaomama.learn.base.node.INodeOperateListener;
import com.dorrotor.niangaomama.learn.base.node.Node;
import com.dorrotor.niangaomama.learn.base.node.NodeVH;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Course row under a phase subject: title, cover, duration, a video mark, and a mask on a locked
 * course. A tap asks the page to open the course.
 */
public class LearnPhaseCourseNode extends Node<CoursesResponse.HistoryBean.SubjectsBean.CoursesBean> {

    /** The phase list's isBuy (1 bought); the page sets it on each course node. */
    private int isBuy;

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsBuy() {
        return isBuy;
    }

    @Override
    public int getLayoutId() {
        return R.layout.learn_ece_course_item;
    }

    @Override
    public ArrayList<Node> initChildNodes(CoursesResponse.HistoryBean.SubjectsBean.CoursesBean course) {
        return null;
    }

    @Override
    public void onBindViewHolder(NodeVH holder, List<Node> nodes, int position, INodeOperateListener listener) {
        View itemView = holder.itemView;
        // The row is read from the nodes list at position, which must hold a LearnPhaseCourseNode;
        // any other node type there throws ClassCastException.
        LearnPhaseCourseNode node = (LearnPhaseCourseNode) nodes.get(position);
        CoursesResponse.HistoryBean.SubjectsBean.CoursesBean course = node.getData();
        Node father = node.getFatherData();
        // A node without a father gives a null subject, and a tap still passes that null on.
        CoursesResponse.HistoryBean.SubjectsBean subject = father == null ? null
                : (CoursesResponse.HistoryBean.SubjectsBean) father.getData();

        TextView tvTitle = itemView.findViewById(R.id.tv_learn_ece_course_item_title);
        TextView tvDuration = itemView.findViewById(R.id.tv_duration_learn_ece_course_item);
        ImageView ivCover = itemView.findViewById(R.id.iv_cover_learn_ece_course_item);
        ImageView ivVideo = itemView.findViewById(R.id.iv_video_cover_learn_ece_course_item);
        ImageView ivMask = itemView.findViewById(R.id.iv_mask_learn_course_item);
        // The three head marks of the shared layout are hidden on every bind of this node type.
        itemView.findViewById(R.id.iv_head_single_star_learn_home_course_item).setVisibility(View.GONE);
        itemView.findViewById(R.id.iv_head_double_star_learn_home_course_item).setVisibility(View.GONE);
        itemView.findViewById(R.id.tv_head_icon_learn_ece_course_item).setVisibility(View.GONE);

        tvTitle.setText(StringUtils.notNullToString(course.getCourseName()));
        tvDuration.setText(StringUtils.notNullToString(course.getDuration()));
        // Both marks are set on every bind, so a recycled row never keeps an earlier course's
        // state. Example: containsVideo 1 shows the video mark, and any other value hides it.
        // isLock 1 shows the mask.
        ivVideo.setVisibility(course.getContainsVideo() == 1 ? View.VISIBLE : View.GONE);
        ivMask.setVisibility(course.getIsLock() == 1 ? View.VISIBLE : View.GONE);
        Glide.with(itemView.getContext()).load(course.getFrontCover()).into(ivCover);

        // The click listener is replaced on each bind and captures this row's subject and course.
        // Locked courses are passed on too, and listeners of any other INodeOperateListener type
        // get no callback.
        itemView.findViewById(R.id.ll_learn_ece_course_item_container).setOnClickListener(v -> {
            if (listener instanceof ILearnHomeListener) {
                ((ILearnHomeListener) listener).openCoursePage(subject, course);
            }
        });
    }
}
