/*
 * Shows the whole banner list as one row inside a vlayout list, and hides that row when there is
 * nothing to show. It inflates the banner layout and passes the full list to PersonalBannerVH,
 * which builds the horizontal pager. setDatas only stores the list reference and does not notify
 * anything, so a new list appears only after the host refreshes this adapter.
 */
package com.dorrotor.app.person.me.component.banner;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

public class PersonalBannerAdapter extends DelegateAdapter.Adapter<PersonalBannerVH> {
    /**
     * Log tag for this class, used when a row is bound.
     */
    public static String tag = PersonalBannerAdapter.class.getSimpleName();

    private Context context;
    private PersonalBannerListener listener;
    private List<PersonalBannerBean> datas;

    public PersonalBannerAdapter(Context context, PersonalBannerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The single row is laid out as a plain vertical linear section.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public void onBindViewHolder(PersonalBannerVH holder, int position) {
        Log.i(tag,"onBindViewHolder");
        // The whole list is passed rather than the entry at position, because one row holds every
        // banner.
        holder.init(datas);
    }

    @NonNull
    @Override
    public PersonalBannerVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.person_fragment_me_component_banner,parent,false);

        return new PersonalBannerVH(view,listener);
    }

    @Override
    public int getItemCount() {
        // Returns 1 for any non-empty list and 0 for null or empty; for example 3 banners still
        // give 1 row.
        return !CollectionUtils.isEmpty(datas) ? 1 : 0;
    }

    public void setDatas(List<PersonalBannerBean> datas) {
        this.datas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports this same fixed view type, whatever its position.
        return 2;
    }
}
