/*
 * A vlayout DelegateAdapter section that always holds exactly one item, a BaseCourseInfoView
 * showing the course name, a web-loaded description and an optional banner. Callers push values
 * through updateCourseName, updateCourseUrl and updateBanner, which store each value and raise a
 * dirty flag. onBindViewHolder forwards only flagged values to the view and clears the flags, so
 * new data reaches the screen only on the next bind. setHostActivity must come before the holder
 * is created, because creation hands that activity to the view's web setup. The last created view
 * is kept so pause and destroy can reach it.
 */
package com.dorrotor.niangaomama.learn.detail.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.learn.EarlyLeanBannerBean;
import com.dorrotor.niangaomama.learn.detail.base.adapter.widget.BaseCourseInfoView;
import com.ralvavan.nicobox.R;

public class CourseBaseInfoAdapter extends DelegateAdapter.Adapter<CourseBaseInfoAdapter.CourseBasicInfoViewHolder> {
    private final LayoutInflater mLayoutInflater;
    /**
     * Empty-string defaults let the equality checks below run without a null test on the stored
     * value.
     */
    private String mCourseName = "";
    private String mCourseUrl = "";
    private EarlyLeanBannerBean bannerBean = null;

    /**
     * Set by the update methods and cleared in onBindViewHolder, so each change is delivered to
     * one bind only.
     */
    private boolean mCourseNameChanged = false;
    private boolean mCourseDescChanged = false;
    private boolean mCourseBannerChanged = false;

    /**
     * Holds the view from the most recent onCreateViewHolder; pauseH5VideoPlayer and onDestroy act
     * only on this one.
     */
    private BaseCourseInfoView mBaseCourseInfoView;
    private FragmentActivity mHostActivity;
    private OnCourseInfoH5PlayerListener mOnCourseInfoH5PlayerListener;

    public CourseBaseInfoAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CourseBasicInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mBaseCourseInfoView = (BaseCourseInfoView) mLayoutInflater.inflate(R.layout.learn_base_course_info, parent, false);
        // Uses whatever mHostActivity holds at this moment; a later setHostActivity does not reach
        // an already created view.
        mBaseCourseInfoView.initByActivity(mHostActivity);
        // The lambda reads mOnCourseInfoH5PlayerListener when playback starts, so a listener set
        // after creation still receives the event.
        mBaseCourseInfoView.setOnH5VideoPlayListener(() -> {
            if(mOnCourseInfoH5PlayerListener != null) {
                mOnCourseInfoH5PlayerListener.onH5VideoStart();
            }
        });
        return new CourseBasicInfoViewHolder(mBaseCourseInfoView);
    }

    @Override
    public void onBindViewHolder(CourseBasicInfoViewHolder holder, int position) {
        if (mCourseNameChanged) {
            holder.updateName(mCourseName);
            mCourseNameChanged = false;
        }

        if (mCourseDescChanged) {
            // The URL goes to updateDesc, which loads it as a web page rather than setting plain
            // text.
            holder.updateDesc(mCourseUrl);
            mCourseDescChanged = false;
        }
        if (mCourseBannerChanged) {
            holder.updateBanner(bannerBean);
            mCourseBannerChanged = false;
        }
    }

    @Override
    public int getItemCount() {
        // A single row, so position is always 0 and the flags alone decide what is refreshed.
        return 1;
    }

    public void setHostActivity(FragmentActivity hostActivity) {
        mHostActivity = hostActivity;
    }

    public void updateCourseName(String courseName) {
        // Null and unchanged names return early without raising the flag. Passing the same name
        // twice leaves the second call with no effect.
        if (null == courseName || mCourseName.equals(courseName)) {
            return;
        }

        mCourseName = courseName;
        mCourseNameChanged = true;
    }

    public void updateBanner(EarlyLeanBannerBean courseBanner) {
        // Unlike name and URL, the banner has no equality or null check; a null banner is still
        // flagged, and the view then hides its banner image.
        bannerBean = courseBanner;
        mCourseBannerChanged = true;
    }

    public void updateCourseUrl(String courseUrl) {
        if (null == courseUrl || mCourseUrl.equals(courseUrl)) {
            return;
        }

        mCourseUrl = courseUrl;
        mCourseDescChanged = true;
    }

    static class CourseBasicInfoViewHolder extends RecyclerView.ViewHolder {
        private final BaseCourseInfoView mBaseCourseInfoView;
        public CourseBasicInfoViewHolder(View itemView) {
            super(itemView);
            mBaseCourseInfoView = (BaseCourseInfoView) itemView;
        }

        void updateName(String name) {
            mBaseCourseInfoView.updateName(name);
        }

        void updateDesc(String desc) {
            mBaseCourseInfoView.updateDesc(desc);
        }

        void updateBanner(EarlyLeanBannerBean bannerBean) {
            mBaseCourseInfoView.updateBanner(bannerBean);
        }
    }

    public void pauseH5VideoPlayer() {
        // Does nothing until a view holder has been created.
        if (null != mBaseCourseInfoView) {
            mBaseCourseInfoView.pauseH5VideoPlayer();
        }
    }

    public void setOnCourseInfoH5PlayerListener(OnCourseInfoH5PlayerListener onCourseInfoH5PlayerListener) {
        mOnCourseInfoH5PlayerListener = onCourseInfoH5PlayerListener;
    }

    public void onDestroy() {
        if (null != mBaseCourseInfoView) {
            mBaseCourseInfoView.onDestroy();
        }
    }

    public interface OnCourseInfoH5PlayerListener {
        void onH5VideoStart();
    }
    
}
