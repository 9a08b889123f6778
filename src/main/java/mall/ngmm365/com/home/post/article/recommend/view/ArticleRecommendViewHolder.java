package mall.ngmm365.com.home.post.article.recommend.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The title row above the posts recommended beside an article; it binds no data.
 */
public class ArticleRecommendViewHolder extends RecyclerView.ViewHolder {

    public ArticleRecommendViewHolder(View itemView) {
        super(itemView);
    }
}
