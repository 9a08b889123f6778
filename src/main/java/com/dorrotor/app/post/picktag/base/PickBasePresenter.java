/*
 * Subclasses supply the request and the row builders. search trims the key, resets paging,
 * rebuilds the initial rows, and loads page 1 unless the key is empty and searchEmptyKey says no.
 * loadMoreData loads the next page while pages remain. Each reply is appended as binders, with an
 * optional head row on page 1. Both adapters are then refreshed and the empty or content state is
 * chosen from their combined row count.
 */
package com.dorrotor.app.post.picktag.base;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.common.adapter.BaseAdapter;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.net.base.BaseListResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * A pick page's lists: what the page starts with, then the items the key finds, 20 a page. A
 * later key drops the answers still coming for an earlier one.
 */
public abstract class PickBasePresenter<T> implements PickBaseContract.Presenter {

    private static final int PAGE_SIZE = 20;

    protected final PickBaseContract.View view;
    protected final Context context;
    private final BaseAdapter initialAdapter;
    private final BaseAdapter resultAdapter;
    /**
     * Collects result rows across pages. search clears it, and notifyLists hands it to the result
     * adapter.
     */
    private final List<BaseViewBinder> resultBinders = new ArrayList<>();
    /**
     * Trimmed and non-null after search; load captures it so stale replies can be recognised.
     */
    protected String keyword = "";
    /**
     * Last page actually answered. Together with totalPage it is reset to 1 on search, so
     * loadMoreData requests nothing until a reply sets totalPage.
     */
    private int pageNumber = 1;
    private int totalPage = 1;

    public PickBasePresenter(PickBaseContract.View view) {
        this.view = view;
        this.context = view.getViewContext();
        initialAdapter = new BaseAdapter(context, new LinearLayoutHelper());
        resultAdapter = new BaseAdapter(context, new LinearLayoutHelper());
        // Both adapters start with empty lists, so their item counts can be read before any
        // search.
        initialAdapter.setDataList(new ArrayList<>());
        resultAdapter.setDataList(new ArrayList<>());
    }

    @Override
    public BaseAdapter getInitialAdapter() {
        return initialAdapter;
    }

    @Override
    public BaseAdapter getResultAdapter() {
        return resultAdapter;
    }

    @Override
    public void init(String searchKey) {
        search(searchKey);
    }

    @Override
    public void search(String keyword) {
        // For example, "  abc " becomes "abc", and null becomes the empty key.
        this.keyword = keyword == null ? "" : keyword.trim();
        resultBinders.clear();
        pageNumber = 1;
        totalPage = 1;
        initialAdapter.setDataList(buildInitialBinders(this.keyword));
        // With an empty key and searchEmptyKey false, only the initial rows show and no request is
        // sent.
        if (TextUtils.isEmpty(this.keyword) && !searchEmptyKey()) {
            notifyLists();
            return;
        }
        load(1);
    }

    @Override
    public void loadMoreData() {
        // For example, after page 3 of 3, nothing is requested and only the load-more indicator
        // stops.
        if (pageNumber >= totalPage) {
            view.finishLoadMore();
            return;
        }
        load(pageNumber + 1);
    }

    private void load(final int page) {
        // Captured so the reply can be compared with the key that is current when it arrives.
        final String key = keyword;
        request(key, page, PAGE_SIZE).subscribe(new HttpRxObserver<BaseListResponse<T>>(context, this + "search") {
            @Override
            public void success(BaseListResponse<T> res) {
                // A reply for an older key is dropped whole: paging, rows and indicators stay
                // untouched.
                if (!key.equals(keyword)) return;
                // Only a successful reply moves pageNumber, so after a failure the next
                // loadMoreData asks for the same page again.
                pageNumber = page;
                // A null reply sets totalPage to 0, which stops further loading.
                totalPage = res == null ? 0 : res.getTotalPage();
                List<T> items = res == null || res.getData() == null ? new ArrayList<>() : res.getData();
                // The head row is added only when page 1 has items, so a search that finds nothing
                // shows no head.
                if (page == 1 && !items.isEmpty()) {
                    BaseViewBinder head = buildResultHead(key);
                    if (head != null) resultBinders.add(head);
                }
                for (T item : items) resultBinders.add(buildResultBinder(item));
                view.finishLoadMore();
                notifyLists();
            }

            @Override
            public void fail(Throwable e) {
                if (!key.equals(keyword)) return;
                view.finishLoadMore();
                // The error message is shown while the rows already loaded stay.
                view.showMsg(e.getMessage());
                notifyLists();
            }
        });
    }

    private void notifyLists() {
        // Set on every refresh because both search and load change resultBinders.
        resultAdapter.setDataList(resultBinders);
        initialAdapter.notifyDataSetChanged();
        resultAdapter.notifyDataSetChanged();
        // The empty state shows only when neither list has a row, for example no initial rows and
        // a search that found nothing.
        if (initialAdapter.getItemCount() + resultAdapter.getItemCount() == 0) {
            view.showEmpty();
        } else {
            view.showContent();
        }
    }

    /** Rows shown above the results; none unless a page has its own. */
    protected List<BaseViewBinder> buildInitialBinders(String keyword) {
        // Called on every search with the trimmed key.
        return new ArrayList<>();
    }

    /** Whether an empty key asks the server too (for all items) rather than showing only the initial rows. */
    protected boolean searchEmptyKey() {
        // The default true means an empty key still loads page 1 from the server.
        return true;
    }

    /** The row above the results; none unless a page has one. */
    protected BaseViewBinder buildResultHead(String keyword) {
        // Null means no head row; load checks for it.
        return null;
    }

    /**
     * Called with the key captured in load, page numbers starting at 1 and a page size of 20.
     */
    protected abstract Observable<BaseListResponse<T>> request(String keyword, int pageNumber, int pageSize);

    /**
     * Called once per item, in the order the server returned them.
     */
    protected abstract BaseViewBinder buildResultBinder(T item);
}
