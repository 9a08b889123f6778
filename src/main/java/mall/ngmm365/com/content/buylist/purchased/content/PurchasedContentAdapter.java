/*
 * Adapter for the purchased-content section. It holds a flat list of BaseBean items, binds each
 * one to a PurchasedItemView through PurchasedContentViewHolder, and owns the click logic for
 * every row. One OnFunctionClickListener built in the constructor is shared by all holders. Item
 * taps are logged and routed to a destination chosen by the bean's concrete class, while rate taps
 * go to an optional OnRateClickListener. updateBeanList replaces the data, and onReviewEvent hides
 * the rate label of the matching knowledge item and redraws the list.
 */
package mall.ngmm365.com.content.buylist.purchased.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.MathLevelSelectBean;
import com.dorrotor.base_lib.bean.MathSelectItemBean;
import com.dorrotor.base_lib.event.knowledge.ReviewEvent;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedEarlyBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedFollowReadBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedKnowledgeBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedMathBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedMathGameBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedNewCellBean;
import mall.ngmm365.com.content.buylist.common.BasePurchaseListAdapter;

public class PurchasedContentAdapter extends BasePurchaseListAdapter<PurchasedContentViewHolder> {

    private static final String LOG_TAG = "PurchasedContentAdapter";

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private PurchasedContentViewHolder.OnFunctionClickListener mFunctionClickListener;

    private OnRateClickListener mOnRateClickListener;

    private List<BaseBean> mNewBeanList = new ArrayList<>();

    public PurchasedContentAdapter(Context context) {
        mContext = context.getApplicationContext();
        // The inflater uses the passed context, not the application context held in mContext, so
        // inflated rows take that context's theme.
        mLayoutInflater = LayoutInflater.from(context);

        // Created once and given to every holder in onCreateViewHolder, so all rows share this one
        // routing implementation.
        mFunctionClickListener = new PurchasedContentViewHolder.OnFunctionClickListener() {
            @Override
            public void onItemClick(BaseBean baseBean) {

                Tracker.Review.appElementClick(baseBean.getTitle());

                // The checks run in order and the first matching class wins. A bean that matches
                // none of these classes is only logged by the tracker call above.
                if (baseBean instanceof PurchasedKnowledgeBean) {
                    int type = baseBean.getType();
                    PurchasedKnowledgeBean bean = (PurchasedKnowledgeBean) baseBean;
                    // Passes the type from BaseBean plus the bean's source type, good id and
                    // relation id, with an empty string as the last argument.
                    ARouterEx.Content.skipToCoursePage(type, bean.getSourceType(), bean.getGoodId(), bean.getRelationId(), "").navigation();

                } else if (baseBean instanceof PurchasedEarlyBean) {
                    ARouterEx.Learn.skipToLearnHomeActivity("\u5df2\u8d2d\u77e5\u8bc6\u5df2\u8d2d\u4f4d", -1L)
                            .navigation();

                } else if (baseBean instanceof PurchasedMathGameBean) {
                    ARouterEx.Math.skipToMathGameDetailActivity(((PurchasedMathGameBean) baseBean).getCourseId()).navigation();

                }  else if (baseBean instanceof PurchasedNewCellBean){
                    H5LinkSkipper.newInstance().skip(((PurchasedNewCellBean) baseBean).getCellCourseLearnDomain());

                } else if (baseBean instanceof PurchasedFollowReadBean) {
                    ARouterEx.Content.skipToReadAfterDetail(((PurchasedFollowReadBean) baseBean).getCourseId()).navigation();

                } else if (baseBean instanceof PurchasedMathBean) {
                    // Two or more courses open a selection screen with the whole item list. This
                    // cast needs getItemBeanList to return an ArrayList, or it throws
                    // ClassCastException. With fewer than two courses, the first list item is used
                    // directly, and an empty list does nothing.
                    if (((PurchasedMathBean) baseBean).getCourseCount() >= 2) {
                        MathLevelSelectBean mathLevelSelectBean = new MathLevelSelectBean();
                        mathLevelSelectBean.setItemBeanList((ArrayList<MathSelectItemBean>) ((PurchasedMathBean) baseBean).getItemBeanList());
                        ARouterEx.Person.skipToMathSelectActivity(mathLevelSelectBean)
                                .navigation();

                    } else if (((PurchasedMathBean) baseBean).getItemBeanList().size() >= 1) {
                        // isShowAddress on the first item chooses between the receive-gift page
                        // and the loading page, both keyed by the same course id.
                        if (((PurchasedMathBean) baseBean).getItemBeanList().get(0).isShowAddress()) {
                            ARouterEx.Math.skipToReceiveGif(((PurchasedMathBean) baseBean).getItemBeanList().get(0).getCourseId()).navigation();
                        } else {
                            ARouterEx.Math.skipToLoading(true,
                                    ((PurchasedMathBean) baseBean).getItemBeanList().get(0).getCourseId()).navigation();
                        }

                    }
                }
            }

            @Override
            public void onRateClick(BaseBean baseBean) {
                // Rate taps are dropped until setOnRateClickListener is called. A later call takes
                // effect at once, because the field is read at click time.
                if (null != mOnRateClickListener) {
                    mOnRateClickListener.onRateClick(baseBean);
                }
            }
        };
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, so all rows come from the single inflate path
        // below.
        return 3;
    }

