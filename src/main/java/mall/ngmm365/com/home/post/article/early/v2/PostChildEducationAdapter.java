/*
 * A vlayout delegate adapter for the single child-education course card on a post page. The caller
 * passes both the post and its series course to setPostSeriesCourseBean. The card counts as
 * present once the course is set, but binding fills the cover, name, phase text and joined-baby
 * count only when the post is also present. Tapping the card opens the post's jump URL through
 * H5LinkSkipper and then sends an element-click event.
 */
package mall.ngmm365.com.home.post.article.early.v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.PostSeriesCourseBean;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.ralvavan.nicobox.R;

import java.util.Locale;

public class PostChildEducationAdapter extends DelegateAdapter.Adapter<PostChildEducationViewHolder> {

    private final Context context;
    private PostDetailBean post;
    private PostSeriesCourseBean course;


    public PostChildEducationAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public PostChildEducationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.home_component_post_child_education, parent, false);
        return new PostChildEducationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PostChildEducationViewHolder holder, int position) {
        // getItemCount checks only course, so with course set but post null the row still exists,
        // but its views stay unfilled and it gets no click handler.
        if (post == null || course == null) {
            return;
        }
        Glide.with(context).load(course.getRelaFrontCover()).into(holder.ivCover);
        holder.tvCourseName.setText(course.getRelaName());
        holder.tvPhaseInfo.setText(course.getPhaseDesc());
        // The subscription count fills the %d, so a course with 120 subscriptions shows 120名宝宝已加入.
        holder.tvSaleCount.setText(String.format(Locale.CHINA,"%d名宝宝已加入", course.getSubscriptions()));
        RxHelper.clickViews(() -> {
            H5LinkSkipper.newInstance().skip(post.getJumpUrl());
            trackElementClick();
        }, holder.itemView);
    }

    private void trackElementClick(){
        // Only courses whose biz symbol is early_formal_course are reported; other courses still
        // navigate on tap but send no event.
        if (course == null || post == null || !"early_formal_course".equals(course.getBizSymbol())) {
            return;
        }
        // The course id and rela id are sent as strings by concatenating them with an empty
        // string, and the element name is the rela name prefixed with 新早教.
        Tracker.App.appElementClick(
                new CommonAppElementClickBean.Builder()
                        .elementName("新早教" + course.getRelaName())
                        .pageTitle(post.getTitle())
                        .pageName("帖子详情页")
                        .courseId(course.getCourseId() + "")
                        .courseTitle("新早教")
                        .lessonId(course.getRelaId() + "")
                        .lessonTitle(course.getRelaName())
        );
    }

    @Override
    public int getItemCount() {
        return course == null ? 0 : 1;
    }

    public void setPostSeriesCourseBean(PostDetailBean post, PostSeriesCourseBean course) {
        this.post = post;
        this.course = course;
    }
}
