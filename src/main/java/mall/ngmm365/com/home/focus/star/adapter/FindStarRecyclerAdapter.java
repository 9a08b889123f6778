/*
 * Binds each user of a shared list to a cell in the horizontal row built by FindStarDetailAdapter.
 * Holders are created with the click listener. Each bind passes the context, the cell's position,
 * its user and one set of avatar image options prepared in the constructor. The list is held by
 * reference, so changes made to it and followed by a notify call show up on the next bind.
 */
package mall.ngmm365.com.home.focus.star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.bean.UserItemBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.focus.star.listener.StarTodayListener;
import mall.ngmm365.com.home.focus.star.view.FindStarRecyclerViewHolder;

public class FindStarRecyclerAdapter  extends RecyclerView.Adapter<FindStarRecyclerViewHolder> {
    private Context mContext;
    private StarTodayListener listener;
    /**
     * Built once per adapter and reused for every avatar load, rather than rebuilt on each bind.
     */
    private final RequestOptions options;
    private ArrayList<UserItemBean>  userData;

        public FindStarRecyclerAdapter(Context mContext, ArrayList<UserItemBean> userData, StarTodayListener listener) {
            this.mContext = mContext;
            this.userData = userData;
            this.listener = listener;
            options = GlideHelper.getAvatatOptions(mContext);
        }

        @Override
        public FindStarRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_star_detail_item,parent,false);
            FindStarRecyclerViewHolder viewHolder  = new FindStarRecyclerViewHolder(view,listener);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(FindStarRecyclerViewHolder holder, int position) {
              // The position is bounded by getItemCount below, so this lookup stays within the
              // list's size.
              UserItemBean userItemBean  = userData.get(position);
              holder.bindView(mContext,position,userItemBean,options);
        }

        @Override
        public int getItemCount() {
            // The count comes from CollectionUtils.size, and it is what keeps onBindViewHolder
            // indexing inside the list.
            return CollectionUtils.size(userData);
        }



}
