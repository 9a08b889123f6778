/*
 * Adds a search-specific empty layout to the base status fragment and fills its notice text after
 * the base class shows the empty state. It also carries a RelatedBean that subclasses read when
 * they build their presenter in onCreateView, so it must be set before then to take effect.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.base_lib.base.BaseStatusFragment;
import com.dorrotor.base_lib.net.bean.RelatedBean;
import com.ralvavan.nicobox.R;

public abstract class BaseSearchFragment extends BaseStatusFragment {
    private RelatedBean relatedData;

    @Override
    public void showEmpty() {
        super.showEmpty();
        View emptyView = getEmptyView();
        if (emptyView == null) {
            return;
        }
        TextView emptyNotice = emptyView.findViewById(R.id.base_view_search_empty_notice);
        // An empty notice leaves the layout's own text in place, so a subclass that returns ""
        // keeps the default wording.
        if (emptyNotice == null || TextUtils.isEmpty(getEmptyNotice())) {
            return;
        }
        emptyNotice.setText(getEmptyNotice());
    }

    /**
     * 搜索为空文案
     */
    protected  String getEmptyNotice() {
        return getResources().getString(R.string.base_search_empty_course);
    }

    public void setRelatedData(RelatedBean relatedData) {
        this.relatedData = relatedData;
    }

    public RelatedBean getRelatedData() {
        return relatedData;
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_view_search_empty;
    }
}