    @Override
    public PurchasedContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        NLog.info(LOG_TAG, "onCreateViewHolder ");

        PurchasedItemView purchasedItemView = (PurchasedItemView)
                mLayoutInflater.inflate(R.layout.content_purchased_item_view, parent, false);
        PurchasedContentViewHolder purchasedContentViewHolder = new PurchasedContentViewHolder(purchasedItemView);
        // Every holder gets the shared listener right after construction, before it is bound.
        purchasedContentViewHolder.setFunctionClickListener(mFunctionClickListener);
        return purchasedContentViewHolder;
    }

    @Override
    public void onBindViewHolder(PurchasedContentViewHolder holder, int position) {

        NLog.info(LOG_TAG, "onBindViewHolder ");

        holder.setBean(mNewBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return mShow ? mNewBeanList.size() : 0;
    }

    public void updateBeanList(List<BaseBean> baseBeanList) {
        mNewBeanList.clear();
        // A null or empty argument just clears the list. Items are copied one by one into the
        // adapter's own list, so later changes to the caller's list do not affect it, though the
        // bean objects are shared. The view refreshes in every case.
        if (null != baseBeanList && baseBeanList.size() >= 1) {
            for (BaseBean baseBean : baseBeanList) {
                mNewBeanList.add(baseBean);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnRateClickListener(OnRateClickListener rateClickListener) {
        mOnRateClickListener = rateClickListener;
    }

    public interface OnRateClickListener {

        void onRateClick(BaseBean baseBean);
    }

    public void onReviewEvent(ReviewEvent reviewEvent) {
        // An empty list returns before searching, so no redraw happens.
        if (mNewBeanList.size() < 1) {
            return;
        }

        // isFind changes the matched bean's state, so this full redraw is what makes the hidden
        // rate label show on screen.
        if (isFind(reviewEvent.getId())) {
            notifyDataSetChanged();
        }
    }

    /**
     * Scans in list order and stops at the first type-1 item whose good id matches, setting its
     * rate label to GONE. Later items with the same id are left unchanged: ids 5, 7, 5 with goodId
     * 5 hide only the first. Every type-1 bean is cast to PurchasedKnowledgeBean, so each one must
     * be of that class. The method is public, and any caller also triggers this change.
     */
    public boolean isFind(long goodId) {
        for (BaseBean baseBean : mNewBeanList) {
            // type 1 为知识类商品
            if (baseBean.getType() == 1) {
                if (goodId == ((PurchasedKnowledgeBean) baseBean).getGoodId()) {
                    baseBean.setRateLabelVisibility(View.GONE);
                    return true;
                }
            }
        }
        return false;
    }
}
