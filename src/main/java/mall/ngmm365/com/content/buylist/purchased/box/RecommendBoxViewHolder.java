/*
 * Binds a recommended box bean to its card and sends a tap on the card to one of two destinations
 * chosen by the bean's type, recording tracker events first. updateBean stores the bean and the
 * click listener reads it at tap time, so a recycled holder always acts on its most recent bean.
 */
package mall.ngmm365.com.content.buylist.purchased.box;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.content.buylist.PurchasedUtil;

public class RecommendBoxViewHolder extends RecyclerView.ViewHolder {

    private RecommendBoxItemView mRecommendBoxItemView;

    private PurchasedUtil.RecommendBoxItemBean mRecommendBoxItemBean;

    public RecommendBoxViewHolder(RecommendBoxItemView itemView) {
        super(itemView);
        mRecommendBoxItemView = itemView;

        // Registered once per holder. It reads mRecommendBoxItemBean when clicked, not when
        // registered.
        mRecommendBoxItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                // type 1: 早教盒, type 2: 数学盒
                if (mRecommendBoxItemBean.type == 1) {
                    // A type other than 1 or 2 records only the analytics click, with no tracker
                    // event and no navigation.
                    Tracker.Review.clickCommodityDetailRecommand(mRecommendBoxItemBean.title, 1L, 1);

                    ARouterEx.Learn.skipToLearnHomeActivity("\u5df2\u8d2d\u77e5\u8bc6\u63a8\u8350\u4f4d", -1L)
                            .navigation();

                } else if (mRecommendBoxItemBean.type == 2) {
                    Tracker.Review.clickCommodityDetailRecommand(mRecommendBoxItemBean.title, 2L, 2);

                    ARouterEx.Math.skipToH5MathHome().navigation();
                }
            }
        });
    }

    public void updateBean(PurchasedUtil.RecommendBoxItemBean recommendBoxItemBean) {
        mRecommendBoxItemBean = recommendBoxItemBean;
        // The bean supplies a resource id rather than a URL, so the resource-id icon setter is
        // used.
        mRecommendBoxItemView.setIconResId(mRecommendBoxItemBean.iconResId);
        mRecommendBoxItemView.setTitle(mRecommendBoxItemBean.title);
        mRecommendBoxItemView.setSubTitle(mRecommendBoxItemBean.subTitle);
        mRecommendBoxItemView.setDesc(mRecommendBoxItemBean.desc);

    }
}
