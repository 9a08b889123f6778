/*
 * Shows a baby's evaluation courses as a vertical list. The subjects passed to newInstance appear
 * once the view is created. A refresh reloads them through LearnEvaluationPresenter, which calls
 * back into initEvaluationCourseList. Subjects with no courses are dropped before being turned
 * into nodes for a NodeAdapter, which sits ahead of a footer adapter inside one DelegateAdapter.
 * Tapping a course opens its detail page for the logged-in baby, and the end of a refresh is
 * passed on to the hosting interaction listener.
 */
package com.dorrotor.niangaomama.learn.index.course.evaluation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationCourse;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.base.node.NodeAdapter;
import com.dorrotor.niangaomama.learn.base.node.NodeTransformer;
import com.dorrotor.niangaomama.learn.index.component.empty.CHomeFooterAdapter;
import com.dorrotor.niangaomama.learn.index.course.ILearnCourseFragment;
import com.dorrotor.niangaomama.learn.index.course.ILearnCourseInteractionListener;
import com.dorrotor.niangaomama.learn.index.course.evaluation.node.ILearnEvaluationCourseListener;
import com.dorrotor.niangaomama.learn.index.course.evaluation.node.LearnEvaluationSubjectNode;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.Iterator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class LearnEvaluationFragment extends BaseFragment implements ILearnEvaluationCourseListener, ILearnCourseFragment, LearnEvaluationContract.View {

    private View fragmentView;
    private RecyclerView rvList;

    /**
     * The subject list from newInstance; initEvaluationCourseList removes empty subjects from this
     * same list object.
     */
    private ArrayList<GetEvaluationSubject> courseList;

    private DelegateAdapter vAdapter;
    private NodeAdapter nodeAdapter;

    private LearnEvaluationPresenter mPresenter;

    /**
     * The list and listener are kept in fields, and the list is only displayed once onViewCreated
     * runs.
     */
    public static ILearnCourseFragment newInstance(ArrayList<GetEvaluationSubject> evaluationSubjectList,
                                                   ILearnCourseInteractionListener interactionListener) {
        LearnEvaluationFragment fragment = new LearnEvaluationFragment();
        fragment.setCourseList(evaluationSubjectList);
        fragment.setInteractionListener(interactionListener);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.learn_fragment_learn_course_list,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragmentView = view;

        // Order matters: initView finds rvList, and initData builds the adapters and presenter on
        // it. initEvent then fills nodeAdapter, which would still be null if it ran earlier.
        initView();
        initData();
        initEvent();
    }

    /**
     * View 初始化
     */
    private void initView() {
        rvList = fragmentView.findViewById(R.id.rv_list_learn_ece_phase_course);
    }

    /**
     * 数据初始化
     */
    private void initData() {
        // The 52 dp top padding is converted to pixels for the device density.
        rvList.setPadding(0, UIUtil.dip2px(getContext(), 52), 0, 0);
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext(), VirtualLayoutManager.VERTICAL);
        rvList.setLayoutManager(layoutManager);

        // The node adapter is added before the footer adapter, so the footer always follows the
        // course rows.
        vAdapter = new DelegateAdapter(layoutManager, true);
        nodeAdapter = new NodeAdapter(getContext(), this);
        nodeAdapter.setCanExpand(false);
        vAdapter.addAdapter(nodeAdapter);

        vAdapter.addAdapter(new CHomeFooterAdapter(getContext()));
        rvList.setAdapter(vAdapter);

        // The presenter exists only from here on, so onRefresh relies on onViewCreated having run
        // first.
        mPresenter = new LearnEvaluationPresenter(this, LearnModel.newInstance());
    }

    /**
     * 事件处理函数
     */
    private void initEvent() {
        initEvaluationCourseList(courseList);
    }

    public void setCourseList(ArrayList<GetEvaluationSubject> courseList) {
        this.courseList = courseList;
    }

    private ILearnCourseInteractionListener interactionListener;
    public void setInteractionListener(ILearnCourseInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onRefresh() {
        // The presenter fetches the list again and reports back through finishRefresh and
        // initEvaluationCourseList.
        mPresenter.init();
    }

    @Override
    public void initEvaluationCourseList(ArrayList<GetEvaluationSubject> subjectList) {
        // On a null or empty list the method returns without touching the adapter, so the rows
        // shown before stay on screen.
        if (CollectionUtils.isEmpty(subjectList)) {
            return;
        }

        // The explicit Iterator allows removal during the loop, where removing through the list
        // itself would throw ConcurrentModificationException. Example: subjects with 2 courses, 0
        // courses and a null course list leave only the first.
        for (Iterator<GetEvaluationSubject> iterator = subjectList.iterator(); iterator.hasNext();) {
            GetEvaluationSubject evaluationSubject = iterator.next();
            ArrayList<GetEvaluationCourse> courseList = evaluationSubject.getCourseList();
            if ((null == courseList) || (0 == courseList.size())) {
                iterator.remove();
            }
        }

        // The remaining subjects become LearnEvaluationSubjectNode nodes, and the whole adapter is
        // redrawn.
        ArrayList nodes = NodeTransformer.transformPhaseNode(LearnEvaluationSubjectNode.class, subjectList, null);
        nodeAdapter.setNodes(nodes);
        nodeAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        // The listener is optional; without it, the end of a refresh is not reported anywhere.
        if (null != interactionListener) {
            interactionListener.finishRefresh();
        }
    }

    @Override
    public void toast(String msg) {
        ToastUtils.toast(StringUtils.notNullToString(msg));
    }

    @Override
    public void openCoursePage(GetEvaluationCourse course) {
        // A null course is ignored. Without stored baby info only a toast is shown, since the
        // detail route needs both ids.
        if (null == course) {
            return;
        }

        BabyInfo babyInfo = LoginUtils.getBabyInfo(getContext());
        if (null == babyInfo) {
            toast("未获取到宝宝信息");
            return;
        }
        ARouterEx.Learn.skipToLearnCourseDetailFromEva(babyInfo.getBabyId(), course.getCourseId())
                .navigation();
    }

    @Override
    public Context getViewContext() {
        // getContext returns null once the fragment is detached, and the presenter passes this
        // value to its observer.
        return getContext();
    }

}
