/*
 * Binds entries from the fans list (FollowerBean) to the same row layout and holder as the
 * attention list: avatar, name, intro, follow button and talent tag. Host code receives row,
 * avatar and follow-button taps through listener interfaces set after construction. The adapter
 * works on the caller's own ArrayList, which is also public, so pages appended by loadMore are
 * shared with the caller. Each bind saves the bean as the item view's tag for onClick to read.
 * loadMore requests the next page through AttentionAndFansModel.getFansList and announces only the
 * appended range; a failure leaves the list untouched.
 */
package com.dorrotor.app.person.other.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.app.person.other.model.AttentionAndFansModel;
import com.dorrotor.app.person.other.viewholder.PersonAttentionViewHolder;
import com.dorrotor.base_lib.net.myBean.FollowerBean;
import com.dorrotor.base_lib.net.myBean.ListFollowers;
import com.dorrotor.base_lib.net.req.FollowersReqParams;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;

public class PersonFansAdapter extends RecyclerView.Adapter<PersonAttentionViewHolder>
        implements View.OnClickListener {

    /**
     * Used to inflate rows, load avatars and read the logged-in user id.
     */
    private final Context context;
    /**
     * The caller's list, not a copy; loadMore grows it in place.
     */
    public final ArrayList<FollowerBean> followerBeenList;

    private OnRecyclerViewItemClickListener mOnItemClickListener = null;
    /**
     * Public and also set through photoSetOnclick; while it is null, avatar taps are ignored.
     */
    public ButtonInterfaceWithUserId buttonInterface2;
    /**
     * Set through isAttentionSetOnclick; while it is null, follow-button taps are ignored.
     */
    private ButtonInterfaceIsAttention buttonInterface3;


    public PersonFansAdapter(Context context, ArrayList<FollowerBean> followerBeenList) {
        this.context = context;
        this.followerBeenList = followerBeenList;
    }

    @NonNull
    @Override
    public PersonAttentionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for layout params but left unattached, because
        // RecyclerView attaches it.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.person_layout_item_attention, parent, false);
        PersonAttentionViewHolder followerViewHolder = new PersonAttentionViewHolder(contentView);
        // A single listener is attached when the view is created. Which fan it reports depends on
        // the tag set at bind time.
        contentView.setOnClickListener(this);
        return followerViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PersonAttentionViewHolder holder, int position) {
        FollowerBean followerBean = followerBeenList.get(position);

        // The tag has to be refreshed on every bind, because onClick uses it instead of a
        // position.
        holder.itemView.setTag(followerBean);

        // Both listeners are rebound per bind and close over this position and bean.
        initOnClickListener(holder, position, followerBean);

        setHeadPortraits(holder, followerBean);

        setName(holder, followerBean);

        setBabyInfo(holder, followerBean);

        setAttentionStatus(holder, followerBean);

        setTalentTagShow(holder, followerBean);

    }

    /**
     * The listener fields are read when a tap happens, so a listener set after binding still
     * works.
     */
    private void initOnClickListener(PersonAttentionViewHolder holder, int position, FollowerBean followerBean) {
        //点击关注按钮
        holder.viewFollow.setOnFollowListener(() -> {
            if (buttonInterface3 != null) {
                buttonInterface3.onclick(holder.viewFollow, position, holder);
            }
        });

        //点击头像
        holder.headPortraits.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View view) {
                if (buttonInterface2 != null) {
                    buttonInterface2.onclick(view, position, followerBean.getUserId());
                }
            }
        });
    }

    /**
     * A null name becomes an empty string so a recycled row drops the old name. The one-line
     * ellipsis is set only when there is a name.
     */
    private void setName(PersonAttentionViewHolder holder, FollowerBean followerBean) {
        //用户昵称
        if (followerBean.getUserName() != null) {
            holder.name.setText(followerBean.getUserName());
            holder.name.setMaxLines(1);
            holder.name.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            holder.name.setText("");
        }
    }

    private void setHeadPortraits(PersonAttentionViewHolder holder, FollowerBean followerBean) {
        //用户头像
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context)
                    .load(followerBean.getUserAvatar())
                    .apply(GlideHelper.getAvatatOptions(context))
                    .into(holder.headPortraits);
        }
    }

    /**
     * The one-line ellipsis is applied whether or not an intro exists.
     */
    private void setBabyInfo(PersonAttentionViewHolder holder, FollowerBean followerBean) {
        //用户简介
        if (followerBean.getUserIntro() != null) {
            holder.babyinfo.setText(followerBean.getUserIntro());
        } else {
            holder.babyinfo.setText("");
        }
        holder.babyinfo.setMaxLines(1);
        holder.babyinfo.setEllipsize(TextUtils.TruncateAt.END);
    }

    private void setTalentTagShow(PersonAttentionViewHolder holder, FollowerBean followerBean) {
        // GONE removes the tag's space entirely on non-talent rows.
        if (followerBean.getTalent()) {
            holder.ivTalentTag.setVisibility(View.VISIBLE);
        } else {
            holder.ivTalentTag.setVisibility(View.GONE);
        }
    }

    private void setAttentionStatus(PersonAttentionViewHolder holder, FollowerBean followerBean) {
        //查看TA与自己的关系：　关注/取消
        if (followerBean.getUserId() == LoginUtils.getUserId(context)) {
            holder.viewFollow.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set back to VISIBLE because a recycled holder may come from the user's
            // own row.
            holder.viewFollow.setVisibility(View.VISIBLE);
            holder.viewFollow.setFollowStatus(followerBean.getFollowStatus());
        }
    }

    @Override
    public int getItemCount() {
        // No list means no rows.
        return followerBeenList == null ? 0 : followerBeenList.size();
    }

    @Override
    public void onClick(View v) {
        // The cast is valid because each bind stores a FollowerBean as this view's tag.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (FollowerBean) v.getTag());
        }
        // The click is tracked for analytics even when no item listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //点击主体
    public interface ButtonInterface {
        void onclick(View view, int position);
    }

    //点击头像
    public interface ButtonInterfaceWithUserId {
        /**
         * targetUserId is taken from the bound bean at bind time.
         */
        void onclick(View view, int position, long targetUserId);
    }

    //点击关注、是否关注
    public interface ButtonInterfaceIsAttention {
        /**
         * The holder is passed so the host can change this row's follow view.
         */
        void onclick(View view, int position, PersonAttentionViewHolder holder);
    }

    //声明自定义接口
    public interface OnRecyclerViewItemClickListener {
        /**
         * relationUserInfo is the bean read back from the clicked view's tag.
         */
        void onItemClick(View view, FollowerBean relationUserInfo);
    }

    //定义方法并给调用者指出接口名称
    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    //点击头像事件
    public void photoSetOnclick(ButtonInterfaceWithUserId listener) {
        this.buttonInterface2 = listener;
    }

    //点击关注事件
    public void isAttentionSetOnclick(ButtonInterfaceIsAttention listener) {
        this.buttonInterface3 = listener;
    }

    //上拉加载更多
    public void loadMore(long userId, int pageNum, int pageSize) {
        // -1 stands for no user, and the request is skipped.
        if (userId == -1) {
            return;
        }
        // The caller supplies pageNum and pageSize and keeps track of paging.
        new AttentionAndFansModel().getFansList(new FollowersReqParams(userId, pageNum, pageSize),
                new AttentionAndFansModel.FansListener() {
                    @Override
                    public void doInSuccess(ListFollowers followers) {
                        // A null result leaves the list unchanged and sends no notify.
                        if (followers == null) {
                            return;
                        }
                        if (!CollectionUtils.isEmpty(followers.getData())) {
                            // The size before appending is the first new index. For example, 15
                            // existing rows plus 10 fetched gives notifyItemRangeInserted(15, 10)
                            // for rows 15 to 24.
                            int mFollwerBeanSize = followerBeenList.size();
                            followerBeenList.addAll(followers.getData());
                            //局部刷新
                            notifyItemRangeInserted(mFollwerBeanSize, followers.getData().size());
                        }

                    }

                    // Failures are ignored, so the rows already shown stay as they are.
                    @Override
                    public void doInFail(String errorMsg) {
                    }
                });
    }


}
