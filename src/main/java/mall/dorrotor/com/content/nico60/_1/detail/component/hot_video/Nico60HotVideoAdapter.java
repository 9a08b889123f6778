/*
 * Shows a list of GetNgmmLoreListRes as one row in a vlayout DelegateAdapter. getItemCount is 1
 * whenever a list is set, even an empty one. That single Nico60HotVideoVH receives the whole list
 * and reads only its first two entries.
 */
package mall.dorrotor.com.content.nico60._1.detail.component.hot_video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.nico60.GetNgmmLoreListRes;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class Nico60HotVideoAdapter extends DelegateAdapter.Adapter<Nico60HotVideoVH> {
    private Context context;
    private Nico60HotVideoListener listener;
    /**
     * Null until setData is called. The list is stored by reference, so later changes to it show
     * on the next bind.
     */
    private ArrayList<GetNgmmLoreListRes> data;

    public Nico60HotVideoAdapter(Context context, Nico60HotVideoListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Nico60HotVideoVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.content_component_nico60_hot_video, null);
        return new Nico60HotVideoVH(view, listener);
    }

    @Override
    public void onBindViewHolder(Nico60HotVideoVH holder, int position) {
        // position is always 0 here because the adapter reports at most one item.
        holder.init(data, position);
    }

    @Override
    public int getItemCount() {
        return data != null ? 1 : 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * No notification is sent here, so the change appears only after the caller refreshes the
     * adapter.
     */
    public void setData(ArrayList<GetNgmmLoreListRes> data) {
        this.data = data;
    }
}
