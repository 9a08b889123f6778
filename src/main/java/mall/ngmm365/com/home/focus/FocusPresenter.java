/*
 * Loads and holds the focus screen's data: a featured-user list kept in FocusModel and shown by
 * FindStarDetailAdapter, and a paged post feed handed to MultiStaggerPresenter. init resets paging
 * and starts two independent requests, each of which calls refreshFinish on success or failure.
 * loadMoreData continues from pageNumber. Bus updates from the fragment go to the section that
 * holds the item. getTodayStarDetailAdapter and getAdapter must run before init or loadMoreData,
 * because the callbacks use the adapters they create.
 */
package mall.ngmm365.com.home.focus;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.bean.UserItemBean;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerModel;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerPresenter;
import com.dorrotor.base_lib.event.status.FollowStatusHelper;
import com.dorrotor.base_lib.event.status.PostStatusEnum;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import java.util.ArrayList;

import mall.ngmm365.com.home.focus.star.adapter.FindStarDetailAdapter;
import mall.ngmm365.com.home.focus.star.listener.StarTodayListener;

public class FocusPresenter implements FocusContract.Presenter, StarTodayListener {

    public final FocusContract.View mView;
    public final FocusModel mModel;
    /**
     * Recreated on each getTodayStarDetailAdapter call; callbacks use the latest instance.
     */
    public FindStarDetailAdapter starDetailAdapter;

    /**
     * Both are created lazily in getAdapter and reused afterwards.
     */
    private MultiStaggerModel MultiStaggerModel;
    public MultiStaggerPresenter staggeredPresenter;

    /**
     * Used for both the first page and every load-more page.
     */
    private final int focusPageSize = 60;
    /**
     * Next page to request: init sets 1, and a successful page sets currentPage + 1, e.g. a
     * response for page 2 makes the next load-more ask for page 3.
     */
    public int pageNumber;

