/*
 * A vlayout section that shows a single static header above the recommended-user list, and only
 * when that list has entries. The header carries no per-item data, so binding does nothing.
 * setData only stores the list that getItemCount checks, and the caller must refresh the section
 * afterwards.
 */
package mall.ngmm365.com.home.find.follow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.WorthyUserBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.find.follow.FindFollowTitleViewHolder;

public class FindFollowTitleAdapter extends DelegateAdapter.Adapter<FindFollowTitleViewHolder> {

    private Context context;

    private ArrayList<WorthyUserBean> data;

    /**
     * No listener is taken, because the header view has nothing clickable wired here.
     */
    public FindFollowTitleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @NonNull
    @Override
    public FindFollowTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_find_item_follow_title, parent, false);
        FindFollowTitleViewHolder viewHolder = new FindFollowTitleViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FindFollowTitleViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 and hides the header. Any non-empty list gives 1; for
        // example, 5 users still produce a single header.
        if (CollectionUtils.isEmpty(data)) {
            return 0;
        }

        return 1;
    }

    /**
     * The stored list is used only for its emptiness, never for its contents.
     */
    public void setData(ArrayList<WorthyUserBean> data) {
        this.data = data;
    }
}
