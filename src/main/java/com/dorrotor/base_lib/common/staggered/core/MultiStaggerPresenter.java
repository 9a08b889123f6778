/*
 * Turns posts and pinned topics into a staggered grid of view binders and keeps that grid in step
 * with later events. The constructor derives a column width from the view's layout helper.
 * getAdapter creates the adapter that every other method writes into, so it must be called before
 * init, loadMoreFinish or the notify methods. init places topic cards among the post cards at
 * their requested rows, loadMoreFinish appends posts, and the notify methods edit or remove post
 * binders that already exist. Card taps come back through the listener methods, which open pages
 * or send likes through the model.
 */
package com.dorrotor.base_lib.common.staggered.core;

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.PostItemBean;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.common.staggered.post.IPostStaggerListener;
import com.dorrotor.base_lib.common.staggered.post.MultiStaggerPostBean;
import com.dorrotor.base_lib.common.staggered.post.MultiStaggerPostViewBinder;
import com.dorrotor.base_lib.common.staggered.topic.ITopicStaggerListener;
import com.dorrotor.base_lib.common.staggered.topic.MultiStaggerTopicBean;
import com.dorrotor.base_lib.common.staggered.topic.MultiStaggerTopicViewBinder;
import com.dorrotor.base_lib.event.status.PostLikeStatusHelper;
import com.dorrotor.base_lib.net.bean.TopicPinBean;
import com.dorrotor.base_lib.net.bean.TopicPinUserBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiStaggerPresenter implements MultiStaggerContract.Presenter, ITopicStaggerListener, IPostStaggerListener {
    public final MultiStaggerContract.View mView;
    private final MultiStaggerModel mModel;
    private MultiStaggerAdapter mAdapter;
    /**
     * The width available to one grid column, handed to every post and topic binder for sizing.
     */
    private final int halfScreenWidth;
    /**
     * This value is passed to each post binder when the binder is created, so a change only
     * affects binders built afterwards; call setFromType before init if the first page should use
     * it.
     */
    private int fromType = 0;

    public MultiStaggerPresenter(MultiStaggerContract.View view, MultiStaggerModel model) {
        this.mView = view;
        this.mModel = model;

        StaggeredGridLayoutHelper layoutHelper = view.getStaggeredLayoutHelper();
        int hGap = layoutHelper.getHGap();
        int paddingLeft = layoutHelper.getPaddingLeft();
        int paddingRight = layoutHelper.getPaddingRight();
        // The space the two columns cannot use: the gap between them, both side paddings and a
        // further 8 pixels.
        int paddingOther = hGap + paddingLeft + paddingRight + 4 + 4;

        // Integer halving of what is left: on a 1080 px screen with a gap of 20 and paddings of 24
        // each, the result is (1080 - 76) / 2 = 502.
        halfScreenWidth = (ScreenUtils.getScreenWidth(view.getViewContext()) - paddingOther) / 2;

    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    /**
     * Taking ArrayList rather than List keeps this overload distinct from init(List) after type
     * erasure; callers holding a plain List of PostItemBean convert it with convertPostList first.
     */
    public void init(ArrayList<PostItemBean> articleData) {
        initMultiStaggerBeans(convertPostList(articleData), null);
    }

    public void init(List<PostItemBean> articleData, List<TopicPinBean> topicPinData) {
        initMultiStaggerBeans(convertPostList(articleData), convertTopicList(topicPinData));
    }

    public void init(List<MultiStaggerPostBean> multiStaggerPointList) {
        initMultiStaggerBeans(multiStaggerPointList, null);
    }

    public void initMultiStaggerBeans(List<MultiStaggerPostBean> multiStaggerPointList, List<MultiStaggerTopicBean> multiStaggerTopicList) {
        try {
            // Topics whose row lies more than one past the end of the posts are dropped: with 3
            // posts, a topic at row 4 stays and one at row 5 goes. The count includes every post,
            // even those skipped below for a zero id.
            if (!CollectionUtils.isEmpty(multiStaggerTopicList)) {
                Iterator<MultiStaggerTopicBean> iterator = multiStaggerTopicList.iterator();
                while (iterator.hasNext()) {
                    MultiStaggerTopicBean topicBean = iterator.next();
                    int pos = topicBean.getPosition();
                    if (pos > (CollectionUtils.size(multiStaggerPointList) + 1)) {
                        iterator.remove();
                    }
                }
            }

            List<BaseViewBinder> list = new ArrayList<>();
            if (!CollectionUtils.isEmpty(multiStaggerPointList)) {
                for (int i = 0; i < CollectionUtils.size(multiStaggerPointList); i++) {
                    MultiStaggerPostBean articleBean = multiStaggerPointList.get(i);
                    // Posts with id 0 get no card.
                    if (articleBean.getPostId() == 0) {
                        continue;
                    }
                    list.add(new MultiStaggerPostViewBinder(mView.getViewContext(), articleBean, this, halfScreenWidth, fromType));
                }
            }
            if (!CollectionUtils.isEmpty(multiStaggerTopicList)) {
                for (int i = 0; i < CollectionUtils.size(multiStaggerTopicList); i++) {
                    MultiStaggerTopicBean topicBean = multiStaggerTopicList.get(i);
                    int position = topicBean.getPosition();
                    // Rows are 1-based, and rows of 0 or below are skipped. Topics are inserted in
                    // list order, each at most at the current end. With posts A, B and C, a topic
                    // at row 2 lands at index 1, giving A, T, B, C, and the position of a later
                    // topic counts the topics inserted before it.
                    if (position > 0) {
                        list.add(Math.min(position - 1, list.size()), new MultiStaggerTopicViewBinder(mView.getViewContext(), topicBean, this, halfScreenWidth));
                    }
                }
            }
            // The whole list is replaced, so the whole data set is refreshed. An exception before
            // this point leaves the adapter's old list in place, and every exception here is only
            // printed.
            mAdapter.setDataList(list);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void finishLoadMore(List<PostItemBean> postList) {
        List<MultiStaggerPostBean> articles = convertPostList(postList);
        loadMoreFinish(articles);
    }

    /**
     * Appends post cards after everything already shown; an empty or missing page returns without
     * touching the adapter.
     */
    public void loadMoreFinish(List<MultiStaggerPostBean> postList) {
        try {
            if (CollectionUtils.isEmpty(postList)) {
                return;
            }
            List<BaseViewBinder> dataList = mAdapter.getDataList();
            int curSize = dataList.size();
            for (MultiStaggerPostBean postBean : postList) {
                dataList.add(new MultiStaggerPostViewBinder(mView.getViewContext(), postBean, this, halfScreenWidth, fromType));
            }
            mAdapter.setDataList(dataList);
            // curSize is the count before appending: with 10 items shown and 6 new posts,
            // positions 10 to 15 are announced as inserted.
            mAdapter.notifyItemRangeInserted(curSize, postList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null entries are skipped, so the result can be shorter than the input. An empty or missing
     * input yields an empty list, never null.
     */
    public static List<MultiStaggerPostBean> convertPostList(List<PostItemBean> postList) {
        List<MultiStaggerPostBean> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(postList)) {
            return result;
        }
        for (PostItemBean item : postList) {
            if (item != null) {
                MultiStaggerPostBean itemBean = convertPost(item);
                result.add(itemBean);
            }
        }
        return result;
    }

    /**
     * Each topic maps to one bean in the same order; an empty or missing input gives an empty
     * list.
     */
    private List<MultiStaggerTopicBean> convertTopicList(List<TopicPinBean> topicList) {
        List<MultiStaggerTopicBean> result = new ArrayList<>();
        if (CollectionUtils.isEmpty(topicList)) {
            return result;
        }
        for (TopicPinBean item : topicList) {
            MultiStaggerTopicBean itemBean = convertTopic(item);
            result.add(itemBean);
        }
        return result;
    }

    /**
     * Copies the post's fields one to one. The image becomes the cover picture, and the
     * introduction becomes the card text.
     */
    public static MultiStaggerPostBean convertPost(PostItemBean item) {
        MultiStaggerPostBean itemBean = new MultiStaggerPostBean();
        itemBean.setPostId(item.getPostId());
        itemBean.setPostType(item.getPostType());
        itemBean.setAuthorId(item.getAuthorId());
        itemBean.setAuthorAvatar(item.getAuthorAvatar());
        itemBean.setAuthorName(item.getAuthorName());
        itemBean.setLight(item.isIsLight());
        itemBean.setLikeNum(item.getLikeNum());
        itemBean.setLike(item.isLike());
        itemBean.setPostCoverPic(item.getImage());
        itemBean.setPostIntroduction(item.getIntroduction());
        itemBean.setPostTitle(item.getTitle());
        itemBean.setTags(item.getTags());
        itemBean.setGoods(item.isGoods());
        itemBean.setRequestId(item.getRequestId());
        itemBean.setOpsRequestMisc(item.getOpsRequestMisc());
        return itemBean;
    }

    public static MultiStaggerTopicBean convertTopic(TopicPinBean item) {
        MultiStaggerTopicBean itemBean = new MultiStaggerTopicBean();
        // The topic's row becomes the 1-based position that initMultiStaggerBeans uses for
        // trimming and placement.
        itemBean.setPosition(item.getRow());
        itemBean.setPositionType(item.getPositionType());
        itemBean.setTopicId(item.getTopicId());
        itemBean.setTopicName(item.getTopicName());
        itemBean.setParticipateNum(item.getParticipateNum());
        itemBean.setUserId(item.getUserId());
        itemBean.setUserName(item.getUserName());
        itemBean.setUserAvatar(item.getUserAvatar());

        List<TopicPinUserBean> users = item.getUsers();
        List<MultiStaggerTopicBean.CommonStaggeredTopicUserBean> commonStaggeredTopicUserList = new ArrayList<>();
        // Each participating user is copied into the card's own user type, in the same order.
        for (int i = 0; i < CollectionUtils.size(users); i++) {
            TopicPinUserBean topicPinUserBean = users.get(i);
            MultiStaggerTopicBean.CommonStaggeredTopicUserBean commonStaggeredTopicUserBean = new MultiStaggerTopicBean.CommonStaggeredTopicUserBean();
            commonStaggeredTopicUserBean.setUserId(topicPinUserBean.getUserId());
            commonStaggeredTopicUserBean.setUserAvatar(topicPinUserBean.getUserAvatar());
            commonStaggeredTopicUserBean.setUserName(topicPinUserBean.getUserName());
            commonStaggeredTopicUserList.add(commonStaggeredTopicUserBean);
        }
        itemBean.setUsers(commonStaggeredTopicUserList);

        return itemBean;
    }

    @Override
    public MultiStaggerAdapter getAdapter() {
        // The adapter is created lazily from the view's context and layout helper, and later calls
        // return the same adapter.
        if (mAdapter == null) {
            mAdapter = new MultiStaggerAdapter(mView.getViewContext(), mView.getStaggeredLayoutHelper());
        }
        return mAdapter;
    }

    @Override
    public void openArticlePage(MultiStaggerPostBean articleBean) {
        if (articleBean == null) {
            return;
        }
        mView.openPostPage(articleBean.getPostId());
    }

    @Override
    public void likeArticle(MultiStaggerPostBean articleBean) {
        // The like is not sent directly: submitLikeData is handed to GuestEngine as a callback,
        // and GuestEngine decides whether it runs.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> submitLikeData(articleBean), true, null);
    }

    @Override
    public void openPersonPage(MultiStaggerPostBean articleBean) {
        ARouterEx.Person.skipToPersonPage(articleBean.getAuthorId()).navigation(mView.getViewContext());
    }

    @Override
    public void openTopicPage(MultiStaggerTopicBean topicBean) {
        if (topicBean == null) {
            return;
        }
        long topicId = topicBean.getTopicId();
        if (topicId == 0) {
            return;
        }
        ARouterEx.Topic.skipToTopicPage(topicId).navigation(mView.getViewContext());
    }

    private void submitLikeData(final MultiStaggerPostBean postBean) {
        // The requested state is the opposite of the bean's current like flag. The bean itself is
        // not changed here; on success, the requested state is broadcast through
        // PostLikeStatusHelper.
        final boolean isLike = !postBean.isLike();
        // Only a like, never an unlike, shows the toast and is tracked, and both happen before the
        // request is answered.
        if (isLike) {
            mView.showMsg(ToastUtils.getLikeDesc());
            Tracker.Article.likeEssay(postBean);
        }
        mModel.postLike(postBean.getAuthorId(), postBean.getPostId(), postBean.getPostType(), isLike, new MultiStaggerModel.PostLikeListener() {
            @Override
            public void doInSuccess(boolean result) {
                PostLikeStatusHelper.notify(postBean.getPostId(), isLike);
            }

            @Override
            public void doInFail(String msg) {
                // On failure the model's message is shown, and the bean stays as it was.
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void notifyLikeStatusChanged(long postId, boolean hasLike) {
        try {
            List<BaseViewBinder> dataList = mAdapter.getDataList();
            if (CollectionUtils.isEmpty(dataList)) {
                return;
            }
            // Only the first post card with this id is changed. Its count moves by one, so 10
            // becomes 11 on a like and 9 on an unlike, and then every position is refreshed.
            for (int i = 0; i < dataList.size(); i++) {
                BaseViewBinder viewBinder = dataList.get(i);
                if (viewBinder instanceof MultiStaggerPostViewBinder) {
                    MultiStaggerPostBean bean = ((MultiStaggerPostViewBinder) viewBinder).getBean();
                    if (bean != null && bean.getPostId() == postId) {
                        bean.setLike(hasLike);
                        if (hasLike) {
                            bean.setLikeNum(bean.getLikeNum() + 1L);
                        } else {
                            bean.setLikeNum(bean.getLikeNum() - 1L);
                        }
                        mAdapter.notifyItemRangeChanged(0, mAdapter.getItemCount());
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyPostDelete(long postId, long authorId) {
        try {
            List<BaseViewBinder> dataList = mAdapter.getDataList();
            if (CollectionUtils.isEmpty(dataList)) {
                return;
            }
            Iterator<BaseViewBinder> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                BaseViewBinder viewBinder = iterator.next();
                if (viewBinder instanceof MultiStaggerPostViewBinder) {
                    MultiStaggerPostBean bean = ((MultiStaggerPostViewBinder) viewBinder).getBean();
                    // A card is removed only when both the post id and the author id match, so the
                    // same post id with another author leaves the card in place.
                    if (bean != null && bean.getPostId() == postId && bean.getAuthorId() == authorId) {
                        iterator.remove();
                    }
                }
            }
            // getDataList hands out a copy: the adapter takes the shortened list back.
            mAdapter.setDataList(dataList);
            // Removals shift positions, so the whole set is refreshed.
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void notifyPostChange(long postId, String postTitle, String postContent, String postCover) {
        try {
            List<BaseViewBinder> dataList = mAdapter.getDataList();
            if (CollectionUtils.isEmpty(dataList)) {
                return;
            }
            int index = -1;
            // Every card with this id gets the new title, text and cover. index keeps only the
            // last match, and only that position is refreshed.
            for (int i = 0; i < CollectionUtils.size(dataList); i++) {
                BaseViewBinder viewBinder = dataList.get(i);
                if (viewBinder instanceof MultiStaggerPostViewBinder) {
                    MultiStaggerPostBean bean = ((MultiStaggerPostViewBinder) viewBinder).getBean();
                    if (bean != null && bean.getPostId() == postId) {
                        bean.setPostTitle(postTitle);
                        bean.setPostIntroduction(postContent);
                        bean.setPostCoverPic(postCover);
                        index = i;
                    }
                }
            }
            if (index != -1) {
                mAdapter.notifyItemChanged(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
