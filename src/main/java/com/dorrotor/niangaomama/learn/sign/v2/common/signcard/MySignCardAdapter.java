/*
 * Feeds a RecyclerView with make-up sign-in cards ("补签卡"), one item layout per card. `updateData`
 * replaces the whole list with a sorted copy and records where the divider goes, then redraws
 * everything. Each bind tells the view holder whether its row carries the divider. The click
 * listener must be set before view holders are created, because it is handed to each holder only
 * in `onCreateViewHolder`.
 */
package com.dorrotor.niangaomama.learn.sign.v2.common.signcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.PageQueryCompensateCardRes;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class MySignCardAdapter extends RecyclerView.Adapter<SignCardItemViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter and refilled by `updateData`, so callers' lists are never kept.
     */
    private List<PageQueryCompensateCardRes.CardBean> mCouponList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private ISignCardListener mSignCardClickListener;

    /**
     * `-1` means no row shows a divider. Otherwise it holds the index of the first used card after
     * sorting.
     */
    private int mDividerPosition = -1;// 实效补签卡和已使用补签卡之间的分割线位置

    public MySignCardAdapter(Context context) {
        super();
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public SignCardItemViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, int i) {
        View view = mLayoutInflater
                .inflate(R.layout.learn_sign_reward_card_item, viewGroup, false);
        SignCardItemViewHolder itemViewHolder = new SignCardItemViewHolder(view);
        // The listener is copied into each new holder, so a listener set later reaches only
        // holders created after that.
        itemViewHolder.setSignCardClickListener(mSignCardClickListener);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(SignCardItemViewHolder viewHolder, int position) {
        // Exactly one row at most gets `true`, the row whose index matches the stored divider
        // position.
        viewHolder.updateData(position == mDividerPosition, mCouponList.get(position));
    }

    @Override
    public int getItemCount() {
        return mCouponList.size();
    }

    /**
     * Passing null or an empty list clears the adapter and leaves no divider.
     */
    public void updateData(List<PageQueryCompensateCardRes.CardBean> cardBeanList) {
        mCouponList.clear();
        // Resetting the position before the loop keeps a divider from an earlier list from
        // surviving.
        mDividerPosition = -1;
        if (cardBeanList != null && cardBeanList.size() > 0) {
            List<PageQueryCompensateCardRes.CardBean> totalList = sortList(cardBeanList);
            for (int i = 0; i < totalList.size(); i++) {
                PageQueryCompensateCardRes.CardBean cardBean = totalList.get(i);
                mCouponList.add(cardBean);

                // The `mDividerPosition == -1` check stops at the first match. For statuses [1, 0,
                // 2, 2] the divider lands at index 2, above the first used card.
                if ((cardBean.getCardStatus() == 2 || cardBean.getCardStatus() == 3) && mDividerPosition == -1) {
                    mDividerPosition = i;
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setSignCardClickListener(ISignCardListener listener) {
        mSignCardClickListener = listener;
    }

    /**
     * Splits cards into three buckets by status and joins them unused, expired, then used. The
     * input order is kept inside each bucket. Cards with any other status are not included in the
     * result.
     */
    private List<PageQueryCompensateCardRes.CardBean> sortList(List<PageQueryCompensateCardRes.CardBean> cardBeanList){
        List<PageQueryCompensateCardRes.CardBean> totalList = new ArrayList<>();

        List<PageQueryCompensateCardRes.CardBean> constTimeban = new ArrayList<>();
        List<PageQueryCompensateCardRes.CardBean> openTimeban = new ArrayList<>();
        List<PageQueryCompensateCardRes.CardBean> openTimebans = new ArrayList<>();
        for (PageQueryCompensateCardRes.CardBean bean : cardBeanList) {
            int cardStatus = bean.getCardStatus();// 卡状态 0=已过期 1=未使用 2=已使用
            if (cardStatus == 0) {
                constTimeban.add(bean);
            }else if(cardStatus == 1){
                openTimeban.add(bean);
            }else if(cardStatus == 2){
                openTimebans.add(bean);
            }
        }
        //按照未使用、已过期，已使用的顺序
        totalList.addAll(openTimeban);
        totalList.addAll(constTimeban);
        totalList.addAll(openTimebans);
        return totalList;
    }
}
