/*
 * Sends the focus page's requests and keeps the star list the page shows. Star and post requests
 * go through RxHelper.handleResult and HttpRxObserver, so fail hands on only the exception
 * message; follow and unfollow use plain Retrofit callbacks and check the response code
 * themselves. No request writes userItemList; the caller stores a page of stars with the setter
 * and later reads a tapped position from it.
 */
package mall.ngmm365.com.home.focus;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.bean.UserItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.FollowReqParams;
import com.dorrotor.base_lib.net.req.PostListReq;
import com.dorrotor.base_lib.net.req.ResetNewMsgNumParams;
import com.dorrotor.base_lib.net.req.UnfollowReqParams;
import com.dorrotor.base_lib.net.res.VoidResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests the stars of the day and the posts of followed users, follows and unfollows, and keeps
 * the stars shown so that a tap's position finds its user.
 */
public class FocusModel {

    /** Search type of the post list that selects the posts of the users one follows. */
    private static final int SEARCH_TYPE_FOCUS = 1;

    /**
     * clearUserItemList assigns a new list rather than emptying this one, so a list taken earlier
     * with the getter is not changed.
     */
    private ArrayList<UserItemBean> userItemList = new ArrayList<>();

    public ArrayList<UserItemBean> getUserItemList() {
        return userItemList;
    }

    public void setUserItemList(ArrayList<UserItemBean> userItemList) {
        this.userItemList = userItemList;
    }

    public void clearUserItemList() {
        userItemList = new ArrayList<>();
    }

    public void getStartOfDayInfo(int pageNumber, int pageSize, GetStartOfDayListener listener) {
        Map<String, Object> req = new HashMap<>();
        req.put("pageNumber", pageNumber);
        req.put("pageSize", pageSize);
        ServiceFactory.getServiceFactory().getUserService().starOfDay(req)
                .compose(RxHelper.<ArrayList<UserItemBean>>handleResult())
                .subscribe(new HttpRxObserver<ArrayList<UserItemBean>>(this + "getStartOfDayInfo") {
                    @Override
                    public void success(ArrayList<UserItemBean> list) {
                        // The list goes to the listener unchanged and may be null.
                        listener.doInSuccess(list);
                    }

                    @Override
                    public void fail(Throwable e) {
                        listener.doInFail(e.getMessage());
                    }
                });
    }

    /**
     * Fetches one page of the followed users' posts; the whole list response, not just its data,
     * goes to the listener.
     */
    public void getFocusData(int pageNumber, int pageSize, GetFocusListener listener) {
        PostListReq req = new PostListReq();
        req.setSearchType(SEARCH_TYPE_FOCUS);
        req.setPageNumber(pageNumber);
        req.setPageSize(pageSize);
        ServiceFactory.getServiceFactory().getPostService().postList(req)
                .compose(RxHelper.<BaseListResponse<PostItemBean>>handleResult())
                .subscribe(new HttpRxObserver<BaseListResponse<PostItemBean>>(this + "getFocusData") {
                    @Override
                    public void success(BaseListResponse<PostItemBean> result) {
                        listener.doInSuccess(result);
                    }

                    @Override
                    public void fail(Throwable e) {
                        listener.doInFail(e.getMessage());
                    }
                });
    }

    /**
     * The signed-in user has seen the feed of followed users: its red-dot counter is cleared.
     */
    public void initFeedService(long userId) {
        // Both outcomes are ignored, so the caller gets no word of success or failure.
        ServiceFactory.getServiceFactory().getMessageServiceV2()
                .resetNewMsgNum(new ResetNewMsgNumParams(ResetNewMsgNumParams.RESET_RED_NUM_FEED_BUBBLE_KEY))
                .subscribe(new HttpRxObserver<VoidResponse>(this + "initFeedService") {
                    @Override
                    public void success(VoidResponse response) {
                    }

                    @Override
                    public void fail(Throwable e) {
                    }
                });
    }

    public void follow(long userId, FollowListener listener) {
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers the
        // callback on the main thread.
        ServiceFactory.getServiceFactory().getFollowerService().follow(new FollowReqParams(userId)).enqueue(new Callback<BaseResponse<Integer>>() {
            @Override
            public void onResponse(Call<BaseResponse<Integer>> call, Response<BaseResponse<Integer>> response) {
                BaseResponse<Integer> body = response.body();
                // An HTTP error leaves body null; that, or any code other than 10000, counts as
                // failure, passing the server's desc when there is a body and a fixed message
                // otherwise.
                if (body == null || body.getCode() != 10000) {
                    listener.doInFail(body != null ? body.getDesc() : "添加关注失败");
                    return;
                }
                // The response data, an Integer, goes to the listener as it is and may be null.
                listener.doInSuccess(body.getData());
            }

            @Override
            public void onFailure(Call<BaseResponse<Integer>> call, Throwable t) {
                // With no response at all, a fixed network message is passed and the Throwable is
                // dropped.
                listener.doInFail("网络开小差,请稍后重试");
            }
        });
    }

    public void unFollow(long userId, UnFollowListener listener) {
        ServiceFactory.getServiceFactory().getFollowerService().unfollow(new UnfollowReqParams(userId)).enqueue(new Callback<VoidResponse>() {
            @Override
            public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                VoidResponse body = response.body();
                // Same checks as follow, with its own fallback message; success carries no data.
                if (body == null || body.getCode() != 10000) {
                    listener.doInFail(body != null ? body.getDesc() : "取消关注失败");
                    return;
                }
                listener.doInSuccess();
            }

            @Override
            public void onFailure(Call<VoidResponse> call, Throwable t) {
                listener.doInFail("网络开小差,请稍后重试");
            }
        });
    }

    public interface GetStartOfDayListener {
        void doInSuccess(ArrayList<UserItemBean> datas);

        void doInFail(String msg);
    }

    public interface GetFocusListener {
        void doInSuccess(BaseListResponse<PostItemBean> result);

        void doInFail(String msg);
    }

    public interface FollowListener {
        void doInSuccess(Integer state);

        void doInFail(String msg);
    }

    public interface UnFollowListener {
        void doInSuccess();

        void doInFail(String msg);
    }
}
