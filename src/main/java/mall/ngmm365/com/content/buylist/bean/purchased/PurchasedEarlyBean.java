/*
 * Purchased early box item. Its setRateLabelVisibility override does nothing, so the constructor's
 * GONE call and any later call leave the value BaseBean holds.
 */
package mall.ngmm365.com.content.buylist.bean.purchased;

import android.view.View;

import mall.ngmm365.com.content.buylist.bean.base.BaseEarlyBoxBean;

public class PurchasedEarlyBean extends BaseEarlyBoxBean {
    public PurchasedEarlyBean() {
        super();
        this.setRateLabelVisibility(View.GONE);
    }

    @Override
    public void setRateLabelVisibility(int visibility) {
    }
}
