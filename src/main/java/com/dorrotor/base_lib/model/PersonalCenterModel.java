/*
 * Wraps personal-center calls as RxJava Observables: the home page, another user's profile, and
 * the food and knowledge collection lists. Each call is built from ServiceFactory and passed
 * through RxHelper.handleResult(). The home page and profile go to the personal-center service,
 * while both collection lists go to the knowledge service. The model keeps no state and is reached
 * through the single instance from newInstance().
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.req.PersonalDetailReqParams;
import com.dorrotor.base_lib.net.req.SearchSolidFoodReqParams;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.CollectKnowListResponse;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;
import com.dorrotor.base_lib.net.res.solidfood.MyCollectBean;

import io.reactivex.Observable;

public class PersonalCenterModel {

    private PersonalCenterModel(){}

    /**
     * The instance is created once, on the first newInstance() call, when the JVM initializes this
     * holder class.
     */
    private static final class PersonalCenterModelHolder{
        static final PersonalCenterModel model = new PersonalCenterModel();
    }

    public static PersonalCenterModel newInstance(){
        return PersonalCenterModelHolder.model;
    }

    /**
     * 个人中心首页
     * @return  个人中心首页
     */
    public Observable<QueryHomeRes> queryHome(){
        return ServiceFactory.getServiceFactory()
                .getPersonalCenterService()
                .queryHome(new VoidReq())
                .compose(RxHelper.<QueryHomeRes>handleResult())
                .onErrorReturnItem(new QueryHomeRes());
    }

    /**
     * 其他人的个人主页
     * @param id    当前用户ID
     * @param otherId  被查看用户的Id
     */
    public Observable<PersonalDetailBean> getPersonalDetail(long id,long otherId){
        // The viewed user's ID goes into the follow field, and the birth status is fixed at 1;
        // both IDs are sent as given.
        PersonalDetailReqParams params = new PersonalDetailReqParams();
        params.setCurrentUserId(id);
        params.setFollow(otherId);
        params.setBirthStatus(1);
        return ServiceFactory.getServiceFactory()
                .getPersonalCenterService()
                .personalDetail_Ob(params)
                .compose(RxHelper.handleResult());
    }


    /**
     * 辅食收藏
     */
    public Observable<BaseListResponse<MyCollectBean>> getColectFoodListBean(SearchSolidFoodReqParams searchSolidFoodReqParams) {
        // Both collection lists take the same SearchSolidFoodReqParams type and pass it through
        // unchanged.
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .colectFoodListIndex(searchSolidFoodReqParams)
                .compose(RxHelper.<BaseListResponse<MyCollectBean>>handleResult());
    }
    /**
     * 知识库 收藏
     * @param searchSolidFoodReqParams 请求体
     */
    public Observable<CollectKnowListResponse> getColectKnowListBean(SearchSolidFoodReqParams searchSolidFoodReqParams) {
        return ServiceFactory.getServiceFactory()
                .getKnowledgeService()
                .colectKnowListIndex(searchSolidFoodReqParams)
                .compose(RxHelper.handleResult());
    }
}
