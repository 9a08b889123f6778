/*
 * Holds one purchased row and pushes a BaseBean's icon, title, description, recent string, pintuan
 * flag and rate label visibility into a PurchasedItemView. The view's item and rate callbacks are
 * wired once in the constructor. At click time they forward the bean then bound to the
 * OnFunctionClickListener, which the adapter sets after construction.
 */
package mall.ngmm365.com.content.buylist.purchased.content;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import mall.ngmm365.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedKnowledgeBean;

public class PurchasedContentViewHolder extends RecyclerView.ViewHolder{

    private Context mContext;

    private PurchasedItemView mPurchasedItemView;

    private BaseBean mBean;

    private OnFunctionClickListener mFunctionClickListener;

    public PurchasedContentViewHolder(PurchasedItemView itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mPurchasedItemView = itemView;
        mPurchasedItemView.setFunClickListener(new PurchasedItemView.OnFunClickListener() {
            @Override
            public void onItemClick() {
                // If no function listener has been set, taps on the row are ignored. mBean is read
                // at tap time, so the tap reflects the latest setBean.
                if (null != mFunctionClickListener) {
                    mFunctionClickListener.onItemClick(mBean);
                }
            }

            @Override
            public void onRateClick() {
                if (null != mFunctionClickListener) {
                    mFunctionClickListener.onRateClick(mBean);
                }
            }
        });
    }

    public void setBean(BaseBean baseBean) {
        mBean = baseBean;
        mPurchasedItemView.setIcon(mBean.getIconUrl());
        mPurchasedItemView.setTitle(mBean.getTitle());
        mPurchasedItemView.setSubTitle(mBean.getDesc());
        // Only knowledge beans carry a recent string and a subscription type. Every other bean
        // resets both, because holders are recycled and would otherwise keep the previous row's
        // values.
        if (mBean instanceof PurchasedKnowledgeBean) {
            mPurchasedItemView.setRecentStr(((PurchasedKnowledgeBean) mBean).getRecentStr());
            // 订阅类型 6 为拼团
            mPurchasedItemView.showPintuanFlag(((PurchasedKnowledgeBean) mBean).getSubscriptionsType() == 6);

        } else {
            mPurchasedItemView.setRecentStr("");
            mPurchasedItemView.showPintuanFlag(false);
        }

        // Visibility is read from the bean, so a change made by the adapter's isFind appears here
        // on the next bind.
        mPurchasedItemView.setRateVisibility(mBean.getRateLabelVisibility());
    }

    public void setFunctionClickListener(OnFunctionClickListener onFunctionClickListener) {
        mFunctionClickListener = onFunctionClickListener;
    }

    public interface OnFunctionClickListener {

        void onItemClick(BaseBean baseBean);

        void onRateClick(BaseBean baseBean);
    }
}
