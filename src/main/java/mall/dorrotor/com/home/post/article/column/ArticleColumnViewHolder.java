/*
 * Shows a column's tag name and opens that column's knowledge page by tag id when the row is
 * tapped.
 */
package mall.dorrotor.com.home.post.article.column;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.bean.PostImageTagInfo;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ArticleColumnViewHolder extends RecyclerView.ViewHolder {

    private TextView tvText;
    private LinearLayout itemAll;

    public ArticleColumnViewHolder(View itemView) {
        super(itemView);
        initView();
    }

    public void initView() {
        tvText = itemView.findViewById(R.id.tv_text);
        itemAll = itemView.findViewById(R.id.ll_item_all);
    }

    public void bindData(PostImageTagInfo columnBean) {
        // A null or empty name clears the text, so a recycled row never keeps the previous
        // column's name.
        if (!TextUtils.isEmpty(columnBean.getTagName())) {
            tvText.setText(columnBean.getTagName());
        } else {
            tvText.setText("");
        }

        // A new listener is set on each bind and captures this bean, so a tap always uses the
        // column bound last.
        itemAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouterEx.Parenting.skipToKnowledgeActivity(columnBean.getTagId()).navigation();
                // Reports the click to the Sensors Data analytics tracker after starting
                // navigation.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
