/*
 * Purchased math box item that holds the selectable math courses; the course count is the size of
 * that list. Rate label calls are ignored, so the constructor's GONE call changes nothing.
 */
package mall.ngmm365.com.content.buylist.bean.purchased;

import android.view.View;

import com.dorrotor.base_lib.bean.MathSelectItemBean;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.content.buylist.bean.base.BaseMathBoxBean;

public class PurchasedMathBean extends BaseMathBoxBean {

    private List<MathSelectItemBean> mItemBeanList;

    public PurchasedMathBean() {
        super();
        this.setRateLabelVisibility(View.GONE);
        mItemBeanList = new ArrayList<>();
    }

    public int getCourseCount() {
        return mItemBeanList.size();
    }

    /**
     * First clears the list held now, which may be a list a caller passed in earlier. It then
     * adopts the given list by reference only when it has at least one item, so null or empty
     * input leaves an empty list.
     */
    public void setItemBeanList(List<MathSelectItemBean> itemBeanList) {
        mItemBeanList.clear();
        if (itemBeanList != null && itemBeanList.size() >= 1) {
            mItemBeanList = itemBeanList;
        }
    }

    public List<MathSelectItemBean> getItemBeanList() {
        return mItemBeanList;
    }

    @Override
    public void setRateLabelVisibility(int visibility) {
    }
}
