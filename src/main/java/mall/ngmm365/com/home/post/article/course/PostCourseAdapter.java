/*
 * Renders at most one course card for a post. Once a topic list is set, the adapter reports one
 * row and binds it from the first course of the first topic item, passing along that item's
 * relation type.
 */
package mall.ngmm365.com.home.post.article.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.PostTopicCourseBean;
import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

public class PostCourseAdapter extends DelegateAdapter.Adapter<PostCourseViewHolder> {
    private Context context;
    private List<PostTopicItem> topicInfoList;

    public PostCourseAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public PostCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.home_component_post_course, parent, false);

        return new PostCourseViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(PostCourseViewHolder holder, int position) {
        // position is always 0 because getItemCount never returns more than 1, so only the first
        // topic item is read.
        PostTopicItem topicCourseList = topicInfoList.get(position);
        List<PostTopicCourseBean> courseList = topicCourseList.getCourseList();
        // With an empty course list init is skipped, and the card keeps whatever it showed before;
        // if it was never bound, its clicks are only tracked.
        if (!CollectionUtils.isEmpty(courseList)) {
            holder.init(courseList.get(0), topicCourseList.getTopicRelaType());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so binding only happens once there is data.
        return CollectionUtils.isEmpty(topicInfoList) ? 0 : 1;
    }

    public void setTopicInfoList(List<PostTopicItem> topicRelaTopicCourseList) {
        this.topicInfoList = topicRelaTopicCourseList;
    }
}
