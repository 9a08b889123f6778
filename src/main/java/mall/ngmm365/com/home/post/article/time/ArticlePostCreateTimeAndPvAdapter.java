/*
 * Supplies one vlayout section showing an article's creation time row. The page first stores the
 * time string and access count through the setters, and the row then reads both when it is bound.
 * The section always holds exactly one row, even before any time has been set.
 */
package mall.ngmm365.com.home.post.article.time;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class ArticlePostCreateTimeAndPvAdapter extends DelegateAdapter.Adapter<ArticlePostCreatTimeAndPvViewHolder> {


    private Context context;
    private String createTime;
    /**
     * Defaults to -1 until setAccessNum is called.
     */
    private long accessNum = -1;

    public ArticlePostCreateTimeAndPvAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ArticlePostCreatTimeAndPvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one, so the stored context is
        // never read by the adapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_item_article_create_time_and_pv, parent, false);
        ArticlePostCreatTimeAndPvViewHolder holder = new ArticlePostCreatTimeAndPvViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ArticlePostCreatTimeAndPvViewHolder holder, int position) {

        // Passes whatever values are stored at bind time; if setCreateTime was never called,
        // createTime is null here.
        holder.setCreateTimeAndPv(createTime,accessNum);
    }

    /**
     * Stores the value only; an already bound row shows it only when it is bound again.
     */
    public void setCreateTime(String createTime){
        this.createTime = createTime;
    }

    public void setAccessNum(long accessNum){
        this.accessNum = accessNum;
    }

    @Override
    public int getItemCount() {

        // The count is fixed at one, so the row is present whether or not data has arrived.
        return 1;
    }
}
