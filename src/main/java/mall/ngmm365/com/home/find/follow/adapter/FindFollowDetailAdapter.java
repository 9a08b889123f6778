/*
 * A vlayout DelegateAdapter section that lists recommended users in a single linear column, one
 * FindFollowDetailViewHolder per WorthyUserBean. setData swaps in the list without notifying, so
 * the caller must refresh afterwards. Each bind wires the click handlers, hides the follow button
 * on the logged-in user's own row, and loads the avatar with Glide. It also builds a new
 * FindFollowRecyclerAdapter for that user's posts, carrying the row position so post taps report
 * both indices.
 */
package mall.ngmm365.com.home.find.follow.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.bean.UserPostBean;
import com.dorrotor.base_lib.bean.WorthyUserBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.find.follow.FindFollowDetailViewHolder;
import mall.ngmm365.com.home.find.follow.listener.FindFollowListener;

public class FindFollowDetailAdapter extends DelegateAdapter.Adapter<FindFollowDetailViewHolder> {

    private Context context;

    private ArrayList<WorthyUserBean> data;

    private FindFollowListener listener;

    /**
     * Avatar options from GlideHelper, built once in the constructor and reused for every row.
     */
    private RequestOptions options;

    public FindFollowDetailAdapter(Context context, FindFollowListener listener) {
        this.context = context;
        this.listener = listener;
        options = GlideHelper.getAvatatOptions(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @NonNull
    @Override
    public FindFollowDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_find_item_follow_detail, parent, false);
        FindFollowDetailViewHolder viewHolder = new FindFollowDetailViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final FindFollowDetailViewHolder holder, final int position) {
        holder.initListener(position);

        WorthyUserBean bean = data.get(position);

        // Reset to visible first because holders are recycled; otherwise a row that once showed
        // the current user would keep the button hidden.
        holder.showFollowButton(true);

        if (LoginUtils.isLogin(context)) {
            // Only the logged-in user's own row hides the button; when nobody is logged in, every
            // row shows it.
            if (LoginUtils.getUserId(context) == bean.getUserId()) {
                holder.showFollowButton(false);
            }
        }


        String introduction = bean.getIntroduction();
        if (TextUtils.isEmpty(introduction)) {
            holder.showUserDesc(false);
        } else {
            holder.showUserDesc(true);
            holder.setUserDesc(introduction);
        }

        // Loading is skipped when ActivityUtils reports the context destroyed, and the avatar then
        // keeps whatever the recycled view last showed.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context).load(bean.getUserAvatar()).apply(options).into(holder.getIvUserHead());
        }

        ArrayList<UserPostBean> userPost = bean.getUserPost();
        if (CollectionUtils.isEmpty(userPost)) {
            holder.showUserPostList(false);
        } else {
            holder.showUserPostList(true);
            // A new adapter is created on every bind, carrying position as the user index that
            // post taps report.
            holder.setUserPostAdapter(new FindFollowRecyclerAdapter(context, userPost, position, listener));
        }


        holder.showFollowStyle(bean.getFollowStatus());

        // Only the final row hides its divider. For example, with 3 users, position 2 hides it
        // while positions 0 and 1 show it.
        if(position == data.size() - 1) {
            holder.showCuttingLine(false);
        } else {
            holder.showCuttingLine(true);
        }

        // Must come before setUserName, because it sets the flag that controls the name width.
        holder.showTalentTag(bean.isTalent());

        holder.setUserName(bean.getUserName());
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(data);
    }

    public void setData(ArrayList<WorthyUserBean> data) {
        this.data = data;
    }
}
