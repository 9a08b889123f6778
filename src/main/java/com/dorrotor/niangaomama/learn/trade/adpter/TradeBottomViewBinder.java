/*
 * A list row binder that only supplies its layout resource; the context, bean and listener go to
 * the base class, and since binding reads nothing, every row shows the layout exactly as inflated.
 */
package com.dorrotor.niangaomama.learn.trade.adpter;

import android.content.Context;

import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.adapter.IBaseListener;
import com.ralvavan.nicobox.R;

public class TradeBottomViewBinder extends BaseViewBinder {

    public TradeBottomViewBinder(Context context, Object bean, IBaseListener listener) {
        super(context, bean, listener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.learn_layout_item_trade_bottom;
    }

    /**
     * Left empty on purpose of the shown code: no field of the bean is read, so rebinding a
     * recycled holder changes nothing.
     */
    @Override
    public void onBindView(BaseHolder baseHolder, int i) {

    }
}
