/*
 * A plain RecyclerView adapter for one user's post strip, created per outer row with that user's
 * posts and row index. Each bind gives the tile a placeholder background colour and loads the post
 * image over it with Glide. The tile shows the post title or, when the title is missing or empty,
 * the introduction instead. Taps go through FindFollowListener with the outer row index and the
 * tile index.
 */
package mall.ngmm365.com.home.find.follow.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.bean.UserPostBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.find.follow.FindFollowRecyclerViewHolder;
import mall.ngmm365.com.home.find.follow.listener.FindFollowListener;

public class FindFollowRecyclerAdapter extends RecyclerView.Adapter<FindFollowRecyclerViewHolder> {

    private Context context;

    private ArrayList<UserPostBean> data ;

    private FindFollowListener listener;

    /**
     * Outer row index fixed at construction, so every tile of this adapter reports the same value.
     */
    private int userPosition;

    public FindFollowRecyclerAdapter(Context context, ArrayList<UserPostBean> data, int position, FindFollowListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        this.userPosition = position;
    }

    @NonNull
    @Override
    public FindFollowRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_find_item_follow_detail_item, parent, false);
        FindFollowRecyclerViewHolder viewHolder = new FindFollowRecyclerViewHolder(view, listener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FindFollowRecyclerViewHolder holder, int position) {
        // Runs on each bind so a recycled tile reports this tile's index together with the owning
        // user row.
        holder.initListener(userPosition, position);
        UserPostBean bean = data.get(position);

        // Placeholder colour is picked by tile position, cycling through the array when there
        // are more posts than entries.
        int[] colors = context.getResources().getIntArray(R.array.base_staggeredIconRule);
        holder.getIcon().setBackgroundColor(colors[position % colors.length]);
        if (!ActivityUtils.isDestroy(context)) {
            // Skipped when ActivityUtils reports the context destroyed, leaving only the
            // placeholder colour on the tile.
            Glide.with(context).load(bean.getImage()).into(holder.getIcon());
        }

        String title = bean.getTitle();
        String content = bean.getIntroduction();
        // TextUtils.isEmpty treats null and empty alike, so a post with no title shows its
        // introduction instead.
        if (TextUtils.isEmpty(title)) {
            holder.setTitle(content);
        } else {
            holder.setTitle(title);
        }
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(data);
    }

    /**
     * Replaces the list without notifying; the constructor has already set the list once.
     */
    public void setData(ArrayList<UserPostBean> data) {
        this.data = data;
    }
}
