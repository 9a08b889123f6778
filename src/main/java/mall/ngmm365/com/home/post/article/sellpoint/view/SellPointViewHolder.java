package mall.ngmm365.com.home.post.article.sellpoint.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The selling-point block of a child knowledge article; it binds no data.
 */
public class SellPointViewHolder extends RecyclerView.ViewHolder {

    public SellPointViewHolder(View itemView) {
        super(itemView);
    }
}
