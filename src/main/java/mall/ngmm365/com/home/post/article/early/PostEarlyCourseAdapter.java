/*
 * A vlayout delegate adapter that shows at most one early-education course card, inflated from its
 * own layout and filled by PostEarlyCourseViewHolder. The caller stores a PostCourseBean through
 * setTopicInfoList. The item count depends on whether that bean is set, and binding passes the
 * same bean to the holder's init.
 */
package mall.ngmm365.com.home.post.article.early;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.constant.PostCourseBean;
import com.ralvavan.nicobox.R;

public class PostEarlyCourseAdapter extends DelegateAdapter.Adapter<PostEarlyCourseViewHolder> {
    private PostCourseBean postCourseBean;
    private Context context;

    public PostEarlyCourseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public PostEarlyCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(context)
                .inflate(R.layout.home_component_post_early_course, parent, false);
        return new PostEarlyCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PostEarlyCourseViewHolder holder, int position) {
        if (postCourseBean == null)
            return;
        holder.init(postCourseBean);
    }

    @Override
    public int getItemCount() {
        // One card while a bean is held and none while it is null, so the card stays hidden until
        // data arrives.
        return postCourseBean == null ? 0 : 1;
    }

    /**
     * Only stores the bean and sends no change notification, so the caller must refresh the
     * adapter for the card to appear or update.
     */
    public void setTopicInfoList(PostCourseBean postCourseBean) {
        this.postCourseBean = postCourseBean;
    }
}
