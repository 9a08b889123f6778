/*
 * Shows a single loading row in a vlayout delegate list while the page is loading. The base
 * adapter's flags decide the row count: content, empty or error states remove the row, and loading
 * alone shows it. The row's layout is static, so nothing is bound per position.
 */
package mall.ngmm365.com.content.component.detail.load;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.BaseDelegateAdapter;

import mall.ngmm365.com.content.R;

/**
 * Row count depends on the isContent, isEmpty, isError and isLoading flags inherited from
 * BaseDelegateAdapter.
 */
public class CLoadingAdapter extends BaseDelegateAdapter<CLoadingViewHolder> {

    private Context mContext;

    public CLoadingAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CLoadingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.content_component_loading, parent, false);
        return new CLoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CLoadingViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Any finished state wins over loading: with isLoading and isError both true the count is
        // 0, so the spinner disappears once a result state is set.
        if (isContent || isEmpty || isError) {
            return 0;
        }
        return isLoading ? 1 : 0;
    }

    @Override
    public void onViewDetachedFromWindow(CLoadingViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
