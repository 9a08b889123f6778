/*
 * Supplies one vlayout section holding a fixed sell-point row inflated from its own layout. It
 * needs no data: the row is always present, with a linear layout helper placing it.
 */
package mall.ngmm365.com.home.post.article.sellpoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

import mall.ngmm365.com.home.post.article.sellpoint.view.SellPointViewHolder;

public class SellPointDelegateAdapter extends DelegateAdapter.Adapter<SellPointViewHolder> {


    /**
     * Used only to get a LayoutInflater when a row is created.
     */
    private Context mContext;

    public SellPointDelegateAdapter(Context context){

        this.mContext = context;
    }

    /**
     * vlayout calls this to learn how the section's items are placed.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return getLayoutHelper();
    }


    @Override
    public SellPointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_article_sell_point,parent,false);
        SellPointViewHolder sellPointViewHolder = new SellPointViewHolder(view);
        return sellPointViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SellPointViewHolder holder, int position) {


    }

    /**
     * The section is always exactly one row, whatever state the page is in.
     */
    @Override
    public int getItemCount() {

        return 1;
    }

    /**
     * Returns a new LinearLayoutHelper on each call.
     */
    private LayoutHelper getLayoutHelper() {

        return new LinearLayoutHelper();
    }






}
