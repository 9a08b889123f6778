/*
 * Binds one related-search word to a list row. onBindView looks up the row's text view and shows
 * the bean's word. It also sets a row click handler that passes the bean and its adapter position
 * to the listener, if one is set, and then reports the click to the Sensors analytics helper.
 * getLayoutId supplies the row layout that the holder is built from.
 */
package com.dorrotor.niangaomama.search.initial.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SearchRelatedViewBinder extends BaseViewBinder<RelatedBean, SearchRelatedItemClickListener> {

    /**
     * Reassigned on every bind, so it holds the text view of whichever holder was bound last.
     */
    public TextView tvRelated;

    public SearchRelatedViewBinder(Context context, RelatedBean bean, SearchRelatedItemClickListener listener) {
        super(context, bean, listener);
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        tvRelated = holder.findViewById(R.id.tv_related);
        String word = bean.getWord();
        tvRelated.setText(word);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSearchRelatedItemClick(bean,position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_search_item_related;
    }
}
