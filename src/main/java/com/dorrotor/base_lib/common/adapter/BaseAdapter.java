/*
 * Feeds a vlayout DelegateAdapter section from a list of BaseViewBinder items. For each position,
 * getItemViewType asks LayoutTypeFactory for an int type matching the binder's layout id,
 * onCreateViewHolder turns that type back into a layout id and inflates it, and onBindViewHolder
 * lets the binder at that position fill the holder.
 */
package com.dorrotor.base_lib.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter extends DelegateAdapter.Adapter<BaseHolder> {

    private final Context mContext;
    private final LayoutHelper mLayoutHelper;

    /**
     * When false, getItemCount reports 0 so the section shows nothing; setShow only stores the
     * flag, so the list changes once the adapter is notified.
     */
    private boolean show = true;

    protected List<BaseViewBinder> dataList;

    public BaseAdapter(Context context, LayoutHelper layoutHelper) {
        mContext = context;
        mLayoutHelper = layoutHelper;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(LayoutTypeFactory.getInstance().getLayoutId(viewType), parent, false);
        return new BaseHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        dataList.get(position).onBindView(holder, position);
    }

    @Override
    public int getItemCount() {
        if (show) {
            return CollectionUtils.size(dataList);
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end of the list, or a lookup that throws, fall back to the
        // superclass's view type.
        if (position < dataList.size()) {
            try {
                return LayoutTypeFactory.getInstance().getLayoutType(dataList.get(position).getLayoutId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.getItemViewType(position);
    }

    public void setData(BaseViewBinder data) {
        List<BaseViewBinder> list = new ArrayList<>();
        list.add(data);
        this.dataList = list;
    }

    public void setDataList(List<BaseViewBinder> data) {
        // Copies the list, so later changes to the caller's list are not seen until setDataList is
        // called again.
        this.dataList = new ArrayList<>(data);
    }

    public List<BaseViewBinder> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // Returns a copy, so editing it does not change what the adapter shows.
        return new ArrayList<>(dataList);
    }
}
