package mall.ngmm365.com.home.find.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The header row above the recommended users; it binds no data.
 */
public class FindFollowTitleViewHolder extends RecyclerView.ViewHolder {

    public FindFollowTitleViewHolder(View itemView) {
        super(itemView);
    }
}
