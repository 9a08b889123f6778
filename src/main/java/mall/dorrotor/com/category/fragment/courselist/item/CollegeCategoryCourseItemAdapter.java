/*
 * Feeds a list of course responses into course cards, inflating one layout per row and handing
 * each row its item plus the shared tracker name and showTitle flag. setData replaces the list and
 * redraws every row, while setTrackerName only stores values that are read at the next bind.
 */
package mall.dorrotor.com.category.fragment.courselist.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.CollegeCategoryCourseListRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class CollegeCategoryCourseItemAdapter extends RecyclerView.Adapter<CollegeCategoryCourseItemViewHolder> {

    private Context mContext;
    private final LayoutInflater mLayoutInflater;

    private ArrayList<CollegeCategoryCourseListRes> data;
    private String name;
    private boolean showTitle;

    public CollegeCategoryCourseItemAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public CollegeCategoryCourseItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.content_item_college_category_course_item, parent, false);
        return new CollegeCategoryCourseItemViewHolder(itemView, mContext);
    }

    @Override
    public void onBindViewHolder(@NonNull CollegeCategoryCourseItemViewHolder holder, int position) {
        // Skips binding when no data has arrived yet or the position is past the list end.
        if (null == data || data.size() <= position) {
            return;
        }
        holder.initData(data.get(position), name, showTitle, position);
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }

    public void setData(ArrayList<CollegeCategoryCourseListRes> res) {
        // A null or empty list is ignored, so the rows already shown stay in place.
        if (CollectionUtils.isEmpty(res)) {
            return;
        }

        this.data = res;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so rows that are already bound keep the old values until they
     * are bound again.
     */
    public void setTrackerName(String name, boolean showTitle) {
        this.name = name;
        this.showTitle = showTitle;
    }
}
