/*
 * Supplies the single header row of a vlayout DelegateAdapter list from one QueryNgmmLoreRes. The
 * row exists only while data is set, since getItemCount gives 1 or 0. onBindViewHolder passes the
 * stored object to Nico60DetailHeadVH.init, and every holder created gets the listener given at
 * construction.
 */
package mall.dorrotor.com.content.nico60._1.detail.component.head;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.QueryNgmmLoreRes;
import com.ralvavan.nicobox.R;

public class Nico60DetailHeadAdapter extends DelegateAdapter.Adapter<Nico60DetailHeadVH> {
    private Context context;
    private Nico60DetailHeadListener listener;
    /**
     * Null until setData is called. It decides the row count, so a bound holder always receives a
     * non-null value.
     */
    private QueryNgmmLoreRes data;

    public Nico60DetailHeadAdapter(Context context, Nico60DetailHeadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Nico60DetailHeadVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.content_component_nico60_head, null);
        return new Nico60DetailHeadVH(view, listener);
    }

    @Override
    public void onBindViewHolder(Nico60DetailHeadVH holder, int position) {
        holder.init(data);
    }

    @Override
    public int getItemCount() {
        return data != null ? 1 : 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // LinearLayoutHelper lays the single row out as a plain vertical block within the delegate
        // list.
        return new LinearLayoutHelper();
    }

    /**
     * Only stores the reference and sends no change notification, so the new row count or content
     * shows only after the caller refreshes the adapter.
     */
    public void setData(QueryNgmmLoreRes data) {
        this.data = data;
    }

    public QueryNgmmLoreRes getData() {
        return data;
    }
}