    public FocusPresenter(FocusContract.View mView, FocusModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void init() {
        pageNumber = 1;
        // 获取今日之星的数据
        mModel.getStartOfDayInfo(1, 8, new FocusModel.GetStartOfDayListener() {
            @Override
            public void doInSuccess(ArrayList<UserItemBean> datas) {
            mView.showContent();
                if(!CollectionUtils.isEmpty(datas)){
                    mModel.setUserItemList(datas);
                    starDetailAdapter.setUserData(datas);
                }else{
                    mModel.clearUserItemList();
                    starDetailAdapter.setUserData(mModel.getUserItemList());
                }
                starDetailAdapter.notifyDataSetChanged();
                mView.refreshFinish();
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
                mView.refreshFinish();
                mView.showError();
            }
        });
        // 获取关注列表数据
        mModel.getFocusData(1, focusPageSize, new FocusModel.GetFocusListener() {
            @Override
            public void doInSuccess(BaseListResponse<PostItemBean> result) {
                mView.refreshFinish();
                // Advances even when the page is empty.
                pageNumber = result.getCurrentPage() + 1; //为下次请求加载一下页数
                ArrayList<PostItemBean> datas = result.getData();
                // An empty first page clears the previous feed items.
                if(!CollectionUtils.isEmpty(datas)){
                    mView.showContent();
                    staggeredPresenter.init(datas);
                }else{
                    staggeredPresenter.init(new ArrayList<PostItemBean>());
                }
            }

            @Override
            public void doInFail(String msg) {
                mView.refreshFinish();
                mView.showError();
                mView.showMsg(msg);
            }
        });
    }

    /**
     * Checks that both references are set and the user is logged in before it reads the user id.
     */
    public void initFeedService() {
        if (mView != null &&
            mModel != null &&
            LoginUtils.isLogin(mView.getViewContext())) {
            long userId = LoginUtils.getUserId(mView.getViewContext());
            mModel.initFeedService(userId);
        }
    }

    @Override
    public MultiStaggerAdapter getAdapter() {
        // Created once, so repeated calls return the same adapter and keep the feed state.
        if(MultiStaggerModel == null){
            MultiStaggerModel = new MultiStaggerModel();
        }
        if(staggeredPresenter == null){
            staggeredPresenter = new MultiStaggerPresenter(mView, MultiStaggerModel);
            staggeredPresenter.setFromType(3);
        }
        return staggeredPresenter.getAdapter();
    }

    @Override
    public FindStarDetailAdapter getTodayStarDetailAdapter(){
        starDetailAdapter = new FindStarDetailAdapter(mView.getViewContext(), this);
        return starDetailAdapter;
    }

    @Override
    public void loadMoreData(){
        mModel.getFocusData(pageNumber, focusPageSize, new FocusModel.GetFocusListener() {
            @Override
            public void doInSuccess(BaseListResponse<PostItemBean> result) {
                mView.finishLoadMore();
                ArrayList<PostItemBean> datas = result.getData();
                if(!CollectionUtils.isEmpty(datas)){
                    // On an empty page pageNumber stays put, so the next load-more asks for the
                    // same page again.
                    pageNumber = result.getCurrentPage() + 1; //为下次请求加载一下页数
                    staggeredPresenter.finishLoadMore(datas);
                }else{
                    mView.showMsg("没有更多数据了");
                }
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
                mView.showError();
                mView.finishLoadMore();
            }
        });
    }

    @Override
    public void notifyLikeStatus(long postId, boolean isLike) {
        staggeredPresenter.notifyLikeStatusChanged(postId, isLike);
    }

    @Override
    public void notifyFollowStatus(long followId, int followStatus) {
        ArrayList<UserItemBean> datas = mModel.getUserItemList();
        int changePosition = -1;
        // Scans the whole list without stopping, so duplicates all get the new state and the last
        // matching index is the one notified; any nonzero status counts as followed.
        for(int i = 0; i < CollectionUtils.size(datas); i++){
            UserItemBean userItemBean = datas.get(i);
            long userId = userItemBean.getUserId();
            if(userId == followId){
                userItemBean.setFollow(followStatus != 0);
                changePosition = i;
            }
        }
        if(changePosition != -1){
            // Only rebinds and notifies the adapter when some user matched.
            mModel.setUserItemList(datas);
            starDetailAdapter.setUserData(mModel.getUserItemList());
            starDetailAdapter.notifyRecyclerAdapter(changePosition);
        }
    }

    @Override
    public void notifyPostDelete(long postId, long authorId) {
        staggeredPresenter.notifyPostDelete(postId, authorId);
    }

    @Override
    public void notifyPostChange(long postId, String title, String content, String cover, PostStatusEnum status) {
        // Only edits with UPDATE status are applied to the grid; other statuses are ignored.
        if (status.toValue() == PostStatusEnum.UPDATE.toValue()) {
            staggeredPresenter.notifyPostChange(postId, title, content, cover);
        }
    }

    @Override
    public void followFromStarToday(int position) {
        // The action runs through checkLogin, so the follow toggle is handed to GuestEngine
        // instead of running directly.
        checkLogin(() -> {
            UserItemBean userItemBean = mModel.getUserItemList().get(position);
            long userId = userItemBean.getUserId();

            boolean isFollow = userItemBean.getFollow();
            // Unfollow broadcasts status 0 as soon as the request starts, without waiting for the
            // result; follow broadcasts the state the server returns.
            if (isFollow) {
                unFollowUser(userItemBean);
                FollowStatusHelper.notify(userId, 0);
            } else {
                followUser(userItemBean);
            }
        });
    }

    private void followUser(UserItemBean userItemBean) {
        mModel.follow(userItemBean.getUserId(), new FocusModel.FollowListener() {
            @Override
            public void doInSuccess(Integer state) {
                // A null state broadcasts nothing, so the local follow flag stays as it was.
                if (state == null) {
                    return;
                }

                FollowStatusHelper.notify(userItemBean.getUserId(), state);
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    private void unFollowUser(UserItemBean userItemBean) {
        mModel.unFollow(userItemBean.getUserId(), new FocusModel.UnFollowListener() {
            @Override
            public void doInSuccess() {
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void openPersonPageFromStartToday(int position) {
        // position indexes the model's list, the same list passed to the adapter, so it must be a
        // current adapter position.
        long userId = mModel.getUserItemList().get(position).getUserId();
        mView.openPersonPage(userId);
    }

    /**
     * 用户操作前登陆判断
     */
    private void checkLogin(Runnable runnable) {
        // Wraps the action in GuestEngine.pretreatmentMethod, which decides whether the user
        // action runs.
        GuestEngine.INSTANCE.pretreatmentMethod(3, runnable, true, null);
    }

}
