/*
 * Shows a single series-course card inside a vlayout page, built from a post and its linked course
 * given together through the setter. The card is present whenever a course is set, and binding
 * fills it only when both the course and the post are set. The post's baby flag chooses between
 * two looks: related cover and name on one line with two labels, or plain cover and course name on
 * up to two lines with the labels hidden. Tapping the card opens the post's jump URL and reports
 * the click to Sensors analytics.
 */
package mall.ngmm365.com.home.post.article.seriescouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostSeriesCourseBean;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PostSeriesCourseAdapter extends DelegateAdapter.Adapter<PostSeriesCourseAdapter.VH> {

    private Context context;
    private PostSeriesCourseBean course;
    /**
     * Public, so other code can read or replace the post directly; onBindViewHolder reads it for
     * the baby flag and the jump URL.
     */
    public PostDetailBean post;

    public PostSeriesCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_component_post_series_course, parent, false);
        return new VH(inflate);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // The item count depends only on course, so a row can exist while post is null; this guard
        // leaves that row unfilled rather than dereferencing null.
        if (course == null || post == null) {
            return;
        }
        // A flag value of exactly 1 picks the related-course look; any other value, including 0,
        // falls to the plain look.
        if (post.getIsbaby() == 1) {
            Glide.with(holder.itemView.getContext()).load(course.getRelaFrontCover()).into(holder.ivCover);
            holder.tvCourseName.setText(course.getRelaName());
            // One line here because the labels below carry the extra text.
            holder.tvCourseName.setMaxLines(1);

            //课程名
            String courseName = StringUtils.notNullToString(course.getCourseName());
            holder.tvLabel1.setText(courseName);
            //阶段描述
            String phaseDesc = StringUtils.notNullToString(course.getPhaseDesc());
            holder.tvLabel2.setText(phaseDesc);

            // Both labels are set visible explicitly, because a reused holder may still have them
            // GONE from an earlier bind through the other branch.
            holder.tvLabel1.setVisibility(View.VISIBLE);
            holder.tvLabel2.setVisibility(View.VISIBLE);
        } else {
            Glide.with(holder.itemView.getContext()).load(course.getFrontCover()).into(holder.ivCover);
            holder.tvCourseName.setText(course.getCourseName());
            holder.tvCourseName.setMaxLines(2);

            // Hiding both labels here undoes any visibility a recycled holder kept from the first
            // branch.
            holder.tvLabel1.setVisibility(View.GONE);
            holder.tvLabel2.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, replacing the earlier one, and it reads the post
        // field when clicked, not when bound.
        holder.rlCourseRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump target comes from the post, not from the course.
                H5LinkSkipper.newInstance().skip(post.getJumpUrl());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The subscriber count is joined to a fixed suffix by string concatenation, e.g. 120 gives
        // "120" followed by that suffix.
        holder.tvSubscribers.setText(course.getSubscriptions() + "位宝宝已加入");
    }

    @Override
    public int getItemCount() {
        // One card when a course is set, none otherwise.
        return course == null ? 0 : 1;
    }

    /**
     * Stores both beans together so the flag, the cover and the jump URL all come from one
     * matching pair.
     */
    public void setPostSeriesCourseBean(PostDetailBean post, PostSeriesCourseBean course) {
        this.course = course;
        this.post = post;
    }

    /**
     * Looks up each child view once per inflated row, so binding only sets values on them.
     */
    public static class VH extends RecyclerView.ViewHolder {

        public View rlCourseRoot;
        public ImageView ivCover;
        public TextView tvCourseName;
        public TextView tvLabel1;
        public TextView tvLabel2;
        public TextView tvSubscribers;

        public VH(@NonNull View itemView) {
            super(itemView);
            rlCourseRoot = itemView.findViewById(R.id.rl_course_root);
            ivCover = itemView.findViewById(R.id.iv_course_cover);
            tvCourseName = itemView.findViewById(R.id.tv_course_name);
            tvLabel1 = itemView.findViewById(R.id.tv_label_1);
            tvLabel2 = itemView.findViewById(R.id.tv_label_2);
            tvSubscribers = itemView.findViewById(R.id.tv_subscribers);
        }
    }
}
