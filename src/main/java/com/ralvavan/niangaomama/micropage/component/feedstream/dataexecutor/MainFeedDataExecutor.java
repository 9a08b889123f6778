/*
 * Loads pages of the home feed and puts them into the feed adapter. exec starts a refresh from
 * page 1, and loadMore requests the next page; isLoadingMore lets only one load-more request run
 * at a time. Each request carries the column id of the component's first column and the time id of
 * the current feed data. A refresh replaces the adapter data, adding a header row and, on the last
 * page, an end row; a load-more appends rows. Each outcome tells the fragment whether further
 * loading is allowed and when a load-more has finished.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.dataexecutor;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamDataBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamItemBean;
import com.dorrotor.base_lib.net.feedstream.bean.FeedStreamReq;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.component.feedstream.MicroFeedStreamHelper;
import com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamColumnBean;
import com.ralvavan.niangaomama.micropage.component.feedstream.bean.MicroFeedStreamComponentBean;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

import java.util.List;

public class MainFeedDataExecutor extends IMicroAsyncDataExecutor<MicroFeedStreamAdapter> {
    public static final int pageSize = 20;
    public final MicroPageFragment fragment;
    /**
     * Page numbers start at 1. A load-more increments the number before sending, and rolls it back
     * when that page returns nothing or fails, so the next attempt asks for the same page again;
     * for example, a failed request for page 3 leaves the number at 2.
     */
    public int pageNumber = 1;
    /**
     * Set only in loadMore and cleared in both callbacks; refresh neither checks nor sets it.
     */
    public boolean isLoadingMore;
    public MainFeedDataExecutor(MicroPageFragment fragment, MicroFeedStreamAdapter adapter) {
        super(adapter);
        this.fragment = fragment;
    }

    @Override
    public void exec() {
        NLog.info("MicroPageFragment",this + ",MainFeedDataExecutor");
        requestHomeFeedStreamData(true);
    }

    public void loadMore(){
        if(isLoadingMore){
            return;
        }
        isLoadingMore = true;
        requestHomeFeedStreamData(false);
    }

    private void requestHomeFeedStreamData(boolean isRefresh) {
        MicroFeedStreamHelper helper = MicroFeedStreamHelper.getHelper();
        // A refresh resets to 1; otherwise the pre-increment stores the next page before it is
        // sent.
        pageNumber = isRefresh?1:++pageNumber;
        FeedStreamReq req = new FeedStreamReq(pageNumber,pageSize);
        initFeedColumnId(req);
        helper.getHomeFeedStreamData(req)
                .subscribe(new HttpRxObserver<FeedStreamDataBean>(adapter.getContext(),this + "requestHomeFeedStreamData") {
                    @Override
                    public void success(FeedStreamDataBean feedStreamDataBean) {
                        isLoadingMore = false;
                        // isLoadingMore is cleared before this check, so a missing adapter still
                        // unblocks later load-more calls.
                        if(adapter==null){
                            return;
                        }
                        // Counts the items in the response through the adapter's bean-based
                        // overload, not the adapter's current rows.
                        int itemCount = adapter.getItemCount(feedStreamDataBean);
                        if(isRefresh){
                            FeedStreamDataBean dataBean = feedStreamDataBean;
                            if(itemCount>0){
                                // header item
                                FeedStreamItemBean headItem = new FeedStreamItemBean();
                                // Row type 101 is inserted at index 0 as the header, and only when
                                // the refresh returned items.
                                headItem.setServerType(101);
                                dataBean.getData().add(0,headItem);
                                // Loading more is allowed while total pages exceed the current
                                // page; for example, total 1 and current 1 adds the 102 end row
                                // and disables loading more.
                                boolean isEnable = dataBean.getTotalPage()>dataBean.getCurrentPage();
                                if(!isEnable){
                                    // end-of-list item
                                    FeedStreamItemBean lastItem = new FeedStreamItemBean();
                                    lastItem.setServerType(102);
                                    dataBean.getData().add(lastItem);
                                }
                                if(fragment!=null){
                                    fragment.loadMoreEnable(isEnable);
                                }
                            }else{
                                // An empty refresh disables loading more, but its bean still
                                // replaces the adapter data below.
                                if(fragment!=null){
                                    fragment.loadMoreEnable(false);
                                }
                            }
                            // The adapter data is replaced outright and fully redrawn, discarding
                            // the rows from earlier pages.
                            adapter.setDataBean(dataBean);
                            adapter.notifyDataSetChanged();
                        }else{
                            // An empty or missing page ends the load-more, rolls back the page
                            // number and disables further loading.
                            if(feedStreamDataBean==null || itemCount==0){
                                pageNumber--;
                                if(fragment!=null){
                                    fragment.finishLoadMore();
                                    fragment.loadMoreEnable(false);
                                }
                                return;
                            }
                            // An append needs existing rows to append to; with no current data,
                            // the load-more is ended and further loading disabled.
                            if(adapter.getDataBean() == null ||
                                    CollectionUtils.size(adapter.getDataBean().getData()) == 0){
                                if(fragment!=null){
                                    fragment.finishLoadMore();
                                    fragment.loadMoreEnable(false);
                                }
                                return;
                            }
                            // The start index is taken before appending, so the inserted range
                            // begins right after the previous last row.
                            int startIndex = adapter.getItemCount();
                            adapter.getDataBean().getData().addAll(feedStreamDataBean.getData());
                            if(feedStreamDataBean.getCurrentPage() >= feedStreamDataBean.getTotalPage()){
                                // end-of-list item
                                FeedStreamItemBean lastItem = new FeedStreamItemBean();
                                lastItem.setServerType(102);
                                adapter.getDataBean().getData().add(lastItem);
                                // The count is raised so the 102 end row is part of the inserted
                                // range.
                                itemCount ++;
                                if (null != fragment) {
                                    fragment.loadMoreEnable(false);
                                }
                            }
                            if(fragment != null)
                                fragment.finishLoadMore();
                            // For example, 40 existing rows and 20 items on the last page inserts
                            // 21 rows starting at position 40.
                            adapter.notifyItemRangeInserted(startIndex,itemCount);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        try {
                            isLoadingMore = false;
                            e.printStackTrace();
                            // Only a failed load-more rolls back the page and ends the load-more
                            // UI; a failed refresh leaves the current data shown.
                            if (!isRefresh) {
                                pageNumber --;
                                if(fragment!=null)
                                    fragment.finishLoadMore();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The parameter is the outgoing request. The column id comes from the first element of the
     * component's column list; a wrong type, missing list or empty list is caught and printed,
     * leaving the id unset. Each id is set only when positive.
     */
    private void initFeedColumnId(FeedStreamReq helper) {
        try {
            List<?> feedStreamColumnList =  ((MicroFeedStreamComponentBean)adapter.getData()).getDataList();
            long columnId = ((MicroFeedStreamColumnBean) feedStreamColumnList.get(0)).getColumnId();
            if (columnId > 0) {
                helper.setFeedColumnId(String.valueOf(columnId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The time id is taken from the adapter's current feed data, so a refresh sends the id
            // held from the previous load, if any.
            FeedStreamDataBean dataBean = adapter.getDataBean();
            if (dataBean != null) {
                long timeId = dataBean.getTimeId();
                if (timeId > 0) {
                    helper.setTimeId(String.valueOf(timeId));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
