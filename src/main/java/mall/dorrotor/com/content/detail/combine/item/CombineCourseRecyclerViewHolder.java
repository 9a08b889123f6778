/*
 * Holds the cover, name and container views of one bundle row and serves as the click listener for
 * its container. The adapter calls onItemClick each time it binds a non-null entry. That call
 * records the entry and registers this holder on the container, so a later tap opens that entry's
 * course page and reports the click to Sensors analytics.
 */
package mall.dorrotor.com.content.detail.combine.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.bean.CombineGoodsBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CombineCourseRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    public ImageView ivCombineCover;
    public TextView tvCombineName;
    public LinearLayout llCombineContainer;

    /**
     * Each bind replaces this value, and it is only read when a click arrives.
     */
    private CombineGoodsBean mCombineGoodsBean;

    public CombineCourseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        llCombineContainer = itemView.findViewById(R.id.ll_combine_course_cover_container);
        ivCombineCover = itemView.findViewById(R.id.iv_combine_course_cover);
        tvCombineName = itemView.findViewById(R.id.tv_combine_course_name);
    }

    @Override
    public void onClick(View v) {
        // Only the container ID with a recorded bean leads to navigation. The analytics call below
        // runs for any view that reaches this listener.
        if (v.getId() == R.id.ll_combine_course_cover_container) {
            if (mCombineGoodsBean != null) {
                ARouterEx.Content.skipToCoursePage(mCombineGoodsBean.getGoodsType(), mCombineGoodsBean.getSourceType(), mCombineGoodsBean.getGoodsId(), 0L,null)
                        .navigation();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onItemClick(CombineGoodsBean combineGoodsBean) {
        this.mCombineGoodsBean = combineGoodsBean;
        // Setting the listener again on rebind replaces the previous registration, so listeners do
        // not pile up across recycles.
        llCombineContainer.setOnClickListener(this);
    }

}
