/*
 * Feeds reward records into the bottom strip's horizontal list, inflating one reward item per
 * record and leaving each item's rendering to Activity21BottomViewHolder. The adapter keeps its
 * own list, which updateData refills wholesale.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.activity21;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class Activity21BottomAdapter extends RecyclerView.Adapter<Activity21BottomViewHolder> {

    private static final String LOG_TAG = "Activity21BottomAdapter";

    private Context mContext;

    private List<UserActivityListRes.RewardRecordBean> rewardRecordList = new ArrayList<>();

    public Activity21BottomAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public Activity21BottomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so layout params resolve.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.learn_sign_activity_list_item_21_bottom_reward_item,
                parent, false);

        return new Activity21BottomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(Activity21BottomViewHolder holder, int position) {
        UserActivityListRes.RewardRecordBean rewardRecordBean = rewardRecordList.get(position);
        holder.updateData(rewardRecordBean);
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this often during layout.
        NLog.info(LOG_TAG, "getItemCount(）= " + rewardRecordList.size());

        return rewardRecordList.size();
    }

    public void updateData(List<UserActivityListRes.RewardRecordBean> rewardRecordList) {
        // Clears before copying, so a null or empty argument leaves the list empty rather than
        // keeping the previous row's records. The elements are added to this adapter's own list
        // rather than keeping the caller's list.
        this.rewardRecordList.clear();
        if (rewardRecordList != null
        && rewardRecordList.size() > 0) {
            this.rewardRecordList.addAll(rewardRecordList);
        }

        // Full rebind, since no per-item changes are tracked.
        notifyDataSetChanged();
    }
}
