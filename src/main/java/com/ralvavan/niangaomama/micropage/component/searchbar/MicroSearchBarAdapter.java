/*
 * Renders one search-bar row on a micro page and opens the search page when the row is tapped.
 * onCreateViewHolder inflates the bar layout. onBindViewHolder turns the bean's search position
 * into a from-type and builds a source label from the page name, then navigates and records a
 * trace node.
 */
package com.ralvavan.niangaomama.micropage.component.searchbar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrotor.base_lib.constant.SearchResultTabType;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil;
import com.ralvavan.nicobox.R;

public class MicroSearchBarAdapter extends BaseMicroAdapter<MicroSearchBarBean, MicroSearchBarVH> {

    public MicroSearchBarAdapter(Context context, MicroSearchBarBean bean) {
        super(context, bean);
    }

    @Override
    public MicroSearchBarVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MicroSearchBarVH(LayoutInflater.from(context).inflate(R.layout.library_micro_layout_searchbar, parent, false));
    }

    @Override
    public void onBindViewHolder(MicroSearchBarVH holder, int position) {
        // The click handler is attached to the whole row (holder.itemView) through
        // RxHelper.clickViews, and it is attached again on every bind.
        RxHelper.clickViews(() -> {
            ARouterEx.Search.skipToSearchPage(SearchResultTabType.convert2FromType(data.getSearchPosition()), "二级微页面--" + getPageName())
                    .navigation(context);

            recordYieldTrace(0, MicroNodeUtil.createSearchNodeBean());
        }, new View[]{holder.itemView});

    }

    @Override
    public int getItemCount() {
        // The bar is always a single row, whatever the bean holds.
        return 1;
    }
}
