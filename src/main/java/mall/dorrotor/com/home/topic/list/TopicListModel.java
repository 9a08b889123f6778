/*
 * Builds a topic list request from order type, page number and page size and returns the service
 * call with RxHelper.handleResult applied. It keeps no state, so paging lives entirely in
 * TopicListPresenter.
 */
package mall.dorrotor.com.home.topic.list;

import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.TopicListReq;

import io.reactivex.Observable;

/**
 * Requests one page of topics.
 */
public class TopicListModel {

    public Observable<BaseListResponse<TopicBean>> getTopicList(int orderType, int pageNumber, int pageSize) {
        return ServiceFactory.getServiceFactory().getTopicService().getTopicList(new TopicListReq(orderType, pageNumber, pageSize))
                .compose(RxHelper.<BaseListResponse<TopicBean>>handleResult());
    }
}
