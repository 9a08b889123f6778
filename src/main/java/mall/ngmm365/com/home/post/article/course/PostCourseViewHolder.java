/*
 * Shows one course card and routes a tap on it to the matching page. init stores the course and
 * its relation type, loads the cover with Glide, picks a media-type icon, and fills in the name
 * and subscriber text. onClick later reads those two stored fields to choose an ARouterEx
 * destination, so init must run before a click can navigate.
 */
package mall.ngmm365.com.home.post.article.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.PostTopicCourseBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PostCourseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    private RelativeLayout rlCourseRoot;

    private ImageView ivCover;

    private ImageView ivType;

    private TextView tvCourseName;

    private TextView tvCourseSubtitle;

    /**
     * Both are set only in init, so a null courseBean means the holder has not been bound yet.
     */
    private PostTopicCourseBean courseBean;
    private int topicRelaType;

    public PostCourseViewHolder(View itemView) {
        super(itemView);
        rlCourseRoot = itemView.findViewById(R.id.rl_course_root);
        ivCover = itemView.findViewById(R.id.iv_course_cover);
        ivType = itemView.findViewById(R.id.iv_course_source_type);
        tvCourseName = itemView.findViewById(R.id.tv_course_name);
        tvCourseSubtitle = itemView.findViewById(R.id.tv_course_subtitle);
        rlCourseRoot.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Before init there is nothing to route to, so the click is only tracked.
        if (courseBean == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.rl_course_root){
            // Each relation type maps to one route. Types 10 and 9 open fixed pages and ignore the
            // course id, and a type with no branch navigates nowhere but is still tracked.
            if (topicRelaType == 1){
                // Type 1 passes the course's type, source type and id, with 0 and null for the
                // remaining arguments.
                ARouterEx.Content.skipToCoursePage(courseBean.getType(), courseBean.getSourceType(), courseBean.getId(), 0, null).navigation();
            }else if (topicRelaType == 4){
                ARouterEx.Math.skipToMathCourseDetailActivity(courseBean.getId()).navigation();
            }else if (topicRelaType == 10){
                ARouterEx.Content.skipToChildcarePage().navigation();
            } else if (topicRelaType == 9) {
                // 书架
                ARouterEx.Content.skipToBookshelf().navigation();
            } else if (topicRelaType == 8) {
                ARouterEx.Math.skipToMathGameDetailActivity(courseBean.getId()).navigation();
            } else if (topicRelaType == 99) {
                ARouterEx.Content.skipToReadAfterDetail(courseBean.getId()).navigation();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    public void init(PostTopicCourseBean postTopicCourseBean, int topicRelaType) {
        this.courseBean = postTopicCourseBean;
        this.topicRelaType = topicRelaType;
        Glide.with(itemView.getContext()).load(postTopicCourseBean.getFrontCover()).into(ivCover);
        // Only source types 1, 2 and 3 set an icon. Any other value leaves the background as it
        // was, which on a reused holder can be a previous course's icon.
        if (postTopicCourseBean.getSourceType() == 1) {
            ivType.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.base_course_list_article));
        }else if (postTopicCourseBean.getSourceType() == 2) {
            ivType.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.base_course_list_audio));
        }else if (postTopicCourseBean.getSourceType() == 3) {
            ivType.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.base_course_list_video));
        }
        tvCourseName.setText(postTopicCourseBean.getName());
        long subscribers = postTopicCourseBean.getSubscribers();
        // With zero subscribers the subtitle text is cleared.
        if (subscribers != 0) {
            // A non-zero count is turned into display text by NumberFormatterUtils before it is
            // shown.
            String subscribersStr = NumberFormatterUtils.formatKnowledgeSubscriberNum(subscribers);
            tvCourseSubtitle.setText(subscribersStr);
        } else {
            tvCourseSubtitle.setText("");
        }
    }
}
