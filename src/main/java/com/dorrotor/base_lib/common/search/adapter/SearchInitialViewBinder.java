/*
 * Builds the block shown before a search is typed: a heading row with an optional clear action,
 * followed by a flow of tappable keyword chips that are created in code from the bound bean.
 * onBindView fills the head first and then rebuilds the chips from scratch on every bind. Both the
 * clear action and chip taps are reported to the listener, and nothing is reported when the
 * listener is null.
 */
package com.dorrotor.base_lib.common.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.widget.flowlayout.SearchFlowLayout;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.List;

public class SearchInitialViewBinder extends BaseViewBinder<SearchInitialBean, SearchInitialListener> {

    public SearchInitialViewBinder(Context context, SearchInitialBean bean, SearchInitialListener listener) {
        super(context, bean, listener);
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        onBindHead(holder);
        onBindFlow(holder);
    }

    private void onBindHead(BaseHolder holder) {
        TextView tvTitle = holder.findViewById(R.id.tv_recently_add);
        View llClear = holder.findViewById(R.id.ll_clear_history);

        // INVISIBLE rather than GONE keeps the clear button's space, so the title does not shift
        // when the button is hidden.
        llClear.setVisibility(getBean().isShowClear() ? View.VISIBLE : View.INVISIBLE);

        tvTitle.setText(getBean().getTitle());

        // Clearing is left to the listener; the binder itself does not touch the bean's items.
        llClear.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                if (listener != null) {
                    listener.clearInitial();
                }
            }
        });
    }

    private void onBindFlow(BaseHolder holder) {
        SearchFlowLayout flowLayout = holder.findViewById(R.id.sfl_item_search_history);
        // The holder may be reused, so chips from an earlier bind are removed before spacing and
        // padding are reapplied and new chips are added.
        flowLayout.removeAllViews();
        flowLayout.setSpace(ScreenUtils.dp2px(context, 8), ScreenUtils.dp2px(context, 8));
        int newWidth = ScreenUtils.dp2px(context, 9);
        flowLayout.setPadding(newWidth, 0, newWidth, 0);

        // With no bean or no items the layout is left empty, but it keeps the spacing and padding
        // set above.
        if (null == getBean() || CollectionUtils.isEmpty(getBean().getItems())) {
            return;
        }
        List<SearchInitialItemBean> items = getBean().getItems();

        // At most 12 chips are shown; with 20 items, only the first 12 are added.
        int ItemNumber = 12;
        for (int i = 0; i < items.size() && i < ItemNumber; i++) {
            SearchInitialItemBean itemBean = items.get(i);
            // Doubled single quotes collapse to one, so it''s displays as it's; a tap reports this
            // collapsed text.
            String text = itemBean.getText().replace("''", "'");
            boolean isHot = itemBean.isHot();
            TextView tv = new TextView(context);
            tv.setText(text);
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));

            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tv.setTextColor(ContextCompat.getColor(context, R.color.base_666666));

            int verticalPadding = ScreenUtils.dp2px(context, 7);
            int horizontalPadding = ScreenUtils.dp2px(context, 11);
            tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

            // Hot items get their own background plus an icon drawn after the text; other items
            // get only the normal background.
            if (isHot) {
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.base_search_keybg_hot));
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(context, R.drawable.base_search_hot), null);
                tv.setCompoundDrawablePadding(ScreenUtils.dp2px(4));
            } else {
                tv.setBackground(ContextCompat.getDrawable(context, R.drawable.base_search_keybg_normal));
            }

            tv.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    if (null != listener) {
                        listener.onInitialItemClick(text, isHot);
                    }
                }
            });
            flowLayout.addView(tv);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_search_item_history;
    }
}
