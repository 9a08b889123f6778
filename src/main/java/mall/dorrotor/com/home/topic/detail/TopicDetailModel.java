/*
 * Two requests in two styles: the topic detail comes back as an Observable passed through the
 * shared result handler, while the forbidden check returns a raw Retrofit Call, so its caller
 * reads the response code itself.
 */
package mall.dorrotor.com.home.topic.detail;

import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.TopicDetailReq;
import com.dorrotor.base_lib.net.req.UserIsForbiddenReq;

import io.reactivex.Observable;
import retrofit2.Call;

/**
 * Requests a topic's detail, and whether the user may post.
 */
public class TopicDetailModel {

    public Observable<TopicDetailBean> getTopicDetail(long topicId) {
        TopicDetailReq req = new TopicDetailReq();
        req.setTopicId(topicId);
        return ServiceFactory.getServiceFactory().getTopicService().getTopicDetail_Ob(req)
                .compose(RxHelper.<TopicDetailBean>handleResult());
    }

    public Call<BaseResponse<Boolean>> queryUserIsForbidden() {
        // The request object is created empty; nothing about the user is set here.
        return ServiceFactory.getServiceFactory().getUserService().userIsForbidden(new UserIsForbiddenReq());
    }
}
