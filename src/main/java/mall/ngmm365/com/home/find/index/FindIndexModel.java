/*
 * Holds the find feed's featured topics and recommended users and sends its network requests. Each
 * request unwraps its response through RxHelper.handleResult, and HttpRxObserver routes it to
 * success or fail, where fail passes only the exception message. The requests never fill the
 * lists; the caller stores results with the setters or addWorthyData and later looks a tapped
 * position up in them. Follow and unfollow go through a new FocusModel on each call.
 */
package mall.ngmm365.com.home.find.index;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.FindBannerBean;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.bean.WorthyUserBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.TopicListReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mall.ngmm365.com.home.focus.FocusModel;

/**
 * Requests of the find feed (banners, featured topics, recommended users, follow) and the lists
 * it shows, so that a tap's position finds its topic or user.
 */
public class FindIndexModel {

    /**
     * The setters store the caller's list itself, so later changes to that list show here.
     */
    private ArrayList<TopicBean> editFeatureList = new ArrayList<>();
    private ArrayList<WorthyUserBean> worthyUserList = new ArrayList<>();

    public ArrayList<TopicBean> getEditFeatureList() {
        return editFeatureList;
    }

    public void setEditFeatureList(ArrayList<TopicBean> editFeatureList) {
        this.editFeatureList = editFeatureList;
    }

    public void clearEditFeatureList() {
        // Assigns a new empty list rather than emptying the old one, so a list taken earlier with
        // the getter keeps its items.
        editFeatureList = new ArrayList<>();
    }

    public ArrayList<WorthyUserBean> getWorthyUserList() {
        return worthyUserList;
    }

    public void setWorthyUserList(ArrayList<WorthyUserBean> worthyUserList) {
        this.worthyUserList = worthyUserList;
    }

    public void clearWorthyUserList() {
        worthyUserList = new ArrayList<>();
    }

    public void addWorthyData(ArrayList<WorthyUserBean> more) {
        // Appends another page to the current list; more must not be null, or addAll throws.
        worthyUserList.addAll(more);
    }

    public void getBannerList(int type, int size, FindBannerListListener listener) {
        Map<String, Object> req = new HashMap<>();
        req.put("type", type);
        req.put("size", size);
        ServiceFactory.getServiceFactory().getPostService().findBannerList(req)
                .compose(RxHelper.<ArrayList<FindBannerBean>>handleResult())
                .subscribe(new HttpRxObserver<ArrayList<FindBannerBean>>(this + "getBannerList") {
                    @Override
                    public void success(ArrayList<FindBannerBean> list) {
                        // A null result becomes an empty list, so this listener never gets null.
                        listener.doInSuccess(list != null ? list : new ArrayList<>());
                    }

                    @Override
                    public void fail(Throwable e) {
                        listener.doInFail(e.getMessage());
                    }
                });
    }

    public void getHotTopic(int orderType, int pageNumber, int pageSize, QueryTopicListener listener) {
        ServiceFactory.getServiceFactory().getTopicService().getTopicList(new TopicListReq(orderType, pageNumber, pageSize))
                .compose(RxHelper.<BaseListResponse<TopicBean>>handleResult())
                .subscribe(new HttpRxObserver<BaseListResponse<TopicBean>>(this + "getHotTopic") {
                    @Override
                    public void success(BaseListResponse<TopicBean> result) {
                        // Unlike banners, topics can reach the listener as null, from a null
                        // result or a null data list.
                        listener.doInSuccess(result != null ? result.getData() : null);
                    }

                    @Override
                    public void fail(Throwable e) {
                        listener.doInFail(e.getMessage());
                    }
                });
    }

    public void getWorthyFollow(int pageNumber, int pageSize, GetWorthyFollowListener listener) {
        Map<String, Object> req = new HashMap<>();
        req.put("pageNumber", pageNumber);
        req.put("pageSize", pageSize);
        ServiceFactory.getServiceFactory().getUserService().worthyUserList(req)
                .compose(RxHelper.<ArrayList<WorthyUserBean>>handleResult())
                .subscribe(new HttpRxObserver<ArrayList<WorthyUserBean>>(this + "getWorthyFollow") {
                    @Override
                    public void success(ArrayList<WorthyUserBean> list) {
                        // The users list goes to the listener unchanged and may be null.
                        listener.doInSuccess(list);
                    }

                    @Override
                    public void fail(Throwable e) {
                        listener.doInFail(e.getMessage());
                    }
                });
    }

    /** Follows through the same request as the focus feed's stars. */
    public void follow(long userId, FollowListener listener) {
        // follow reads no FocusModel field, so a fresh instance behaves the same as a shared one.
        new FocusModel().follow(userId, listener);
    }

    public void unFollow(long userId, UnFollowListener listener) {
        new FocusModel().unFollow(userId, listener);
    }

    public interface FindBannerListListener {
        void doInSuccess(List<FindBannerBean> list);

        void doInFail(String errorMsg);
    }

    public interface QueryTopicListener {
        void doInSuccess(ArrayList<TopicBean> topicBeans);

        void doInFail(String errorMsg);
    }

    public interface GetWorthyFollowListener {
        void doInSuccess(ArrayList<WorthyUserBean> worthyUserBeans);

        void doInFail(String errorMsg);
    }

    /**
     * Being subtypes of FocusModel's listeners, these can be handed straight to FocusModel.follow
     * and unFollow.
     */
    public interface FollowListener extends FocusModel.FollowListener {
    }

    public interface UnFollowListener extends FocusModel.UnFollowListener {
    }
}
