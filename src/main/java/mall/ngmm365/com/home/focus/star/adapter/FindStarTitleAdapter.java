/*
 * Adds a single header row above the user list in a vlayout DelegateAdapter, shown only while the
 * list set through setUserData is non-empty. The header is inflated from a fixed layout with no
 * per-item data, so the list only decides whether the row is present.
 */
package mall.ngmm365.com.home.focus.star.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.bean.UserItemBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

import mall.ngmm365.com.home.focus.star.view.FindStarTitleViewHolder;

public class FindStarTitleAdapter extends DelegateAdapter.Adapter<FindStarTitleViewHolder> {

    private Context context;

    public void setUserData(ArrayList<UserItemBean> userData) {
        this.userData = userData;
    }

    /**
     * Read only by getItemCount; its contents never reach the view.
     */
    private ArrayList<UserItemBean> userData;

    public FindStarTitleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public FindStarTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FindStarTitleViewHolder(LayoutInflater.from(context).inflate(R.layout.home_item_star_title,parent,false));
    }

    @Override
    public void onBindViewHolder(FindStarTitleViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Uses the same rule as FindStarDetailAdapter, so for the same list the header and the
        // list row appear and disappear together.
        return CollectionUtils.isEmpty(userData)?0:1;
    }
}
