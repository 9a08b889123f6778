/*
 * Parent node of the phase course tree whose data is one subject. initChildNodes turns the
 * subject's courses into LearnPhaseCourseNode children with this node as their father, which is
 * how each course row finds its subject. Binding shows the subject name, the course count followed
 * by 节课, and an arrow whose selected state mirrors whether the node is expanded.
 */
package com.dorrotor.niangaomama.learn.index.course.phase.node;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.niangaomama.learn.base.node.INodeOperateListener;
import com.dorrotor.niangaomama.learn.base.node.Node;
import com.dorrotor.niangaomama.learn.base.node.NodeTransformer;
import com.dorrotor.niangaomama.learn.base.node.NodeVH;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable subject row of a phase's course list; its children are the subject's courses.
 */
public class LearnPhaseSubjectNode extends Node<CoursesResponse.HistoryBean.SubjectsBean> {

    @Override
    public int getLayoutId() {
        return R.layout.learn_home_evaluation_subject_item;
    }

    @Override
    public ArrayList<Node> initChildNodes(CoursesResponse.HistoryBean.SubjectsBean subject) {
        // subject.getCourses() is called directly, so subject must not be null here, even though
        // onBindViewHolder allows a null subject.
        return NodeTransformer.transformPhaseNode(LearnPhaseCourseNode.class, subject.getCourses(), this);
    }

    @Override
    public void onBindViewHolder(NodeVH holder, List<Node> nodes, int position, INodeOperateListener listener) {
        View itemView = holder.itemView;
        TextView tvName = itemView.findViewById(R.id.tv_name_ece_subject_item);
        TextView tvDesc = itemView.findViewById(R.id.tv_desc_learn_home_evaluation_subject);
        ImageView ivArrow = itemView.findViewById(R.id.iv_arrow_learn_ece_subject_item);
        View divider = itemView.findViewById(R.id.view_divider_learn_ece_subject_item);

        Node node = nodes.get(position);
        CoursesResponse.HistoryBean.SubjectsBean subject = (CoursesResponse.HistoryBean.SubjectsBean) node.getData();
        // Position counts over the whole nodes list, so only the row at index 0 hides its top
        // divider.
        divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        tvName.setText(StringUtils.notNullToString(subject == null ? null : subject.getSubjectName()));
        // Example: a subject with 5 courses shows "5节课". A null subject or a null course list
        // shows "0节课".
        int courseCount = subject == null || subject.getCourses() == null ? 0 : subject.getCourses().size();
        tvDesc.setText(courseCount + "节课");
        ivArrow.setSelected(node.isExpand());
    }
}
