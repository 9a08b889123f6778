/*
 * Represents one evaluation subject header in the node tree. initChildNodes turns the subject's
 * course list into LearnEvaluationCourseNode children and passes this node as their parent. Each
 * course node later reads its subject back through that parent to pick its level label.
 * onBindViewHolder hides the divider on the first row, maps the numeric subject type to a Chinese
 * area name and marks the arrow selected while the node is expanded.
 */
package com.dorrotor.niangaomama.learn.index.course.evaluation.node;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.base.node.INodeOperateListener;
import com.dorrotor.niangaomama.learn.base.node.Node;
import com.dorrotor.niangaomama.learn.base.node.NodeTransformer;
import com.dorrotor.niangaomama.learn.base.node.NodeVH;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class LearnEvaluationSubjectNode extends Node<GetEvaluationSubject> {

    public static String tag = "LearnEvaluationSubjectNode";

    /**
     * Holds the item from the latest bind that had non-null data.
     */
    private GetEvaluationSubject subjectsBean;

    private TextView tvName;
    private TextView tvDesc;
    private ImageView ivArrow;
    private View viewDivider;

    @Override
    public int getLayoutId() {
        return R.layout.learn_home_evaluation_subject_item;
    }

    @Override
    public ArrayList<Node> initChildNodes(GetEvaluationSubject nodeData) {
        // nodeData must not be null, because getCourseList is called on it directly. Passing this
        // node as parent is what lets each course node reach this subject.
        ArrayList<Node> nodeArrayList = NodeTransformer.transformPhaseNode(LearnEvaluationCourseNode.class,
                nodeData.getCourseList(), LearnEvaluationSubjectNode.this);
        return nodeArrayList;
    }

    @Override
    public void onBindViewHolder(NodeVH holder, List<Node> nodes, int position, INodeOperateListener listener) {
        initView(holder.itemView);
        Node node = nodes.get(position);
        // The node's data is cast to GetEvaluationSubject whatever the node class is.
        GetEvaluationSubject item = (GetEvaluationSubject) node.getData();
        boolean isExpand = node.isExpand();

        // Only the first row hides its divider, so no line appears above the top subject.
        if (position == 0) {
            viewDivider.setVisibility(View.GONE);
        } else {
            viewDivider.setVisibility(View.VISIBLE);
        }

        if (item != null) {
            subjectsBean = item;
            NLog.info(tag, "subjectsBean = " + subjectsBean.toString());
            // Types 1 to 5 each map to one area name; for example, type 3 shows 认知. Any other
            // value leaves the name text as the reused view already had it.
            int type = subjectsBean.getType();
            if (type == 1) {
                tvName.setText("大运动");
            } else if (type == 2) {
                tvName.setText("精细运动");
            } else if (type == 3) {
                tvName.setText("认知");
            } else if (type == 4) {
                tvName.setText("语言");
            } else if (type == 5) {
                tvName.setText("社会交往");
            }
        }

        /**
         * 展开状态收起颜色变化
         */
        ivArrow.setSelected(isExpand);
    }

    private void initView(View rootView) {
        tvName = (TextView) rootView.findViewById(R.id.tv_name_ece_subject_item);
        ivArrow = (ImageView) rootView.findViewById(R.id.iv_arrow_learn_ece_subject_item);
        tvDesc = (TextView) rootView.findViewById(R.id.tv_desc_learn_home_evaluation_subject);
        viewDivider = rootView.findViewById(R.id.view_divider_learn_ece_subject_item);
    }

}
