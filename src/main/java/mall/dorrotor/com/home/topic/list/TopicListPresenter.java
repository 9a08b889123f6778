/*
 * Keeps the loaded topics in one list shared with TopicListAdapter. init clears and refills the
 * list, loadMoreData appends to it, and every change is followed by notifyDataSetChanged. The view
 * is told when refresh or load-more has finished and whether to show the empty, error or content
 * state.
 */
package mall.dorrotor.com.home.topic.list;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;

import java.util.ArrayList;

import mall.ngmm365.com.home.topic.list.adapter.TopicListAdapter;

/**
 * Loads the topics of one order page by page into the list. init starts again at page 1; a page
 * comes after the last one only once it arrived with topics.
 */
public class TopicListPresenter implements TopicListContract.Presenter {

    private final TopicListModel mModel;
    private final TopicListContract.View mView;
    private final int orderType;
    private final int pageSize = 20;
    /**
     * The next page to request, counting from 1. It moves forward only when a page brings topics.
     * Example: init gets 20 → 2; a load-more gets 20 → 3; a load-more gets none → still 3.
     */
    private int pageNumber = 1;
    /**
     * The same list instance the adapter reads. It is changed in place and never replaced, since
     * the field is final.
     */
    private final ArrayList<TopicBean> topics = new ArrayList<>();
    private final TopicListAdapter adapter;

    public TopicListPresenter(TopicListModel model, TopicListContract.View view, int orderType) {
        this.mModel = model;
        this.mView = view;
        this.orderType = orderType;
        // The adapter is built over topics here, so it exists before any success callback changes
        // the list.
        this.adapter = new TopicListAdapter(view.getViewContext(), topics);
    }

    public TopicListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void init() {
        pageNumber = 1;
        mModel.getTopicList(orderType, pageNumber, pageSize)
                .subscribe(new HttpRxObserver<BaseListResponse<TopicBean>>(mView.getViewContext(), this + "init") {
                    @Override
                    public void success(BaseListResponse<TopicBean> response) {
                        mView.refreshFinish();
                        // Cleared before the empty check so an empty refresh also drops topics
                        // from earlier pages.
                        topics.clear();
                        if (CollectionUtils.isEmpty(response.getData())) {
                            // The adapter is notified even when the list is empty, so the cleared
                            // rows disappear before showEmpty.
                            adapter.notifyDataSetChanged();
                            mView.showEmpty();
                            return;
                        }
                        pageNumber++;
                        topics.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                        mView.showContent();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.refreshFinish();
                        mView.showError();
                    }
                });
    }

    @Override
    public void loadMoreData() {
        mModel.getTopicList(orderType, pageNumber, pageSize)
                .subscribe(new HttpRxObserver<BaseListResponse<TopicBean>>(mView.getViewContext(), this + "loadMore") {
                    @Override
                    public void success(BaseListResponse<TopicBean> response) {
                        mView.finishLoadMore();
                        // An empty page ends this load without moving pageNumber, so the next load
                        // asks for the same page again.
                        if (CollectionUtils.isEmpty(response.getData())) {
                            mView.showMsg("没有更多了");
                            return;
                        }
                        pageNumber++;
                        topics.addAll(response.getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.finishLoadMore();
                        // Shows the error's message; a null throwable passes null to showMsg.
                        mView.showMsg(e != null ? e.getMessage() : null);
                    }
                });
    }
}
