/*
 * A vlayout delegate adapter that always shows exactly one empty-state row, inflated from its own
 * layout, in a linear section whose background uses the home_whiteF7 color. The row carries no
 * data, so binding does nothing, and the holder is an empty anonymous RecyclerView.ViewHolder
 * subclass.
 */
package mall.ngmm365.com.home.post.article.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class EmptyDelegateAdapter extends DelegateAdapter.Adapter {
    private Context mContext;

    public EmptyDelegateAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(mContext.getResources().getColor(R.color.home_whiteF7));
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext)
                .inflate(R.layout.home_item_article_empty, parent, false);
        // RecyclerView.ViewHolder is abstract, so this empty anonymous subclass is needed just to
        // wrap the inflated view.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(rootView) {
        };
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at one row because the adapter holds no state that could make the row disappear.
        return 1;
    }
}
