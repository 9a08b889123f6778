/*
 * Holds the views of one category row, looked up once when the holder is created so binding does
 * not search the layout again.
 */
package mall.dorrotor.com.readafter.album.categorylist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public class CategoryListViewHolder extends RecyclerView.ViewHolder {
    public RCImageView ivImage;
    public TextView tvTitle;
    public TextView tvDesc;
    public TextView tvNewest;

    public CategoryListViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    /**
     * Each field stays null if the inflated layout lacks its id.
     */
    private void initView() {
        ivImage = itemView.findViewById(R.id.rciv_read_after_category_image);
        tvTitle = itemView.findViewById(R.id.tv_read_after_category_title);
        tvDesc = itemView.findViewById(R.id.tv_read_after_category_desc);
        tvNewest = itemView.findViewById(R.id.tv_read_after_newest);
    }
}
