/*
 * Supplies a linear vlayout section with up to two recommendation cards, an early box card and a
 * math box card. updateBox decides which cards exist and rebuilds the list only when either flag
 * changes. RecommendBoxViewHolder binds each row. The inherited mShow flag hides the whole section
 * by reporting zero items.
 */
package mall.ngmm365.com.content.buylist.purchased.box;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.buylist.PurchasedUtil;
import mall.ngmm365.com.content.buylist.common.BasePurchaseListAdapter;

public class RecommendBoxAdapter extends BasePurchaseListAdapter<RecommendBoxViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private boolean mEarlyBox = false;

    private boolean mMathBox = false;

    private List<PurchasedUtil.RecommendBoxItemBean> mBeanList = new ArrayList<>();

    public RecommendBoxAdapter(Context context) {
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the same type for every position, so all rows are created through the single
        // onCreateViewHolder path.
        return 4;
    }

    @Override
    public RecommendBoxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the layout must be a RecommendBoxItemView, or this cast throws
        // ClassCastException.
        RecommendBoxItemView recommendBoxItemView = (RecommendBoxItemView)
                mLayoutInflater.inflate(R.layout.content_recommend_box_item, parent, false);
        return new RecommendBoxViewHolder(recommendBoxItemView);
    }

    @Override
    public void onBindViewHolder(RecommendBoxViewHolder holder, int position) {
        holder.updateBean(mBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        // When mShow is false, the section reports no rows even though mBeanList still holds them.
        return mShow ? mBeanList.size() : 0;
    }

    public void updateBox(boolean early, String earlyDesc, boolean math, String mathDesc) {
        // A change to the descriptions alone does not trigger a rebuild. If both flags match the
        // stored ones, earlyDesc and mathDesc are ignored and no notify is sent.
        boolean isChange = false;
        if (mEarlyBox != early) {
            mEarlyBox = early;
            isChange = true;
        }
        if (mMathBox != math) {
            mMathBox = math;
            isChange = true;
        }

        if (isChange) {
            // The order is fixed: an enabled early card always comes before the math card. For
            // example, early=false and math=true gives one row, the math card at position 0. Both
            // false leaves the list empty.
            mBeanList.clear();
            if (mEarlyBox) {
                PurchasedUtil.RecommendBoxItemBean earlyBoxBean = PurchasedUtil.getEarlyBox();
                // The description is written onto the bean that getEarlyBox returned before the
                // bean is added to the list.
                earlyBoxBean.desc = earlyDesc;
                mBeanList.add(earlyBoxBean);
            }
            if (mMathBox) {
                PurchasedUtil.RecommendBoxItemBean mathBoxBean = PurchasedUtil.getMathBox();
                mathBoxBean.desc = mathDesc;
                mBeanList.add(mathBoxBean);
            }
            notifyDataSetChanged();
        }
    }
}
