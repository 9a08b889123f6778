/*
 * Loads and holds the discovery screen's data: init() fires three independent model requests, for
 * banners, hot topics and suggested users, and each callback pushes its result into the adapter
 * the matching getter created earlier. The model keeps the topic and user lists that the click
 * handlers index into, so adapter positions line up with model data. Each request sets its own
 * error flag on failure, and view.showError() is called only when all three have failed. Follow
 * and unfollow results go to FollowStatusHelper, and notifyFollowStatus writes status changes back
 * into the user list.
 */
package mall.ngmm365.com.home.find.index;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.FindBannerBean;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.bean.UserPostBean;
import com.dorrotor.base_lib.bean.WorthyUserBean;
import com.dorrotor.base_lib.event.status.FollowStatusHelper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.yieldtrace.node_build.YNCommunity;

import java.util.ArrayList;
import java.util.List;

import mall.ngmm365.com.home.find.carousel.adapter.FindViewPagerAdapter;
import mall.ngmm365.com.home.find.edit.adapter.FindEditDetailAdapter;
import mall.ngmm365.com.home.find.edit.adapter.FindEditTitleAdapter;
import mall.ngmm365.com.home.find.edit.listener.EditListener;
import mall.ngmm365.com.home.find.follow.adapter.FindFollowDetailAdapter;
import mall.ngmm365.com.home.find.follow.adapter.FindFollowTitleAdapter;
import mall.ngmm365.com.home.find.follow.listener.FindFollowListener;

public class FindIndexPresenter implements FindIndexContract.Presenter, EditListener, FindFollowListener {
    public final FindIndexContract.View view;
    public final FindIndexModel model;

    /**
     * Created in the getters and null until those run, so init() and the click handlers need the
     * getters called first.
     */
    public FindViewPagerAdapter viewPagerAdapter;
    public FindEditTitleAdapter editTitleAdapter;
    public FindEditDetailAdapter editDetailAdapter;
    public FindFollowTitleAdapter followTitleAdapter;
    public FindFollowDetailAdapter followDetailAdapter;

    /**
     * Per-section failure flags for the current init() round, reset at its start; isStarLoadError
     * belongs to the banner request.
     */
    public boolean isEditLoadError;
    public boolean isFollowLoadError;
    public boolean isStarLoadError;

    /**
     * init() sets this to 1, and loadMoreData requests with its current value.
     */
    private int followPageNumber;

