/*
 * Supplies a single white-backed row to a vlayout DelegateAdapter, and that row hosts a horizontal
 * list of users. The row exists only while the user list is non-empty. Each bind builds a fresh
 * FindStarRecyclerAdapter over the current list and the shared click listener, then hands it to
 * the row's holder. A list given to setUserData therefore shows only after a rebind.
 * notifyRecyclerAdapter refreshes one user cell through the adapter made by the latest bind.
 */
package mall.ngmm365.com.home.focus.star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.UserItemBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.focus.star.listener.StarTodayListener;
import mall.ngmm365.com.home.focus.star.view.FindStarDetailViewHolder;

public class FindStarDetailAdapter extends DelegateAdapter.Adapter<FindStarDetailViewHolder> {
    private Context context;
    private StarTodayListener listener;
    /**
     * Replaced on every bind, so notifyRecyclerAdapter acts on whichever inner adapter was created
     * last.
     */
    private FindStarRecyclerAdapter recyclerAdapter;

    public void setUserData(ArrayList<UserItemBean> userData) {
        this.userData = userData;
    }

    private  ArrayList<UserItemBean>  userData;

    public FindStarDetailAdapter(Context context, StarTodayListener findStarListener) {
        this.context = context;
        this.listener = findStarListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(ContextCompat.getColor(context, R.color.base_whiteFFF));
        return linearLayoutHelper;
    }

    @Override
    public FindStarDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view  = LayoutInflater.from(context).inflate(R.layout.home_item_star_detail,parent,false);
        FindStarDetailViewHolder viewHolder  = new FindStarDetailViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FindStarDetailViewHolder holder, int position) {
        // Recreating the inner adapter on each bind means it picks up whatever list setUserData
        // last stored, not a reference captured earlier.
        recyclerAdapter = new FindStarRecyclerAdapter(context,userData,listener);

              holder.setAdapter(recyclerAdapter);
    }

    @Override
    public int getItemCount() {
        // Gives at most one row. It is zero when CollectionUtils reports the list empty, otherwise
        // one, because all users sit inside that single horizontal row.
        return CollectionUtils.isEmpty(userData)?0:1;
    }

    /**
     * The position indexes into the inner user list, not into this adapter's single row.
     */
    public void notifyRecyclerAdapter(int position){
        recyclerAdapter.notifyItemChanged(position);
    }
}
