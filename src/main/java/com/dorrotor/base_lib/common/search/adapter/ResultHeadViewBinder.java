/*
 * Shows one string as the heading row of a search-result list: it inflates its own heading layout
 * and writes the bound string into that layout's text view.
 */
package com.dorrotor.base_lib.common.search.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.adapter.IBaseListener;
import com.ralvavan.nicobox.R;

public class ResultHeadViewBinder extends BaseViewBinder<String, IBaseListener> {

    public ResultHeadViewBinder(Context context, String bean, IBaseListener listener) {
        super(context, bean, listener);
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        // The bean is the heading text itself, so binding is just a lookup and a setText.
        TextView textView = holder.findViewById(R.id.tv_text);
        textView.setText(getBean());
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_pick_search_result_head;
    }
}
