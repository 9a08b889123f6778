/*
 * Binds one recommendation bean to a CommonRecommendItemView2 and handles taps on the card.
 * updateData stores the bean and a 1-based position. The click listener registered in the
 * constructor reads both later, chooses a destination from the bean's class, and reports the tap
 * with title, resource id and position. The price comes from a type-specific subclass, and the
 * card shows the free label when that price is zero.
 */
package mall.ngmm365.com.content.buylist.common.recommend.v2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNPurchase;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.bean.recommend.RecommendEarlyBean;
import mall.ngmm365.com.content.buylist.bean.recommend.RecommendKnowledgeBean;
import mall.ngmm365.com.content.buylist.bean.recommend.RecommendMathBean;

public class CommonRecommendViewHolder2 extends RecyclerView.ViewHolder {

    private CommonRecommendItemView2 mCommonRecommendItemView2;
    private BaseBean mBaseRecommendBean;
    private int mPosition;

    public CommonRecommendViewHolder2(CommonRecommendItemView2 itemView) {
        super(itemView);
        mCommonRecommendItemView2 = itemView;
        // One listener is set per holder. Because it reads mBaseRecommendBean and mPosition at
        // click time, a recycled holder reports whatever was bound most recently.
        mCommonRecommendItemView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                // This stays -1 for math and early beans, so only knowledge beans report a real
                // goods id to both trackers.
                long resourceId = -1;
                if (mBaseRecommendBean instanceof RecommendKnowledgeBean) {
                    RecommendKnowledgeBean recommendKnowledgeBean = (RecommendKnowledgeBean)mBaseRecommendBean;
                    resourceId = recommendKnowledgeBean.getGoodId();
                    // Knowledge beans open the course page using the bean's course type, source
                    // type and goods id.
                    ARouterEx.Content.skipToCoursePage(recommendKnowledgeBean.getCourseType(), recommendKnowledgeBean.getSourceType(), recommendKnowledgeBean.getGoodId(), "").navigation();
                } else if (mBaseRecommendBean instanceof RecommendMathBean) {
                    ARouterEx.Math.skipToH5MathHome().navigation();
                } else if (mBaseRecommendBean instanceof RecommendEarlyBean) {
                    ARouterEx.Learn.skipToLearnHomeActivity("已购知识推荐位", -1L).navigation();
                }

                // 神策追踪点击
                Tracker.Review.clickCommodityDetailRecommand(mBaseRecommendBean.getTitle(), resourceId, mPosition);

                // 流程画布
                YNPurchase.INSTANCE.recordBottomRecommend(mPosition, resourceId, mBaseRecommendBean.getTitle());
            }
        });
    }

    public void updateData(BaseBean baseBean, int index) {
        this.mBaseRecommendBean = baseBean;

        mCommonRecommendItemView2.setIconUrl(baseBean.getIconUrl());
        mCommonRecommendItemView2.setTitle(baseBean.getTitle());
        mCommonRecommendItemView2.setDesc(baseBean.getDesc());

        long amount = 0;
        // Type codes 1, 4 and 3 are cast to the knowledge, math and early bean classes. The cast
        // assumes the type code matches the bean's class. Any other type keeps amount 0 and shows
        // the free label.
        if (baseBean.getType() == 1) {
            amount = ((RecommendKnowledgeBean)baseBean).getAmount();
        } else if (baseBean.getType() == 4) {
            amount = ((RecommendMathBean)baseBean).getAmount();
        } else if (baseBean.getType() == 3) {
            amount = ((RecommendEarlyBean)baseBean).getAmount();
        }
        if (amount == 0) {
            mCommonRecommendItemView2.setFree("免费");
        } else {
            try {
                // The amount goes through AmountUtils.changeF2Y before display, because setPrice
                // expects yuan. If the conversion throws, the price and free views keep their
                // state from an earlier bind.
                mCommonRecommendItemView2.setPrice(AmountUtils.changeF2Y(amount));
            } catch (Exception e) {

            }
        }

        // The position becomes 1-based. Adapter position 0 gives index 1, which is odd, so the
        // left spacer shows. Position 1 gives index 2, which is even, so the right spacer shows.
        // In the two-column grid these match the left and right columns.
        index += 1;
        if (index % 2 == 1) {
            mCommonRecommendItemView2.showDivider(true, false);
        } else {
            mCommonRecommendItemView2.showDivider(false, true);
        }
        // This 1-based value is the position the click handler later reports.
        this.mPosition = index;
    }
}
