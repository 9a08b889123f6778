/*
 * Gives the posts feed two requests as RxJava observables. One asks for a page of posts for the
 * filters and paging carried in a PostListReq. The other asks for the list of topics pinned into
 * the hot feed. Both come from the shared service factory and go through the same handleResult
 * transformer, so callers subscribe to what it passes on.
 */
package mall.ngmm365.com.home.recommend.posts;

import android.content.Context;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.bean.TopicPinBean;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.PostListReq;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * Requests a page of posts, and the topics pinned into the hot feed.
 */
public class RecommendPostsModel {

    private final Context context;

    public RecommendPostsModel(Context context) {
        this.context = context;
    }

    public Observable<BaseListResponse<PostItemBean>> getPostList(PostListReq req) {
        return ServiceFactory.getServiceFactory().getPostService().postList(req)
                .compose(RxHelper.<BaseListResponse<PostItemBean>>handleResult());
    }

    public Observable<ArrayList<TopicPinBean>> getTopicPinDataList(Context context) {
        return ServiceFactory.getServiceFactory().getTopicService().getTopicPinList()
                .compose(RxHelper.<ArrayList<TopicPinBean>>handleResult());
    }
}
