/*
 * Caches the tab row's container, icon and name views so the tabs adapter can style them on every
 * bind without looking them up again.
 */
package mall.dorrotor.com.category.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class CollegeCategoryTabsViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout llContainer;
    public ImageView ivImage;
    public TextView tvName;

    /**
     * The lookups run once per holder, from the constructor.
     */
    public CollegeCategoryTabsViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        llContainer = itemView.findViewById(R.id.ll_college_category_tabs_container);
        ivImage = itemView.findViewById(R.id.iv_college_category_tabs_imgae);
        tvName = itemView.findViewById(R.id.tv_college_category_tabs_name);
    }
}
