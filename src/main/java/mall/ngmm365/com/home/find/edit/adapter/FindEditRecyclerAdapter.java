/*
 * Lists topics inside the detail row: at most eight topic cards, followed by a load-more cell once
 * the list reaches eight. Each card gets a Glide-loaded cover behind a randomly coloured
 * placeholder, the topic name and a participant count. Taps are wired through the holder, which
 * receives the EditListener at creation.
 */
package mall.ngmm365.com.home.find.edit.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.glide.NicoRequestOptions;
import com.dorrotor.base_lib.utils.glide.transform.RoundedCornersTransformation;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.Random;

import mall.ngmm365.com.home.find.edit.listener.EditListener;
import mall.ngmm365.com.home.find.edit.view.FindEditRecyclerViewHolder;

public class FindEditRecyclerAdapter extends RecyclerView.Adapter<FindEditRecyclerViewHolder> {
    private Context context;
    private ArrayList<TopicBean> data;
    /**
     * One options object is reused across binds, and its placeholder is overwritten on each card
     * bind before it is applied.
     */
    private final RequestOptions requestOptions;
    private EditListener listener;

    public FindEditRecyclerAdapter(Context context, ArrayList<TopicBean> data, EditListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
        requestOptions = new RequestOptions();
    }


    @Override
    public FindEditRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_find_item_edit_detail_item, parent, false);
        return new FindEditRecyclerViewHolder(itemView, listener);
    }

    @Override
    public void onBindViewHolder(FindEditRecyclerViewHolder holder, int position) {
        // With eight or more topics, position 8 is the extra ninth row added by getItemCount and
        // becomes the load-more cell; positions 0 to 7 are cards.
        if (data.size() >= 8 && position == 8) {
            holder.showViewStyle(false);
            holder.initLoadMoreListner();
        } else {
            holder.showViewStyle(true);
            holder.initListener(position);
            // A null topic still gets the card style and click listener, but its image and texts
            // stay as the recycled holder left them.
            if (data.get(position) == null) {
                return;
            }
            //用于动态设置加载中的颜色
            int[] intArray = context.getResources().getIntArray(R.array.base_staggeredIconRule);
            // Picks one colour from the staggered icon array, for example index 2 of a five-colour
            // array, so loading cards do not all share one placeholder.
            int index = new Random().nextInt(intArray.length);
            requestOptions.placeholder(new ColorDrawable(intArray[index]));
            if (!ActivityUtils.isDestroy(context)) {
                Glide.with(context).load(data.get(position).getImage())
                        .apply(new NicoRequestOptions().getNormalOptions(context).getRectangleCorner(8, 0, RoundedCornersTransformation.CornerType.TOP).build())
                        .apply(requestOptions)
                        .into(holder.getIv());
            }
            if (data.get(position).getTopicName() != null) {
                holder.getTvTopicTitle().setText(data.get(position).getTopicName());
            }
            // A missing or zero count shows the no-participants text; otherwise the count is
            // formatted by formatNumToWanType and followed by the participants word.
            if (data.get(position).getParticipateNum() == null || data.get(position).getParticipateNum().intValue() == 0) {
                holder.getTvParticipants().setText("还没有人参与");
            } else {
                holder.getTvParticipants().setText(NumberFormatterUtils.formatNumToWanType(data.get(position).getParticipateNum().intValue()) + "人参与");
            }
        }
    }

    @Override
    public int getItemCount() {
        int size = CollectionUtils.size(data);
        // Below eight topics, each topic is a card, so 5 topics give 5 rows. At eight or more the
        // count is capped at 9: eight cards plus the load-more cell.
        if (size < 8) {
            return size;
        } else {
            return 9;
        }
    }

    public void setData(ArrayList<TopicBean> data) {
        this.data = data;
    }
}
