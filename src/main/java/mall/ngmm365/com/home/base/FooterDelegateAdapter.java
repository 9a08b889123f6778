/*
 * Supplies one footer row to a vlayout DelegateAdapter. The row is laid out linearly and inflated
 * from the shared footer layout, and each bind sets its background to the colour given at
 * construction.
 */
package mall.ngmm365.com.home.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.FooterViewHolder;
import com.ralvavan.nicobox.R;

public class FooterDelegateAdapter extends DelegateAdapter.Adapter<FooterViewHolder> {
    private final Context context;
    private final int color;
    public FooterDelegateAdapter(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        return helper;
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.base_item_footer, parent, false);
        return new FooterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FooterViewHolder holder, int position) {
        holder.setBgColor(color);

    }

    @Override
    public int getItemCount() {
        // The count is always exactly one, whatever the data, so the footer appears whenever this
        // adapter is added to the delegate list.
        return 1;
    }

}
