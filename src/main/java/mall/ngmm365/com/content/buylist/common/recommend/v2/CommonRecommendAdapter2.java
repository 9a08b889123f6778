/*
 * Shows a list of recommendation beans as a two-column vlayout grid. Each cell is inflated as a
 * CommonRecommendItemView2, wrapped in a CommonRecommendViewHolder2, and bound by handing the
 * holder the bean and its adapter position. The adapter keeps its own list, and updateData
 * replaces that list as a whole, so the item count is always the size of that list.
 */
package mall.ngmm365.com.content.buylist.common.recommend.v2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.R;
import mall.ngmm365.com.content.buylist.bean.base.BaseBean;
import mall.ngmm365.com.content.buylist.common.BasePurchaseListAdapter;

public class CommonRecommendAdapter2 extends BasePurchaseListAdapter<CommonRecommendViewHolder2> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<BaseBean> mRecommendList = new ArrayList<>();

    public CommonRecommendAdapter2(Context context) {
        // Only the application context is stored, and the inflater is built from that same context
        // rather than from the one passed in.
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The grid has two columns with 5dp gaps in both directions. Auto-expand is off, so an odd
        // last item keeps half width instead of stretching across the row.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setHGap(ScreenUtils.dp2px(5));
        gridLayoutHelper.setVGap(ScreenUtils.dp2px(5));
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    public CommonRecommendViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of this layout to be a CommonRecommendItemView2, or inflation
        // fails with a ClassCastException.
        CommonRecommendItemView2 rootView = (CommonRecommendItemView2)mLayoutInflater.inflate(R.layout.content_purchase_common_item_view_2, parent, false);
        return new CommonRecommendViewHolder2(rootView);
    }

    @Override
    public void onBindViewHolder(CommonRecommendViewHolder2 holder, int position) {
        holder.updateData(mRecommendList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mRecommendList.size();
    }

    /**
     * The list is cleared first, so a null or empty input leaves the grid with no items.
     * notifyDataSetChanged then redraws every cell.
     */
    public void updateData(List<BaseBean> list) {
        mRecommendList.clear();
        if (list != null && list.size() >= 1) {
            mRecommendList.addAll(list);
        }

        notifyDataSetChanged();
    }
}
