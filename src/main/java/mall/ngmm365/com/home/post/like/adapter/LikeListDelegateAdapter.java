/*
 * Supplies the rows of a vlayout list of users who liked a post, one row per LikeItemBean in a
 * single linearly laid out section. The list is handed in through setListDatas and read by
 * position on every bind. The listener given to the constructor is passed to each view holder this
 * adapter creates, so row taps reach it. Each bind loads the avatar, fills in the name and intro,
 * and decides whether the follow control is shown.
 */
package mall.ngmm365.com.home.post.like.adapter;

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
import com.dorrotor.base_lib.bean.LikeItemBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.like.listener.LikeListItemListener;
import mall.ngmm365.com.home.post.like.view.LikeListItemViewHolder;

public class LikeListDelegateAdapter extends DelegateAdapter.Adapter<LikeListItemViewHolder> {

    private Context mContext;

    private ArrayList<LikeItemBean> mListDatas;

    /**
     * Avatar request options are built once from the context in the constructor and reused for
     * every row's image load.
     */
    private RequestOptions options;

    private LikeListItemListener listener;


    public LikeListDelegateAdapter(Context context,LikeListItemListener listener) {
        this.mContext = context;
        this.listener = listener;
        options = GlideHelper.getAvatatOptions(mContext);
    }

    /**
     * Keeps the caller's list reference as it is; nothing is redrawn until the caller runs one of
     * the adapter's notify methods.
     */
    public void setListDatas(ArrayList<LikeItemBean> list) {
        this.mListDatas = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public LikeListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.home_item_like_list, parent, false);
        return new LikeListItemViewHolder(inflate,listener);
    }

    @Override
    public void onBindViewHolder(@NonNull LikeListItemViewHolder holder, int position) {
        // The follow control is shown first so that a recycled holder which hid it for the
        // logged-in user's own row shows it again; only the check further down hides it.
        holder.initListener(position);
        //显示关注
        holder.showFollowStyle(true);
        LikeItemBean bean = mListDatas.get(position);
        // Skips the avatar load when ActivityUtils reports the context as destroyed, because
        // Glide.with cannot start a load for a destroyed activity.
        if (!ActivityUtils.isDestroy(mContext)) {
            Glide.with(mContext)
                    .load(bean.getUserAvatar())
                    .apply(options)
                    .into(holder.getIvUserHead());
        }
        holder.setUserName(bean.getUserName());
        String userIntro = bean.getUserIntro();
        // A null or empty intro hides the description view instead of leaving a blank line.
        if (TextUtils.isEmpty(userIntro)) {
            holder.showUserDesc(false);
        } else {
            holder.showUserDesc(true);
            holder.setUserDesc(userIntro);
        }

        // The row whose user id equals the logged-in user's id gets no follow control; when nobody
        // is logged in, every row keeps it.
        if (LoginUtils.isLogin(mContext)) {
            long userId = LoginUtils.getUserId(mContext);
            if (bean.getUserId() == userId) {
                //隐藏 关注
                holder.showFollowStyle(false);
            }
        }
        holder.setFollowStatus(bean.getFollowStatus());
        holder.showTalentTag(bean.isTalent());

    }

    @Override
    public int getItemCount() {
        // The row count follows whichever list was last passed to setListDatas.
        return CollectionUtils.size(mListDatas);
    }
}