    public FindIndexPresenter(FindIndexContract.View view, FindIndexModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void init() {
        // Resetting the flags first means only failures from this round can add up to the full
        // error state.
        followPageNumber = 1;
        isEditLoadError = false;
        isFollowLoadError = false;
        isStarLoadError = false;

        model.getBannerList(2, 5, new FindIndexModel.FindBannerListListener() {
            @Override
            public void doInSuccess(List<FindBannerBean> list) {
                // Banner success only refills the carousel; showing content and ending the refresh
                // are left to the other two callbacks.
                viewPagerAdapter.setBannerBean((ArrayList<FindBannerBean>) list);
                viewPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void doInFail(String errorMsg) {
                isStarLoadError = true;
                view.showMsg(errorMsg);
                view.refreshFinish();
                notifyErrorHandler();
            }
        });

        model.getHotTopic(1, 1, 8, new FindIndexModel.QueryTopicListener() {
            @Override
            public void doInSuccess(ArrayList<TopicBean> topicBeans) {
                view.showContent();
                // Fewer than three topics is treated like none: with 2 topics the list is cleared,
                // both edit adapters get the model's emptied list, and the method returns early
                // with its own notify calls.
                if (!CollectionUtils.isEmpty(topicBeans)) {
                    if (CollectionUtils.size(topicBeans) < 3) {
                        topicBeans.clear();

                        model.clearEditFeatureList();
                        editTitleAdapter.setData(model.getEditFeatureList());
                        editTitleAdapter.notifyDataSetChanged();

                        editDetailAdapter.setData(model.getEditFeatureList());
                        editDetailAdapter.notifyDataSetChanged();
                        return;
                    }
                    // The model keeps the same list the adapters show, so openArticlePageFromEdit
                    // can index it by adapter position.
                    model.setEditFeatureList(topicBeans);
                    editTitleAdapter.setData(topicBeans);
                    editDetailAdapter.setData(topicBeans);
                }else {
                    model.clearEditFeatureList();
                    editTitleAdapter.setData(model.getEditFeatureList());
                    editDetailAdapter.setData(model.getEditFeatureList());
                }
                editTitleAdapter.notifyDataSetChanged();
                editDetailAdapter.notifyDataSetChanged();
                view.refreshFinish();
            }

            @Override
            public void doInFail(String errorMsg) {
                isEditLoadError = true;
                view.showMsg(errorMsg);
                view.refreshFinish();
                notifyErrorHandler();
            }
        });

        model.getWorthyFollow(followPageNumber, 20, new FindIndexModel.GetWorthyFollowListener() {
            @Override
            public void doInSuccess(ArrayList<WorthyUserBean> worthyUserBeans) {
                view.showContent();
                // Both follow adapters get one list, either the fetched users or the model's
                // emptied list, so the positions they report match model.getWorthyUserList().
                if (!CollectionUtils.isEmpty(worthyUserBeans)) {
                    model.setWorthyUserList(worthyUserBeans);
                    followTitleAdapter.setData(worthyUserBeans);
                    followTitleAdapter.notifyDataSetChanged();

                    followDetailAdapter.setData(worthyUserBeans);
                }else {
                    model.clearWorthyUserList();
                    followTitleAdapter.setData(model.getWorthyUserList());
                    followTitleAdapter.notifyDataSetChanged();

                    followDetailAdapter.setData(model.getWorthyUserList());
                }
                followDetailAdapter.notifyDataSetChanged();
                view.refreshFinish();
            }

            @Override
            public void doInFail(String errorMsg) {
                isFollowLoadError = true;
                view.showMsg(errorMsg);
                view.refreshFinish();
                notifyErrorHandler();
            }
        });
    }

    public void notifyErrorHandler() {
        // All three must fail; for example, a banner failure with working topics leaves the other
        // sections on screen and only shows a toast.
        if (isStarLoadError && isEditLoadError && isFollowLoadError) {
            view.showError();
        }
    }

    @Override
    public void notifyFollowStatus(long followId, int followStatus) {
        // -1 marks no match; if several entries share the id, each is updated and the last index
        // found is the one redrawn.
        int changePosition = -1;
        ArrayList<WorthyUserBean> list = model.getWorthyUserList();
        for (int i = 0; i < CollectionUtils.size(list); i++) {
            WorthyUserBean bean = list.get(i);
            if (bean.getUserId() == followId) {
                bean.setFollowStatus(followStatus);
                changePosition = i;
            }
        }
        if (changePosition == -1) {
            return;
        }
        // The list was changed in place; it is stored again and the detail adapter is given the
        // model's list before only the changed row is redrawn, while the title adapter is not
        // refreshed.
        model.setWorthyUserList(list);
        followDetailAdapter.setData(model.getWorthyUserList());
        followDetailAdapter.notifyItemChanged(changePosition);
    }

    @Override
    public FindViewPagerAdapter getCarouselViewPagerAdapter() {
        // Each getter builds a new adapter and replaces the stored one, so calling a getter twice
        // leaves the first adapter on screen without updates.
        viewPagerAdapter = new FindViewPagerAdapter(view.getViewContext());
        return viewPagerAdapter;
    }

    @Override
    public FindEditTitleAdapter getEditFeaturedTitleAdapter() {
        editTitleAdapter = new FindEditTitleAdapter(view.getViewContext(), this);
        return editTitleAdapter;
    }

    @Override
    public FindEditDetailAdapter getEditFeaturedDetailAdapter() {
        editDetailAdapter = new FindEditDetailAdapter(view.getViewContext(), this);
        return editDetailAdapter;
    }

    @Override
    public FindFollowTitleAdapter getFollowTitleAdapter() {
        followTitleAdapter = new FindFollowTitleAdapter(view.getViewContext());
        return followTitleAdapter;
    }

    @Override
    public FindFollowDetailAdapter getFollowDetailAdapter() {
        followDetailAdapter =  new FindFollowDetailAdapter(view.getViewContext() , this);
        return followDetailAdapter;
    }

    public void loadMoreData() {
        // Results are appended through the model and the detail adapter receives the combined
        // list; an empty page only shows the no-more-data message.
        model.getWorthyFollow(followPageNumber, 20, new FindIndexModel.GetWorthyFollowListener() {
            @Override
            public void doInSuccess(ArrayList<WorthyUserBean> worthyUserBeans) {
                if (!CollectionUtils.isEmpty(worthyUserBeans)) {
                    model.addWorthyData(worthyUserBeans);
                    followDetailAdapter.setData(model.getWorthyUserList());
                    followDetailAdapter.notifyDataSetChanged();
                } else {
                    view.showMsg("没有更多数据了");
                }
                view.loadMoreFinish();
            }

            @Override
            public void doInFail(String errorMsg) {
                view.showMsg(errorMsg);
                view.loadMoreFinish();
            }
        });
    }

    @Override
    public void openArticlePageFromEdit(int position) {
        // position indexes the model's topic list, which is the list the edit adapters were given.
        long id = model.getEditFeatureList().get(position).getTopicId();
        ARouterEx.Topic.skipToTopicPage(id).navigation(view.getViewContext());
    }

    @Override
    public void openMoreFeatures() {
        ARouterEx.Topic.skipToTopicListActivity().navigation(view.getViewContext());
    }

    @Override
    public void openPersonPageByWorthy(int worthyPosition) {
        WorthyUserBean worthyUserBean = model.getWorthyUserList().get(worthyPosition);
        long id = worthyUserBean.getUserId();
        view.openPersonPage(id);
    }

    @Override
    public void openPostPageByWorthy(int worthyPosition, int postPosition) {
        WorthyUserBean worthyUserBean = model.getWorthyUserList().get(worthyPosition);
        List<UserPostBean> userPostBeans = worthyUserBean.getUserPost();
        // Users without posts are skipped; otherwise postPosition indexes that user's post list.
        if (CollectionUtils.isEmpty(userPostBeans)) {
            return;
        }
        long id = userPostBeans.get(postPosition).getPostId();
        ARouterEx.Home.skipToArticlePage(id).navigation(view.getViewContext());
        YNCommunity.INSTANCE.recordEnterNode("社区主页_发现");
    }

    @Override
    public void followByWorthy(int position) {
        // The follow decision runs inside the runnable handed to GuestEngine, so the list entry is
        // read only when that runnable runs.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            WorthyUserBean worthyUserBean = model.getWorthyUserList().get(position);
            long userId = worthyUserBean.getUserId();
            // Status 0 means not followed, so it follows; any other value unfollows. The entry
            // itself is not changed here; only notifyFollowStatus writes statuses into the list.
            if (worthyUserBean.getFollowStatus() == 0) {
                followByWorthy(userId);
            } else {
                unFollowByWorthy(userId);
            }
        }, true, null);
    }

    private void followByWorthy(long userId) {
        model.follow(userId, new FindIndexModel.FollowListener() {
            @Override
            public void doInSuccess(Integer followStatus) {
                // A null status is not forwarded, so nothing is reported for that request.
                if (followStatus != null) {
                    FollowStatusHelper.notify(userId, followStatus);
                }
            }

            @Override
            public void doInFail(String errorMsg) {
                view.showMsg(errorMsg);
            }
        });
    }

    private void unFollowByWorthy(long userId) {
        model.unFollow(userId, new FindIndexModel.UnFollowListener() {
            @Override
            public void doInSuccess() {
                // Unfollow reports status 0, the same value followByWorthy treats as not followed.
                FollowStatusHelper.notify(userId, 0);
            }

            @Override
            public void doInFail(String errorMsg) {
                view.showMsg(errorMsg);
            }
        });
    }
}
