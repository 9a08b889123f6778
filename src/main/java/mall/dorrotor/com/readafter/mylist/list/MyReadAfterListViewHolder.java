/*
 * Holds the child views of one swipeable list row, looked up once when the holder is created so
 * that each bind only sets values on them.
 */
package mall.dorrotor.com.readafter.mylist.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.swipe.SwipeLayout;
import com.ralvavan.nicobox.R;

public class MyReadAfterListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Found by the same id that the adapter returns from getSwipeLayoutResourceId.
     */
    public SwipeLayout swipeLayout;
    public TextView tvDelete;
    public LinearLayout llContainer;
    public TextView tvTitle;
    public ImageView ivLevel;
    public TextView tvType;
    public TextView tvDesc;
    /**
     * The adapter attaches the share click to this whole container rather than to the icon inside
     * it.
     */
    public LinearLayout llShare;
    public ImageView ivShare;

    public MyReadAfterListViewHolder(View itemView) {
        super(itemView);
        // Runs after super so that itemView is already set when the lookups read it.
        initView();
    }

    private void initView() {
        swipeLayout = itemView.findViewById(R.id.sl_read_after_swipelayout);
        llContainer = itemView.findViewById(R.id.ll_my_read_after_container);
        tvDelete = itemView.findViewById(R.id.tv_my_read_after_delete);
        tvTitle = itemView.findViewById(R.id.tv_my_read_after_title);
        ivLevel = itemView.findViewById(R.id.iv_my_read_after_level);
        tvType = itemView.findViewById(R.id.tv_my_read_after_type);
        tvDesc = itemView.findViewById(R.id.tv_my_read_after_desc);
        llShare = itemView.findViewById(R.id.ll_my_read_after_share);
        ivShare = itemView.findViewById(R.id.iv_my_read_after_share);
    }
}
