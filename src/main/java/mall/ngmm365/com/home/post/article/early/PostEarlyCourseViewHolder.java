/*
 * Holds the views of the early-education course card: a cover image loaded with Glide and a course
 * name text. init stores the bean and fills both views. A click on the card root opens the learn
 * home page through ARouterEx, but only after init has supplied a bean. Every click, whether or
 * not it navigates, is passed to the Sensors auto-track helper.
 */
package mall.ngmm365.com.home.post.article.early;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.constant.PostCourseBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PostEarlyCourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private PostCourseBean postCourseBean;

    private View rlCourseRoot;

    private ImageView ivCover;

    private TextView tvCourseName;

    public PostEarlyCourseViewHolder(View itemView) {
        super(itemView);

        rlCourseRoot = itemView.findViewById(R.id.rl_course_root);
        ivCover = itemView.findViewById(R.id.iv_course_cover);
        tvCourseName = itemView.findViewById(R.id.tv_course_name);

        rlCourseRoot.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Before init runs there is no bean, so the click is only tracked and no navigation
        // happens.
        if (null == postCourseBean) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (view.getId() == R.id.rl_course_root){
            ARouterEx.Learn
                    .skipToLearnHomeActivity("APP社区帖子——早教打卡", -1L)
                    .navigation();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void init(PostCourseBean postCourseBean) {
        this.postCourseBean = postCourseBean;

        Glide.with(itemView.getContext())
                .load(postCourseBean.getFrontCover())
                .into(ivCover);
        tvCourseName.setText(postCourseBean.getCourseName());
    }
}
