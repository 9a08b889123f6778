/*
 * Builds the post list request for one tag, page and order, and returns it as an Observable passed
 * through the shared result handler.
 */
package mall.dorrotor.com.home.tag;

import android.content.Context;

import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.PostListReq;

import io.reactivex.Observable;

/**
 * Requests the posts of a tag.
 */
public class TagListModel {

    /** Search type of the post list that selects posts by tag. */
    private static final int SEARCH_TYPE_TAG = 3;

    private final Context context;

    public TagListModel(Context context) {
        this.context = context;
    }

    public Observable<BaseListResponse<PostItemBean>> getTagPostList(long tagId, int orderType, int pageNumber, int pageSize) {
        // Page numbers come from the presenter, which starts at 1; pageSize bounds the posts in
        // one page.
        PostListReq req = new PostListReq(SEARCH_TYPE_TAG, tagId, pageNumber, pageSize);
        // The order type is set apart from the constructor and taken unchanged from the caller.
        req.setOrderType(orderType);
        return ServiceFactory.getServiceFactory().getPostService().postList(req)
                .compose(RxHelper.<BaseListResponse<PostItemBean>>handleResult());
    }

}
