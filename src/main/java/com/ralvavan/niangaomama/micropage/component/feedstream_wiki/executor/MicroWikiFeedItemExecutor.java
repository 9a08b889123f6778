/*
 * Loads the wiki feed page by page for a micro-page adapter. exec() empties the list it has built
 * up, sets the page back to 1 and asks for the first page. loadMoreWikiFeedData() asks for
 * whatever page is stored in feedPageNumber. Each successful response is appended to data, and a
 * copy is pushed to the adapter. The fragment's load-more is then switched on or off by comparing
 * the list size with the server total, and the next page number is taken from the response.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream_wiki.executor;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.wiki.WikiPageQueryReq;
import com.dorrotor.base_lib.net.res.wiki.WikiPageQueryRes;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.niangaomama.micropage.MicroPageFragment;
import com.ralvavan.niangaomama.micropage.component.feedstream_wiki.MicroWikiFeedStreamAdapter;
import com.ralvavan.niangaomama.micropage.core.IMicroAsyncDataExecutor;

import java.util.ArrayList;

public class MicroWikiFeedItemExecutor extends IMicroAsyncDataExecutor<MicroWikiFeedStreamAdapter> {


    public interface LoadListener {
        void loadSuccess();

        void loadFail();
    }

    /**
     * Also passed as pageSize for both the first load and every load-more request.
     */
    public static final int feedPageSize = 20;
    /**
     * Next page to request. It is volatile so that a write from the response callback is visible
     * to later reads in loadMoreWikiFeedData.
     */
    public volatile int feedPageNumber = 1;

    public final MicroPageFragment fragment;
    /**
     * All pages received so far. It stays null until the first success, and exec() clears it so
     * that a refresh starts again from nothing.
     */
    public ArrayList<WikiPageQueryRes> data;

    public MicroWikiFeedItemExecutor(MicroPageFragment fragment, MicroWikiFeedStreamAdapter adapter) {
        super(adapter);
        this.fragment = fragment;
    }

    @Override
    public void exec() {
        if (data != null) {
            data.clear();
        }
        feedPageNumber = 1;
        loadWikiFeedData(feedPageSize, feedPageNumber, null);
    }

    public void loadWikiFeedData(int pageSize, int pageNumber, final LoadListener loadListener) {
        final WikiPageQueryReq req = new WikiPageQueryReq();
        // The personal-recommendation switch is read from stored preferences on every request and
        // sent to the server as 1 for on and 0 for off.
        boolean personRecommendSwitchStatus = SharePreferenceUtils.getPersonRecommendSwitchStatus();
        req.setOpenRecFlag(personRecommendSwitchStatus ? 1 : 0);
        req.setPageSize(pageSize);
        req.setCurrentPage(pageNumber);
        ServiceFactory.getServiceFactory().getKnowledgeService().getWikiStreamData(req)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<BaseListResponse<WikiPageQueryRes>>(adapter.getContext(), this + "loadWikiFeedData") {
                    @Override
                    public void success(BaseListResponse<WikiPageQueryRes> response) {
                        if (adapter == null) {
                            return;
                        }
                        ArrayList<WikiPageQueryRes> tempData = response.getData();
                        int totalCount = response.getTotalNumber();
                        if (data == null) {
                            data = new ArrayList<>();
                        }
                        data.addAll(tempData);
                        // The adapter gets a shallow copy, so the list it holds is a different
                        // object from the one that later pages keep growing.
                        adapter.submit((ArrayList<WikiPageQueryRes>) data.clone());
                        if (loadListener != null) {
                            loadListener.loadSuccess();
                        }
                        // Worked example with a server total of 45: after pages 1 and 2 the size
                        // is 40, and 40 < 45 keeps load-more on. After page 3 the size is 45 and
                        // load-more turns off.
                        fragment.loadMoreEnable(data.size() < totalCount);
                        // The next page comes from the page number the server reports, not from
                        // the pageNumber argument.
                        feedPageNumber = response.getCurrentPage() + 1;
                    }

                    @Override
                    public void fail(Throwable e) {
                        e.printStackTrace();
                        // exec() passes a null listener, so a failed first load only prints the
                        // stack trace.
                        if (loadListener != null) {
                            loadListener.loadFail();
                        }
                    }
                });
    }

    public void loadMoreWikiFeedData() {
        // Load-more is finished on the fragment whether the request succeeds or fails, so its
        // loading state always ends.
        loadWikiFeedData(feedPageSize, feedPageNumber, new LoadListener() {
            @Override
            public void loadSuccess() {
                fragment.finishLoadMore();
            }

            @Override
            public void loadFail() {
                fragment.finishLoadMore();
            }
        });

    }

}
