/*
 * Builds the post list request for one topic and returns the service call with
 * RxHelper.handleResult applied. The topic id is fixed when the model is created. Order type, page
 * number and page size come from each call, and the search type is always the topic one. The model
 * keeps no paging state, so the caller decides which page to ask for.
 */
package mall.dorrotor.com.home.topic.detail.posts;

import android.content.Context;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.PostListReq;

import io.reactivex.Observable;

/**
 * Requests the posts of a topic.
 */
public class TopicPostsModel {

    /** Search type of the post list that selects posts by topic. */
    private static final int SEARCH_TYPE_TOPIC = 5;

    private final Context context;
    private final long topicId;

    public TopicPostsModel(Context context, long topicId) {
        this.context = context;
        this.topicId = topicId;
    }

    /**
     * A fresh request is built on every call, and pageNumber is passed through unchanged;
     * TopicPostsPresenter starts it at 1.
     */
    public Observable<BaseListResponse<PostItemBean>> getTopicPostList(int orderType, int pageNumber, int pageSize) {
        PostListReq req = new PostListReq();
        req.setSearchType(SEARCH_TYPE_TOPIC);
        req.setTopicId(topicId);
        req.setOrderType(orderType);
        req.setPageNumber(pageNumber);
        req.setPageSize(pageSize);
        return ServiceFactory.getServiceFactory().getPostService().postList(req)
                .compose(RxHelper.<BaseListResponse<PostItemBean>>handleResult());
    }
}
