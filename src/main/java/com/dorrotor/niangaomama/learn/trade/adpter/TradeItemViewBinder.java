/*
 * Fills one order row from a TradeItemVo: onBindView first looks up the row's views from the
 * holder, then writes the bean's values into them. The numeric tradeState (1, 2 or 3) picks the
 * status text, whether the expected ship date appears, and whether the two action views are shown.
 * Clicks on those views pass the bean to an ITradeItemListener. The constructor hands a null
 * listener to the base class, and both click handlers check for null before calling it.
 */
package com.dorrotor.niangaomama.learn.trade.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TradeItemViewBinder extends BaseViewBinder<TradeItemVo, ITradeItemListener> {

    private RelativeLayout rlTradeHeader;
    private TextView tvTradeNum;
    private TextView tvTradeState;

    private ImageView ivImage;
    private TextView tvTitle;
    private TextView tvSummary;

    private TextView tvOption;
    private TextView tvLook;

    public TradeItemViewBinder(Context context, TradeItemVo tradeItemVo) {
        super(context, tradeItemVo, null);
    }

    @Override
    public void onBindView(BaseHolder baseHolder, int i) {
        // initView must run first because bindView writes through the view fields; they are looked
        // up again on each bind so they point at the holder being bound now.
        initView(baseHolder);
        bindView();
    }

    private void initView(BaseHolder baseHolder) {
        rlTradeHeader = baseHolder.findViewById(R.id.rl_trade_header);
        tvTradeNum = baseHolder.findViewById(R.id.tv_trade_num);
        tvTradeState = baseHolder.findViewById(R.id.tv_trade_state);
        ivImage = baseHolder.findViewById(R.id.iv_image);
        tvTitle = baseHolder.findViewById(R.id.tv_title);
        tvSummary = baseHolder.findViewById(R.id.tv_summary);
        tvOption = baseHolder.findViewById(R.id.tv_option);
        tvLook = baseHolder.findViewById(R.id.tv_look);
    }

    private void bindView() {
        rlTradeHeader.setVisibility(View.VISIBLE);
        tvTradeNum.setText("订单编号：" + bean.getTradeId());
        int tradeState = bean.getTradeState();
        // Example: state 2 gives "已发货"; any value other than 1–3, including an unset 0, leaves the
        // status blank.
        tvTradeState.setText(tradeState == 1 ? "待发货" : tradeState == 2 ? "已发货" : tradeState == 3 ? "已收货" : "");

        // Glide.with throws on a destroyed Activity, so the load is skipped then and ivImage keeps
        // whatever it last showed.
        if (!ActivityUtils.isDestroy(context)) {
            Glide.with(context).load(bean.getItemIcon()).into(ivImage);
        }

        tvTitle.setText(bean.getItemTitle());

        // The ship-date line appears only while waiting to ship and with a non-empty date;
        // otherwise it is cleared so a reused row does not keep an earlier item's text.
        if (tradeState == 1 && !TextUtils.isEmpty(bean.getSendDate())) {
            tvSummary.setText("预计发货时间：" + TimeFormatterUtils.formatENtoCH(bean.getSendDate()));
        } else {
            tvSummary.setText("");
        }

        // Both action views share one rule: visible for states 2 and 3, gone for every other
        // state.
        if (tradeState == 2 || tradeState == 3) {
            tvOption.setVisibility(View.VISIBLE);
            tvOption.setText("查看物流");
            tvLook.setVisibility(View.VISIBLE);
        } else {
            tvOption.setVisibility(View.GONE);
            tvLook.setVisibility(View.GONE);
        }

        // The state is read again at click time, and a new listener replaces the old one on every
        // bind, so the click always acts on the current bean.
        tvOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null && listener != null) {
                    int tradeState = bean.getTradeState();
                    if (tradeState == 2 || tradeState == 3) {
                        listener.lookupLogistics(bean);
                    }
                }
                // Analytics are recorded on every click, whether or not the listener was called.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null && listener != null) {
                    int tradeState = bean.getTradeState();
                    if (tradeState == 2 || tradeState == 3) {
                        listener.lookupTeachingAids(bean);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.learn_layout_item_trade;
    }
}
