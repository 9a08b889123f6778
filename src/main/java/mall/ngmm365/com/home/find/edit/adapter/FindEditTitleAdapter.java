/*
 * Shows a single title row above the topic section, present only while the stored topic list is
 * non-empty. The list is never read beyond that check. Each bind turns the more button on, and the
 * holder receives the EditListener at creation so its clicks reach the shared listener.
 */
package mall.ngmm365.com.home.find.edit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.find.edit.listener.EditListener;
import mall.ngmm365.com.home.find.edit.view.FindEditTitleViewHolder;

/**
 * 发现编辑专辑等标题
 */
public class FindEditTitleAdapter extends DelegateAdapter.Adapter<FindEditTitleViewHolder>{
    private Context context;
    private ArrayList<TopicBean> data;
    private EditListener editListener;

    public FindEditTitleAdapter(Context context, EditListener editListener) {
        this.context = context;
        this.editListener = editListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @Override
    public FindEditTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_find_item_edit_title, parent, false);
        return new FindEditTitleViewHolder(itemView, editListener);
    }

    @Override
    public void onBindViewHolder(FindEditTitleViewHolder holder, int position) {
        // Binding ignores position and data, so the row looks the same whatever topics are set.
        holder.showMoreButton(true);
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both hide the title, as FindEditDetailAdapter also drops its row
        // when there are no topics.
        if(CollectionUtils.isEmpty(data)){
            return 0;
        }else{
            return 1;
        }
    }

    public void setData(ArrayList<TopicBean> data) {
        this.data = data;
    }
}
