/*
 * Shows the column a post belongs to as one row of a vlayout section, built from the first entry
 * of the supplied tag list.
 */
package mall.dorrotor.com.home.post.article.column;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.PostImageTagInfo;
import com.ralvavan.nicobox.R;

import java.util.List;

public class ArticleColumnAdapter extends DelegateAdapter.Adapter<ArticleColumnViewHolder> {
    private Context context;
    private List<PostImageTagInfo> columnList;

    public ArticleColumnAdapter(Context context, List<PostImageTagInfo> columnList) {
        this.context = context;
        this.columnList = columnList;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LayoutHelper linearHelper = new LinearLayoutHelper();
        return linearHelper;
    }

    @Override
    public ArticleColumnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_article_from_column, parent, false);
        return new ArticleColumnViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArticleColumnViewHolder holder, int position) {
        // Only the first entry is used, whatever the position. The list must hold at least one
        // item when the row binds, or get(0) throws.
        holder.bindData(columnList.get(0));
    }


    @Override
    public int getItemCount() {
        // Fixed at one row whatever the list size, so any further entries are never shown.
        return 1;
    }
}
