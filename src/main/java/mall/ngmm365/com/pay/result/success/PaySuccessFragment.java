/*
 * Shows the payment-success screen. onCreateView inflates the layout, binds its views and wires
 * both buttons. The host then fills in the message through setVirtualGoodsInfo or
 * setMemberDiscount. These two setters toggle the same two views in opposite ways, so whichever
 * runs last decides what is shown. The order button is forwarded to a host-supplied listener,
 * while the mall button navigates directly and closes the host activity.
 */
package mall.ngmm365.com.pay.result.success;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import mall.ngmm365.com.pay.R;
import mall.ngmm365.com.pay.result.PayResultInteractionListener;

public class PaySuccessFragment extends BaseFragment implements View.OnClickListener {

    private Button btnOpenTradeDetail;

    private Button btnOpenMall;

    private TextView tvSuccessDesc;

    private LinearLayout llDiscount;

    private TextView tvDiscount;

    private View view;
    /**
     * 订单页面打开接口
     */
    private PayResultInteractionListener interactionListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view itself; initView must run
        // before initListener, which uses the bound buttons.
        view = inflater.inflate(R.layout.pay_fragment_pay_success, container, false);
        initView();
        initListener();
        return view;
    }

    private void initView() {
        btnOpenTradeDetail = view.findViewById(R.id.btn_pay_success_fragment_open_order);
        btnOpenMall = view.findViewById(R.id.btn_pay_success_fragment_open_mall);
        tvSuccessDesc = view.findViewById(R.id.tv_pay_success_desc);
        llDiscount = view.findViewById(R.id.ll_blackcard_vip_discount);
        tvDiscount = view.findViewById(R.id.tv_blackcard_discount);
    }


    private void initListener() {
        btnOpenTradeDetail.setOnClickListener(this);
        btnOpenMall.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The click is reported to the Sensors Data auto-track helper before dispatching on the
        // view id; any other id is ignored.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

        int id = view.getId();
        if (id == R.id.btn_pay_success_fragment_open_order) {
            openOrderPage();
        } else if (id == R.id.btn_pay_success_fragment_open_mall) {
            openMallPage();
        }
    }

    public void openOrderPage() {
        // Without a listener set, tapping the order button does nothing.
        if (interactionListener != null) {
            interactionListener.openOrderPage();
        }
    }

    public void openMallPage() {
        ARouterEx.App.skipToMainHomeActivity("tab_mall").navigation();
        // Finishing the host activity takes the payment result off the back stack once the mall
        // tab is opened.
        getActivity().finish();
    }

    public void setInteractionListener(PayResultInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void setVirtualGoodsInfo(boolean isSendOut) {
        // Like setMemberDiscount, this needs onCreateView to have run, because the views are only
        // bound there.
        tvSuccessDesc.setVisibility(View.VISIBLE);
        llDiscount.setVisibility(View.GONE);
        if (isSendOut) {
            tvSuccessDesc.setText("我们已发货，请查收哦~");
        } else {
            tvSuccessDesc.setText("我们会尽快发货，请等待收货吧~");
        }
    }

    public void setMemberDiscount(long saveMoney, boolean isSendOut) {
        // Any exception while showing the discount, including one from formatting saveMoney, falls
        // back to the shipping message for isSendOut, which hides the discount row again.
        try {
            tvSuccessDesc.setVisibility(View.GONE);
            llDiscount.setVisibility(View.VISIBLE);
            tvDiscount.setText("省了" + AmountUtils.changeF2Y(saveMoney) + "元");
        } catch (Exception e) {
            setVirtualGoodsInfo(isSendOut);
        }

    }
}
