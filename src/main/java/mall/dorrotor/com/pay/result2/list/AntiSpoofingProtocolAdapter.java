/*
 * Supplies one fixed row to a vlayout DelegateAdapter, laid out by a linear helper and inflated
 * from a static layout resource. Binding does nothing, so the row shows only what the layout
 * itself defines, held by an AntiSpoofingProtocolVH.
 */
package mall.dorrotor.com.pay.result2.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class AntiSpoofingProtocolAdapter extends DelegateAdapter.Adapter<AntiSpoofingProtocolVH> {

    private final Context context;

    public AntiSpoofingProtocolAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public AntiSpoofingProtocolVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout parameters but attachToRoot is false, because the
        // RecyclerView attaches the row itself.
        return new AntiSpoofingProtocolVH(LayoutInflater.from(context).inflate(R.layout.pay_recycler_item_anti_spoofing_protocol, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AntiSpoofingProtocolVH holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at one, so the row is always present while this adapter is in the
        // list.
        return 1;
    }
}
