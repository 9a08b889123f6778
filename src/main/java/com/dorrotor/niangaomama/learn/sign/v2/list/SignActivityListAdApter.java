/*
 * Feeds a RecyclerView of sign-in activity items and handles taps on them. updateDataList replaces
 * the backing list and remembers the first item with status 2. getItemViewType picks the holder
 * class from the activity type, and every holder gets this adapter as its click listener. Button
 * taps are routed by status to a toast, host-view dialogs or the detail page, and joins are also
 * tracked. The remembered in-progress item is passed to the host's join dialog together with the
 * tapped item.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.niangaomama.learn.sign.SignActivityTrackUtil;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.Activity21ItemViewHolder;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.Activity300ItemViewHolder;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.BaseActivityItemViewHolder;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SignActivityListAdApter extends RecyclerView.Adapter<BaseActivityItemViewHolder>
                                        implements  BaseActivityItemViewHolder.CommonItemViewHolderClickListener{
    /**
     * View-type tags returned by getItemViewType; onCreateViewHolder only tests for the 21 value,
     * so any other value builds the 300 holder.
     */
    private final static int VIEW_HOLDER_TYPE_AS_21 = 1;
    private final static int VIEW_HOLDER_TYPE_AS_300 = 2;

    /**
     * First item with status 2 from the latest updateDataList call, or null when there is none; it
     * is reset on every update, so it never refers to an item from an older list.
     */
    private UserActivityListRes.DataBean mUserJoiningActivity = null;

    //用于控制item列表数据
    List<UserActivityListRes.DataBean> mDataList = new ArrayList<>();

    private Context mContext;
    private SignActivityListListContract.IView mHostView;

    public SignActivityListAdApter(Context context, SignActivityListListContract.IView hostView){
        mContext = context;
        mHostView = hostView;
    }

    @NonNull
    @Override
    public BaseActivityItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both holder classes inflate the same item layout and differ only in how they bind the
        // data bean.
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.learn_reward_list_item, parent, false);
        if(viewType == VIEW_HOLDER_TYPE_AS_21){
            return new Activity21ItemViewHolder(convertView, this);
        }else{
            return new Activity300ItemViewHolder(convertView, this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseActivityItemViewHolder holder, int position) {
        UserActivityListRes.DataBean itemBean = mDataList.get(position);
        holder.setActivityDataBean(itemBean);
    }

    @Override
    public int getItemViewType(int position) {
        UserActivityListRes.DataBean itemBean = mDataList.get(position);
        // Types 2 and 3 share the 300 holder; type 1 and any unknown type fall through to the 21
        // holder.
        if(itemBean.getActivityType() == 2 || itemBean.getActivityType() == 3){
            return VIEW_HOLDER_TYPE_AS_300;
        }else{
            return VIEW_HOLDER_TYPE_AS_21;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void updateDataList(List<UserActivityListRes.DataBean> dataList){
        //清空参加中缓存
        mUserJoiningActivity = null;

        if(dataList != null && dataList.size() > 0){
            //优先找出参加中的活动
            for (UserActivityListRes.DataBean itemBean : dataList) {
                // The break keeps only the first status-2 item, so later in-progress items are
                // never passed to the join dialog.
                if(itemBean.getActivityStatus() == 2){
                    mUserJoiningActivity = itemBean;
                    break;
                }
            }
        }

        //更新列表信息
        mDataList.clear();
        if(dataList != null){
            mDataList.addAll(dataList);
        }
        // Full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBtnClick(UserActivityListRes.DataBean itemBean) {
        // Status 5 and any value not handled below match no branch, so the tap does nothing.
        int status = itemBean.getActivityStatus();
        //0:没有资格
        //1:未参加
        //2:参加中
        //3:完成
        //4:失败
        //5:超出时间
        //10:小于6个月
        if(status == 0){
            ToastUtils.toast("没有资格");
        }else if (status == 1){
            //未参加、可以打开图层
            mHostView.showDialog(itemBean, mUserJoiningActivity);
            // Tracking happens only on the join path and runs after the dialog is requested.
            trackerJoinClick(itemBean);
        }else if(status == 10){
            //6个月以下图层
            mHostView.showBelow6MonthDialog();
        }else if(status == 2 || status == 3 || status == 4){
            // Statuses 2, 3 and 4 all open the detail screen for the item's subscription id, with
            // the first argument true.
            ARouterEx.Learn.skipToUserActivityDetail(true, itemBean.getSubscriptionId()).navigation();
        }
    }

    @Override
    public void onRuleClick(UserActivityListRes.DataBean itemBean) {
        mHostView.showRuleDialog(itemBean.getActivityType());
        SignActivityTrackUtil.activityListClickTrack("活动规则");
    }

    private void trackerJoinClick(UserActivityListRes.DataBean itemBean){
        int type = itemBean.getActivityType();
        // An unknown type keeps the empty event name, and that empty name is still sent to
        // activityListClickTrack.
        String event = "";
        if(type == 1){
            event = "立即参与-21天";
        }else if(type == 3){
            event = "立即参与-100天";
        }else if(type == 2){
            event = "立即参与-300天";
        }
        SignActivityTrackUtil.activityListClickTrack(event);
    }
}
