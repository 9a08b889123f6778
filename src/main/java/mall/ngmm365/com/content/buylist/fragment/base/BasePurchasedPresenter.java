/*
 * Holds the purchased (top) and recommended (bottom) lists for a view and tells the view to redraw
 * whichever list it replaces. Replacements copy the given items into lists it owns, while the
 * getters hand back those live lists. Two further methods edit purchased items in place,
 * refreshing recent-play text or hiding rate labels, and leave the redraw to the caller.
 */
package mall.ngmm365.com.content.buylist.fragment.base;

import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.database.knowledge.KnowledgePlayRecordUtil;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.bean.purchased.PurchasedKnowledgeBean;

public class BasePurchasedPresenter implements BasePurchasedContract.IPresenter {

    private Context mContext;
    private BasePurchasedContract.IView mView;

    private List<BaseBean> mTopBeanList;
    private List<BaseBean> mBottomBeanList;

    public BasePurchasedPresenter(Context context,BasePurchasedContract.IView view){
        // Keeps the application context rather than the context passed in.
        mContext = context.getApplicationContext();
        mView = view;
        mTopBeanList = new ArrayList<>();
        mBottomBeanList = new ArrayList<>();
    }

    @Override
    public List<BaseBean> getTopBeanList() {
        // Returns the live list, not a copy, so callers see later updates.
        return mTopBeanList;
    }

    @Override
    public List<BaseBean> getBottomBeanList() {
        return mBottomBeanList;
    }

    @Override
    public void updatePurchasedData(List<BaseBean> tBaseBeans){
        // Clears, then copies: null or empty input leaves the list empty, and the view is still
        // told to redraw.
        mTopBeanList.clear();
        if(tBaseBeans != null && tBaseBeans.size() > 0){
            mTopBeanList.addAll(tBaseBeans);
        }
        mView.updatePurchasedView();
    }

    @Override
    public void updateRecommendData(List<BaseBean> tBeans){
        mBottomBeanList.clear();
        if(tBeans != null && tBeans.size() > 0){
            mBottomBeanList.addAll(tBeans);
        }
        mView.updateRecommendView();
    }

    @Override
    public void updateRecentStr(){
        if(mTopBeanList.size() > 0){
            for(BaseBean baseBean : mTopBeanList){
                if(baseBean instanceof PurchasedKnowledgeBean){
                    PurchasedKnowledgeBean knowledgeBean = (PurchasedKnowledgeBean) baseBean;
                    // Items that are not PurchasedKnowledgeBean are skipped; each knowledge item
                    // gets recent-play text looked up by its good id.
                    knowledgeBean.setRecentStr(KnowledgePlayRecordUtil.getRecntPlayInfo(knowledgeBean.getGoodId()));
                }
            }
        }
    }

    @Override
    public void updateReviewType(long goodId, int type) {
        if(mTopBeanList.size() > 0){
            for(BaseBean baseBean : mTopBeanList){
                if(baseBean instanceof PurchasedKnowledgeBean){
                    PurchasedKnowledgeBean knowledgeBean = (PurchasedKnowledgeBean) baseBean;
                    // Every item with a matching good id has its label hidden, so duplicates are
                    // all covered.
                    if(knowledgeBean.getGoodId() == goodId){
                        baseBean.setRateLabelVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
