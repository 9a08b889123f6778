/*
 * Binds one custom tag result row by putting the tag name into the text view. A tap anywhere on
 * the row hands the same AddTagInfoBean to the pick-result listener, then reports the click to
 * SensorsDataAutoTrackHelper. onBindView looks up its view in the layout that getLayoutId returns.
 */
package com.dorrotor.app.post.picktag.customtag.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.app.post.picktag.base.IPickResultItemListener;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.net.myBean.AddTagInfoBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CustomTagViewBinder extends BaseViewBinder<AddTagInfoBean, IPickResultItemListener<AddTagInfoBean>> {

    public CustomTagViewBinder(Context context, AddTagInfoBean bean, IPickResultItemListener listener) {
        super(context, bean, listener);
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        TextView tvTag = (TextView) holder.findViewById(R.id.tv_custom_tag);
        tvTag.setText(bean.getTagName());

        // The listener is optional; when it is null the tap is still tracked but nothing is
        // picked.
        holder.itemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onResultItemClick(bean);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_pick_search_item_result_custom_tag;
    }
}
