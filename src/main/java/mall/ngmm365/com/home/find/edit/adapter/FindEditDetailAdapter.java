/*
 * Wraps the whole topic list in a single vlayout row whose holder hosts a nested list. setData
 * stores the topics, getItemCount shows the row only when at least one topic exists, and each bind
 * hands a new FindEditRecyclerAdapter the stored list and the shared EditListener. The row's
 * layout helper adds left and bottom padding and a light background.
 */
package mall.ngmm365.com.home.find.edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.find.edit.listener.EditListener;
import mall.ngmm365.com.home.find.edit.view.FindEditDetailViewHolder;

public class FindEditDetailAdapter extends DelegateAdapter.Adapter<FindEditDetailViewHolder>{
    private final Context context;
    private ArrayList<TopicBean> data;
    private final EditListener listener;

    public FindEditDetailAdapter(Context context, EditListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // Padding is given in dp and converted to pixels for the screen density: 5 dp on the left
        // and 12 dp at the bottom.
        int left = ScreenUtils.dp2px(context, 5);
        int bottom = ScreenUtils.dp2px(context, 12);
        helper.setPaddingLeft(left);
        helper.setPaddingBottom(bottom);
        helper.setBgColor(ContextCompat.getColor(context, R.color.base_whiteF7));
        return helper;
    }

    @Override
    public FindEditDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_find_item_edit_detail, parent, false);
        return new FindEditDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FindEditDetailViewHolder holder, int position) {
        // Because the inner adapter is built at bind time, a later setData takes effect the next
        // time this row is bound.
        holder.setAdapter(new FindEditRecyclerAdapter(context, data, listener));
    }

    @Override
    public int getItemCount() {
        // A single row holds the whole topic list.
        return CollectionUtils.size(data) > 0 ? 1 : 0;
    }


    public void setData(ArrayList<TopicBean> data) {
        this.data = data;
    }
}
