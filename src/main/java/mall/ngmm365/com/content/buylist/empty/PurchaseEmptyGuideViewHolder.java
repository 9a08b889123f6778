/*
 * Holds the empty-guide row's views and sets their visibility from the adapter's show flag and the
 * login and bind state stored through LoginUtils.
 */
package mall.ngmm365.com.content.buylist.empty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.LoginUtils;

import mall.ngmm365.com.content.R;

public class PurchaseEmptyGuideViewHolder extends RecyclerView.ViewHolder {

    private TextView mGuideText;
    private TextView tvBind;
    private LinearLayout llGoBind;

    public PurchaseEmptyGuideViewHolder(View itemView) {
        super(itemView);
        mGuideText = itemView.findViewById(R.id.content_purchase_empty_guide_btn);
        llGoBind = itemView.findViewById(R.id.ll_content_purchase_empty_guide_go_bind);
        tvBind = itemView.findViewById(R.id.tv_content_purchase_empty_guide_bind);
    }

    public void updateGuideVisibility(boolean show) {
        mGuideText.setVisibility(show ? View.VISIBLE : View.GONE);
        // The bind link is hidden when the guide is hidden, when the account is already bound, or
        // when the skip-bind order status is 0. In every other case it is visible.
        llGoBind.setVisibility(!show || LoginUtils.isBind(itemView.getContext())
                || LoginUtils.getSkipBindOrderStatus(itemView.getContext()) == 0 ? View.GONE: View.VISIBLE);
        if (show&&!LoginUtils.isBind(itemView.getContext())){
            // The label names the binding the user still lacks: WeChat login gets the
            // phone-binding text, and any other login gets the WeChat-binding text.
            tvBind.setText(LoginUtils.isWxLogin(itemView.getContext())?"绑定手机号" : "绑定微信");
        }

    }
}
