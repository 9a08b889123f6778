/*
 * Calls the follower and post services for the like list of one article and holds the likers
 * loaded so far. Each request runs asynchronously through Retrofit's enqueue and reports back
 * through a small listener interface with doInSuccess or doInFail. Success needs both an HTTP
 * success and a body code of 10000. Every other outcome reaches the caller as a failure message.
 * The accumulated list lives in likeList, which setLikeList replaces on a first page and
 * addLikeList extends on later pages.
 */
package mall.ngmm365.com.home.post.like.model;

import android.content.Context;

import com.dorrotor.base_lib.bean.LikeItemBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.FollowReqParams;
import com.dorrotor.base_lib.net.req.PostListUserReq;
import com.dorrotor.base_lib.net.req.UnfollowReqParams;
import com.dorrotor.base_lib.net.res.VoidResponse;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeListModel {

    /**
     * The article id and type are fixed at construction; the presenter reads them back and passes
     * them into fetchLikeData.
     */
    private final long articleId;

    private final int articleType;

    /**
     * Stays null until setLikeList is called; addLikeList appends to this list in place, so
     * setLikeList must come first.
     */
    private ArrayList<LikeItemBean> likeList;

    private final Context context;

    public LikeListModel(Context context, long articleId, int articleType){
        this.articleId = articleId;
        this.articleType = articleType;
        this.context = context;
    }

    /**
     * Asks the service to follow userId; when the code is 10000, the listener receives the new
     * follow status taken from the response data.
     */
    public void followUser(long userId, final FollowUserListener listener) {
        ServiceFactory.getServiceFactory().getFollowerService()
                .follow(new FollowReqParams(userId))
                .enqueue(new Callback<BaseResponse<Integer>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Integer>> call, Response<BaseResponse<Integer>> response) {
                        // An HTTP error hands over the raw error body text, which is null when
                        // there is no body; the return keeps the body checks below from running as
                        // well.
                        if (!response.isSuccessful()) {
                            String errorString = null;
                            try {
                                errorString = response.errorBody() != null ? response.errorBody().string() : null;
                                listener.doInFail(errorString);
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        BaseResponse<Integer> requestRes = response.body();
                        if (requestRes != null) {
                            int code = requestRes.getCode();
                            // 10000 is the success code; any other code passes the server's
                            // description to doInFail.
                            if (code != 10000) {
                                String codeDesc = requestRes.getDesc();
                                listener.doInFail(codeDesc);
                            } else {
                                Integer followStatus = requestRes.getData();
                                listener.doInSuccess(followStatus);
                            }
                        } else {
                            listener.doInFail("网络开小差,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Integer>> call, Throwable t) {
                        // Transport failures such as no connection or a timeout report the same
                        // generic retry message as a missing body.
                        listener.doInFail("网络开小差,请稍后重试");
                    }
                });
    }

    /**
     * Same flow as followUser, except success carries no data, so the caller has to set the
     * unfollowed status itself.
     */
    public void unFollowUser(long userId, final UnFollowUserListener listener) {
        ServiceFactory.getServiceFactory().getFollowerService()
                .unfollow(new UnfollowReqParams(userId))
                .enqueue(new Callback<VoidResponse>() {
                    @Override
                    public void onResponse(Call<VoidResponse> call, Response<VoidResponse> response) {
                        if (!response.isSuccessful()) {
                            String errorString = null;
                            try {
                                errorString = response.errorBody() != null ? response.errorBody().string() : null;
                                listener.doInFail(errorString);
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        VoidResponse requestRes = response.body();
                        if (requestRes != null) {
                            int code = requestRes.getCode();
                            if (code != 10000) {
                                String codeDesc = requestRes.getDesc();
                                listener.doInFail(codeDesc);
                            } else {
                                listener.doInSuccess();
                            }
                        } else {
                            listener.doInFail("网络开小差,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<VoidResponse> call, Throwable t) {
                        listener.doInFail("网络开小差,请稍后重试");
                    }
                });
    }

    /**
     * Loads one page of users who liked the article; pageNum and pageSize go straight into the
     * request, and the presenter asks for 10 per page.
     */
    public void fetchLikeData(long articleId, int articleType, int pageNum, int pageSize, final FetchLikeDataListener listener){

        ServiceFactory.getServiceFactory().getPostService()
                .postListUser(new PostListUserReq(articleId,articleType,pageNum,pageSize))
                .enqueue(new Callback<BaseResponse<ArrayList<LikeItemBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<ArrayList<LikeItemBean>>> call, Response<BaseResponse<ArrayList<LikeItemBean>>> response) {
                        if (!response.isSuccessful()) {
                            try {
                                String errorString = response.errorBody() != null ? response.errorBody().string() : null;
                                listener.doInFail(errorString);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        BaseResponse<ArrayList<LikeItemBean>> requestRes = response.body();
                        // A non-10000 code fails with its description whatever the data holds; a
                        // 10000 body with null data drops through to the generic failure below.
                        if (requestRes != null && 10000 != requestRes.getCode()) {
                            listener.doInFail(requestRes.getDesc());
                            return;
                        }

                        if (requestRes != null && requestRes.getData() != null) {
                            listener.doInSuccess(requestRes.getData());
                        } else {
                            listener.doInFail("网络开小差,请稍后重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ArrayList<LikeItemBean>>> call, Throwable t) {
                        listener.doInFail("网络开小差,请稍后重试");
                    }
                });
    }

    /**
     * Appends to the existing list in place and stores the same reference back, so an adapter
     * holding that reference sees the new rows once it is notified.
     */
    public void addLikeList(ArrayList<LikeItemBean> list){
        ArrayList<LikeItemBean> priList = getLikeList();
        priList.addAll(list);
        setLikeList(priList);
    }

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public ArrayList<LikeItemBean> getLikeList() {
        return likeList;
    }

    public void setLikeList(ArrayList<LikeItemBean> likeList) {
        this.likeList = likeList;
    }

    /**
     * In followUser, exactly one of these two methods runs per request.
     */
    public interface FollowUserListener {
        void doInSuccess(Integer followStatus);
        void doInFail(String errorMessage);
    }

    public interface UnFollowUserListener {
        void doInSuccess();
        void doInFail(String errorMessage);
    }

    /**
     * In fetchLikeData, exactly one of these runs per request; an empty page counts as success.
     */
    public interface FetchLikeDataListener{
        void doInSuccess(ArrayList<LikeItemBean> list);
        void doInFail(String errorMessage);
    }
}
