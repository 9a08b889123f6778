/*
 * Builds the overlay view that a video player hierarchy hosts during a course lesson. It offers
 * calls that show a timed target banner, a star-gain animation, next-course content and a
 * next-subject prompt. onCreateView inflates the layout and binds the child views, and every show
 * method uses those bound fields, so the show methods only work after onCreateView has run. The
 * two listeners come in through the constructor and are handed to the next-subject and next-course
 * views while binding.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnGainStarView;
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnNextCourseView;
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnNextSubjectView;
import com.ralvavan.nicobox.R;

import dyp.com.library.nico.view.hierachy.IVideoBusinessHierarchy;

public class LearnCourseBusinessHierarchy implements IVideoBusinessHierarchy {

    private LearnGainStarView gainStarView;
    public RelativeLayout targetContainer;
    private TextView targetText;

    private LearnNextSubjectView nextSubjectView;
    private LearnNextCourseView nextCourseView;
    LearnNextSubjectView.NextSubjectViewListener nextSubjectViewListener;
    LearnNextCourseView.OnFunListener nextCourseViewListener;

    /**
     * Listeners must be supplied here because initView passes these references to the child views
     * when onCreateView runs; assigning the fields later does not change what the views hold.
     */
    public LearnCourseBusinessHierarchy(LearnNextSubjectView.NextSubjectViewListener nextSubjectViewListener, LearnNextCourseView.OnFunListener nextCourseViewListener) {
        this.nextSubjectViewListener = nextSubjectViewListener;
        this.nextCourseViewListener = nextCourseViewListener;
    }

    @Override
    public View onCreateView(Context context) {
        NLog.info("WANGYING","LearnCourseBusinessHierarchy.onCreateView()");
        FrameLayout frameLayout = new FrameLayout(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating against the FrameLayout without attaching lets the layout's root parameters be
        // resolved for that parent before the view is added by hand on the next line.
        View businessView = layoutInflater.inflate(R.layout.learn_course_detail_guide, frameLayout, false);
        frameLayout.addView(businessView);
        initView(frameLayout);
        return frameLayout ;
    }

    @Override
    public void init() {

    }

    @Override
    public void updateVideoStatus(int status) {

    }

    @Override
    public void onRelease() {
        // Drops this object's references to the two listeners passed to the constructor.
        nextCourseViewListener = null;
        nextSubjectViewListener = null;
    }

    private void initView(View itemView) {
        targetContainer = itemView.findViewById(R.id.learn_course_detail_guide_target_container);
        targetText = itemView.findViewById(R.id.learn_course_detail_target_text);
        nextSubjectView = itemView.findViewById(R.id.learn_course_detail_guide_next_subject);
        nextCourseView = itemView.findViewById(R.id.learn_course_detail_guide_next_course);
        // Reads the constructor-supplied fields, so the listeners in place at view creation are
        // the ones the views receive.
        nextSubjectView.setNextSubjectViewListener(nextSubjectViewListener);
        nextCourseView.setFunListener(nextCourseViewListener);
        gainStarView = itemView.findViewById(R.id.learn_course_detail_guide_gain_star);
        // Installs a callback that does nothing so the star view has a listener until
        // showGainStarAnim replaces it.
        gainStarView.setCallBackListener(new LearnGainStarView.FunCallBackListener() {
            @Override
            public void animationFinish() {
            }
        });
    }

    /**
     * Example: showTarget("Find the circle", r) shows the banner at once. After 3000 ms on the
     * main thread it hides the banner if it is still visible, then calls r. r runs even when the
     * banner was already hidden by then.
     */
    public void showTarget(String targetStr, Runnable runnable) {
        targetContainer.setVisibility(View.VISIBLE);
        targetText.setText(targetStr);
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (targetContainer.getVisibility() == View.VISIBLE) {
                    targetContainer.setVisibility(View.GONE);
                }
                runnable.run();
            }
        }, 3 * 1000);
    }

    public void showGainStarAnim(Runnable runnable) {
        gainStarView.startAnim();
        // The runnable runs when the star view calls animationFinish on this listener, which
        // replaces the one set in initView.
        gainStarView.setCallBackListener(new LearnGainStarView.FunCallBackListener() {
            @Override
            public void animationFinish() {
                runnable.run();
            }
        });
    }

    /**
     * Content and star values are forwarded unchanged to the next-course view; its visibility is
     * not changed here.
     */
    public void showNextCourse(CharSequence content, int showStarCount, boolean isCorrect, int i) {
        nextCourseView.updateContent(content);
        nextCourseView.updateStar(showStarCount, isCorrect, i);
    }

    public void showNextSubject() {
        // The view is made visible before its show sequence starts.
        nextSubjectView.setVisibility(View.VISIBLE);
        nextSubjectView.startShow();
    }


}
