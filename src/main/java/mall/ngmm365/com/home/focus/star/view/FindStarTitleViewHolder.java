package mall.ngmm365.com.home.focus.star.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The title row of the stars of the day; its layout is static.
 */
public class FindStarTitleViewHolder extends RecyclerView.ViewHolder {

    public FindStarTitleViewHolder(View itemView) {
        super(itemView);
    }
}
