/*
 * Runs the course comment screen. It loads the current user's info, the first page of comments
 * and, when the course has a related topic, the topic detail. It then handles sending, replying,
 * liking, deleting and paging comments, passing each result to the view. updateCourseBean must be
 * called before initData or any comment action, because it stores the course bean and picks the
 * model that makes every comment request. Loaded and locally built comments share one list, and
 * pageNumber holds the next page to request; the response callbacks update both.
 */
package com.dorrotor.lib.base.component.courseinteraction;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.KnowledgeReplyCommentBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.common.component.comment.floor.bean.CCommentFloorBean;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseListResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.TopicDetailReq;
import com.dorrotor.base_lib.net.req.UserInfoReq;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;
import com.dorrotor.lib.base.component.courseinteraction.model.EducationInteractionModel;
import com.dorrotor.lib.base.component.courseinteraction.model.ICourseInteractionModel;
import com.dorrotor.lib.base.component.courseinteraction.model.KnowledgeInteractionModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class CourseInteractionPresenter implements CourseInteractionContract.Presenter{

    /**
     * Local mirror of the comments shown in the view. It stays null until the first page loads or
     * a comment is sent; the callbacks below append to it, edit it and remove from it.
     */
    private ArrayList<KnowledgeCommentBean> knowledgeCommentList;
    /**
     * Next page to request. It is set to 1 before a first load and to the server's current page
     * plus one after each load that returns data, so paging follows what the server reports.
     */
    public int pageNumber;

    private CourseDetailBean courseDetailBean;
    /**
     * Set in updateCourseBean; every comment request, like and delete goes through it.
     */
    private  ICourseInteractionModel interactionModel;

    /**
     * Key strings built in initData from the class plus an action name; getUserInfo and
     * getCourseCommentList are handed to the observers of their requests.
     */
    private String getUserInfo, getInteractionZipBean, getCourseCommentList;
    /**
     * Same kind of key for the user actions, rebuilt each time the matching action runs.
     */
    private String loadMore, removeComment, sendComment, likeComment, replyComment;

    public final CourseInteractionContract.View mView;
    private final Context context;

    public CourseInteractionPresenter(CourseInteractionContract.View mView){
        this.mView = mView;
        // The context is read from the view once and reused for every observer.
        this.context = mView.getViewContext();
    }

    /**
     * Must run before initData and the comment actions, which use the bean and the model without
     * checking them. Any biz type other than 1 gets the education model, built with that type and
     * the course symbol.
     */
    @Override
    public void updateCourseBean(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
        // biz type 1 is a knowledge course
        if (courseDetailBean.getCourseBizType() == 1) {
            interactionModel = new KnowledgeInteractionModel();
        }else {
            interactionModel = new EducationInteractionModel(courseDetailBean.getCourseBizType(), courseDetailBean.getCourseSymbol());
        }

    }

    @Override
    public void initData() {
        // Loading is shown first and is replaced by content or an error state in the comment
        // callbacks below.
        mView.showLoading();
        getUserInfo = getClass() + "getUserIdLiveData";
        getInteractionZipBean = getClass() + "getInteractionZipBean";
        getCourseCommentList = getClass() + "getCourseCommentList";

        // The user-info request runs on its own, alongside the comment loading. Its observer
        // overrides only success, which passes the user to the view.
        UserInfoReq userInfoReq = new UserInfoReq();
        userInfoReq.setNeedIsFollow(false);
        ServiceFactory.getServiceFactory()
                .getUserService()
                .userInfo_Ob(userInfoReq)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<UserInfo>(context, getUserInfo) {
                    @Override
                    public void success(UserInfo userInfo) {
                        mView.updateUserInfoAdapter(userInfo);
                    }
                });

        long topicId = courseDetailBean.getTopicId();

        //如果话题ID不存在，走评论列表流程
        if (topicId <= 0) {
            mView.showRelationTopic(false);
            queryComment();
        } else {
            // With a topic, the topic detail and the first comment page are requested together, so
            // the board and the list appear at the same time.
            mView.showRelationTopic(true);
            Observable<TopicDetailBean> obTopicDetail = getTopicDetail_Ob(topicId);
            // Builds the first comment request from page 1, the same way queryComment does.
            pageNumber = 1;
            Observable<BaseListResponse<KnowledgeCommentBean>> obCommentList = queryCommentList();

            // queryCommentList returns null when the course bean is missing or its id is 0, and
            // then nothing is requested here.
            if (obCommentList != null) {
                // zip waits for one result from each request and pairs them into an
                // InteractionZipBean. An error in either request goes to fail, so the board and
                // the list succeed or fail together.
                Observable.zip(obTopicDetail, obCommentList, InteractionZipBean::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpRxObserver<InteractionZipBean>(context, "getInteractionZipBean") {
                            @Override
                            public void success(InteractionZipBean interactionZipBean) {
                                TopicDetailBean topicDetailBean = interactionZipBean.getTopicDetailBean();
                                BaseListResponse<KnowledgeCommentBean> listResponse = interactionZipBean.getBaseListResponse();
                                mView.updateTopicBoard(topicDetailBean);
                                ArrayList<KnowledgeCommentBean> data = listResponse.getData();
                                // For example, a response reporting current page 1 sets pageNumber
                                // to 2, the page that loadMore asks for next.
                                pageNumber = listResponse.getCurrentPage() + 1;
                                int total = listResponse.getTotalNumber();
                                // The server page becomes the local list and replaces anything
                                // held before.
                                setKnowledgeCommentList(data);
                                mView.setCommentTotalNum(total);
                                mView.showContent();
                                mView.initCommendFloor(data);
                            }

                            @Override
                            public void fail(Throwable throwable) {
                                mView.showError();
                                mView.toast(throwable.getMessage());
                            }
                        });
            }
        }
    }

    /**
     * Builds the topic-detail request for one topic id and passes it through
     * RxHelper.handleResult; initData zips it with the first comment page.
     */
    private Observable<TopicDetailBean> getTopicDetail_Ob(long topicId) {
        TopicDetailReq topicDetailReq = new TopicDetailReq();
        topicDetailReq.setTopicId(topicId);
        return ServiceFactory.getServiceFactory()
                .getTopicService()
                .getTopicDetail_Ob(topicDetailReq)
                .compose(RxHelper.handleResult());
    }

    /**
     * Returns the comment-page request for the current pageNumber, or null when there is no course
     * or its id is 0, so callers must check for null.
     */
    private Observable<BaseListResponse<KnowledgeCommentBean>> queryCommentList() {
        if (courseDetailBean == null || courseDetailBean.getId() == 0) {
            return null;
        }

        return interactionModel.queryCommentList(courseDetailBean.getId(), pageNumber, courseDetailBean.getSubItemIdForKnowledgeCommentRequest());
    }

    /**
     * Comment-only first load, used when the course has no topic. A course id of 0 or below stops
     * it before any request.
     */
    private void queryComment() {
        long goodsId = courseDetailBean.getId();
        long subItemId = courseDetailBean.getSubItemIdForKnowledgeCommentRequest();

        if (goodsId <= 0) {
            return;
        }

        // Starts again from page 1, so a repeated call reloads the list instead of appending to
        // it.
        pageNumber = 1;
        interactionModel.queryCommentList(goodsId, pageNumber, subItemId)
                .subscribe(new HttpRxObserver<BaseListResponse<KnowledgeCommentBean>>(context, getCourseCommentList) {
                    @Override
                    public void success(BaseListResponse<KnowledgeCommentBean> kCommentBeanBaseListResponse) {
                        ArrayList<KnowledgeCommentBean> data = kCommentBeanBaseListResponse.getData();
                        pageNumber = kCommentBeanBaseListResponse.getCurrentPage() + 1;
                        int total = kCommentBeanBaseListResponse.getTotalNumber();
                        setKnowledgeCommentList(data);
                        mView.setCommentTotalNum(total);
                        mView.showContent();
                        mView.initCommendFloor(data);
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        // On failure the content is still shown, without comments, where the
                        // zipped load shows an error state.
                        mView.toast("获取评论列表失败~");
                        mView.showContent();
                    }
                });
    }

    /**
     * Accepts 2 to 300 characters as counted by String.length. For example, a 1-character text
     * gets the minimum toast and a 301-character text gets the maximum toast, and neither is sent.
     */
    @Override
    public void sendComment(final String commentEt){

        if (mView  == null) {
            return;
        }
        if(commentEt.length() > 300){
            mView.toast("最多评论300个字哦~");
            return;
        }

        if (commentEt.length() < 2){
            mView.toast("最少评论2个字哦~");
            return;
        }

        sendComment = getClass() + "sendComment";
        mView.startLoading("评论中...");
        // The add request is throttled, so only the first of its emissions in any one-second
        // window reaches the observer.
        interactionModel
                .addComment(courseDetailBean.getId(), commentEt, courseDetailBean.getSubItemIdForKnowledgeCommentRequest())
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new HttpRxObserver<Long>(context, sendComment) {
                    @Override
                    public void success(Long commentId) {
                        // The returned id is wrapped in a locally built bean, already appended to
                        // the local list, which the view adds as a new floor and counts in the
                        // total.
                        KnowledgeCommentBean fakeCommentBean = createFakeCommentBean(mView.getViewContext(), commentEt, commentId);
                        if (fakeCommentBean != null) {
                            mView.showSoftKeyboard(false);
                            mView.operateCommentTotalNum(true);
                            mView.addCommentFloor(fakeCommentBean);
                        }
                        mView.stopLoading();
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.toast(throwable.getMessage());
                        mView.stopLoading();
                    }
                });
    }

    /**
     * Sends the requested like state. On success every local entry with that comment id gets the
     * new flag. On a false result or an error the view is set back to !isLike, the state before
     * the request.
     */
    @Override
    public void likeComment(long likeCommentId, long likeGroupId, boolean isLike){
        if(mView == null){
            return;
        }
        likeComment = getClass() + "likeComment";
        interactionModel
                .like(likeCommentId, likeGroupId, isLike)
                .subscribe(new HttpRxObserver<Boolean>(context, likeComment) {
                    @Override
                    public void success(Boolean isSuccess) {
                        if(isSuccess){
                            ArrayList<KnowledgeCommentBean> allCommentList = getKnowledgeCommentList();
                            for(KnowledgeCommentBean kcb : allCommentList){
                                if(kcb.getCommentId() == likeCommentId){
                                    kcb.setLike(isLike);
                                }
                            }
                            setKnowledgeCommentList(allCommentList);
                        }else {
                            mView.toast("点赞异常~");
                            mView.updateCommentLikeStatus(likeCommentId, likeGroupId, !isLike);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.toast("网络异常，点赞失败~");
                        mView.updateCommentLikeStatus(likeCommentId, likeGroupId, !isLike);
                    }
                });
    }

    /**
     * Uses the same 2-to-300 rule as sendComment. The request carries the replied-to floor's user
     * id, comment id and goods id, with the sub item id taken from the course.
     */
    @Override
    public void replyComment(final String replyEt, CCommentFloorBean commentFloorBean){
        if(mView == null){
            return;
        }

        if(replyEt.length() > 300){
            mView.toast("最多回复300个字哦~");
            return;
        }

        if (replyEt.length() < 2){
            mView.toast("最少回复2个字哦~");
            return;
        }

        replyComment = getClass() + "replyComment";
        mView.startLoading("回复评论中...");
        interactionModel
                .replyComment(commentFloorBean.getUserId(), replyEt, commentFloorBean.getCommentId(), commentFloorBean.getGoodsId(), courseDetailBean.getSubItemIdForKnowledgeCommentRequest())
                .subscribe(new HttpRxObserver<Long>(context, replyComment) {
                    @Override
                    public void success(Long commentId) {
                        // As with a new comment, the reply is shown as a floor of its own and
                        // counted in the total.
                        KnowledgeCommentBean fakeCommentBean = createFakeReplyCommentBean(mView.getViewContext(), replyEt, commentId, commentFloorBean);
                        if (fakeCommentBean != null) {
                            mView.showSoftKeyboard(false);
                            mView.operateCommentTotalNum(true);
                            mView.addCommentFloor(fakeCommentBean);
                        }
                        mView.stopLoading();
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.stopLoading();
                        mView.toast(throwable.getMessage());

                    }
                });
    }

    @Override
    public void removeComment(long commentId){
        // The entry is taken out of the local list only after the server confirms the delete.
        // Only the first entry with a matching id is removed, and the view is
        // updated only after the server confirms.
        ArrayList<KnowledgeCommentBean> knowledgeCommentList = getKnowledgeCommentList();
        if(CollectionUtils.isEmpty(knowledgeCommentList) || mView == null){
            return;
        }

        removeComment = getClass() + "removeComment";
        // The search only reads the list; a failed or refused delete leaves it unchanged.
        Iterator<KnowledgeCommentBean> it = knowledgeCommentList.iterator();
        boolean found = false;
        KnowledgeCommentBean target = null;
        while(it.hasNext()){
            KnowledgeCommentBean curCommnet = it.next();
            if(curCommnet.getCommentId() == commentId){
                target = curCommnet;
                found = true;
                break;
            }
        }
        // nothing to delete if the comment is not in the local list
        if(!found){
            return;
        }
        // The matched bean itself is kept, so the later removal works by object and not by
        // position.
        final KnowledgeCommentBean removedComment = target;
        mView.startLoading("删除中...");
        interactionModel
                .removeComment(commentId)
                .subscribe(new HttpRxObserver<Boolean>(context, removeComment) {
                    @Override
                    public void success(Boolean isSuccess) {
                        if(isSuccess){
                            // The list is read again at response time, since the field may have
                            // been replaced meanwhile, for example by a reload. If no element
                            // equals the bean, ArrayList.remove leaves the list unchanged.
                            ArrayList<KnowledgeCommentBean> currentList = getKnowledgeCommentList();
                            if (currentList != null) {
                                currentList.remove(removedComment);
                            }
                            mView.toast("删除成功");
                            // False is passed here where sends pass true, and then the floor with
                            // this id is removed from the view.
                            mView.operateCommentTotalNum(false);
                            mView.removeCommendFloor(commentId);
                        }else{
                            mView.toast("删除失败");
                        }
                        mView.stopLoading();
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.toast("删除失败");
                        mView.stopLoading();
                    }
                });
    }

    /**
     * Requests the page held in pageNumber. For example, after a first load reporting page 1 it
     * asks for page 2, and a response reporting page 2 moves pageNumber to 3.
     */
    @Override
    public void loadMore(){
        if(mView == null || courseDetailBean == null){
            return;
        }

        loadMore = getClass() + "loadMore";
        long subItemId = courseDetailBean.getSubItemIdForKnowledgeCommentRequest();
        interactionModel
                .queryCommentList(courseDetailBean.getId(), pageNumber, subItemId)
                .subscribe(new HttpRxObserver<BaseListResponse<KnowledgeCommentBean>>(context, loadMore) {
                    @Override
                    public void success(BaseListResponse<KnowledgeCommentBean> kCommentBeanBaseListResponse) {
                        //loadMore
                        ArrayList<KnowledgeCommentBean> data = kCommentBeanBaseListResponse.getData();
                        // An empty page only shows the end-of-list toast. pageNumber stays as it
                        // was, so a later call asks for the same page again.
                        if(CollectionUtils.isEmpty(data)){
                            mView.toast("没有更多数据了");
                            return;
                        }else{
                            pageNumber = kCommentBeanBaseListResponse.getCurrentPage() + 1;
                            // The new entries are appended to the local list and to the view in
                            // the same order.
                            addKnowledgeCommentList(data);
                            mView.addCommendFloor(data);
                        }
                    }

                    @Override
                    public void fail(Throwable throwable) {
                        mView.toast("获取更多失败~");
                    }
                });
    }

    /**
     * Builds the bean for a just-sent comment from the server id and the typed text, plus the
     * logged-in user's id, nickname and avatar. It adds the course's buy flag and id and a
     * create-time text for the current moment. It also appends the bean to the local list,
     * creating the list if it is still null, and never returns null.
     */
    public KnowledgeCommentBean createFakeCommentBean(Context context, String commentEt, long responseCommentId) {

        KnowledgeCommentBean responseKnowledgeCommentBean = new KnowledgeCommentBean();
        responseKnowledgeCommentBean.setComment(commentEt);
        responseKnowledgeCommentBean.setCommentId(responseCommentId);
        responseKnowledgeCommentBean.setBuy(courseDetailBean.isBuy());

        responseKnowledgeCommentBean.setUserId(LoginUtils.getUserId(context));
        responseKnowledgeCommentBean.setUserName(LoginUtils.getUserNickname(context));
        responseKnowledgeCommentBean.setUserAvatar(LoginUtils.getUserAvatar(context));

        responseKnowledgeCommentBean.setGoodsId(courseDetailBean.getId());

        Date now = new Date();
        responseKnowledgeCommentBean.setCreateTime(TimeFormatterUtils.getTimeSpanDesc(now.getTime()));

        ArrayList<KnowledgeCommentBean> knowledgeCommentBeanList = getKnowledgeCommentList();
        if (knowledgeCommentBeanList == null) {
            knowledgeCommentBeanList = new ArrayList<>();
        }
        knowledgeCommentBeanList.add(responseKnowledgeCommentBean);
        setKnowledgeCommentList(knowledgeCommentBeanList);

        return responseKnowledgeCommentBean;
    }

    /**
     * Builds the bean for a just-sent reply. Its buy flag and goods id come from the floor being
     * replied to, not the course, and its quoted part holds that floor's text and author name.
     * Like createFakeCommentBean, it appends the bean to the local list, creating the list if it
     * is null.
     */
    public KnowledgeCommentBean createFakeReplyCommentBean(Context context, String replyEt, long commentId, CCommentFloorBean currentKnowledgeCommentBean) {
        KnowledgeCommentBean responseKnowledgeCommentBean = new KnowledgeCommentBean();
        responseKnowledgeCommentBean.setCommentId(commentId);
        responseKnowledgeCommentBean.setComment(replyEt);
        responseKnowledgeCommentBean.setBuy(currentKnowledgeCommentBean.isBuy());
        responseKnowledgeCommentBean.setGoodsId(currentKnowledgeCommentBean.getGoodsId());

        Date now = new Date();
        responseKnowledgeCommentBean.setCreateTime(TimeFormatterUtils.getTimeSpanDesc(now.getTime()));

        responseKnowledgeCommentBean.setUserAvatar(LoginUtils.getUserAvatar(context));
        responseKnowledgeCommentBean.setUserName(LoginUtils.getUserNickname(context));
        responseKnowledgeCommentBean.setUserId(LoginUtils.getUserId(context));
   
        KnowledgeReplyCommentBean replyCommentBean = new KnowledgeReplyCommentBean();
        replyCommentBean.setComment(currentKnowledgeCommentBean.getComment());
        replyCommentBean.setUserName(currentKnowledgeCommentBean.getUserName());
        responseKnowledgeCommentBean.setReplyComment(replyCommentBean);

        ArrayList<KnowledgeCommentBean> knowledgeCommentBeanList = getKnowledgeCommentList();
        if (knowledgeCommentBeanList == null) {
            knowledgeCommentBeanList = new ArrayList<>();
        }
        knowledgeCommentBeanList.add(responseKnowledgeCommentBean);
        setKnowledgeCommentList(knowledgeCommentBeanList);

        return responseKnowledgeCommentBean;
    }

    /**
     * Appends a page to the local list. A null or empty list is first replaced with a new one; for
     * example, appending 10 entries to an empty list gives a new list of 10.
     */
    public void addKnowledgeCommentList(ArrayList<KnowledgeCommentBean> arrayList) {
        ArrayList<KnowledgeCommentBean> knowledgeCommentBeanList = getKnowledgeCommentList();
        if (CollectionUtils.isEmpty(knowledgeCommentBeanList)) {
            knowledgeCommentBeanList = new ArrayList<>();
        }
        knowledgeCommentBeanList.addAll(arrayList);
        setKnowledgeCommentList(knowledgeCommentBeanList);
    }


    /**
     * Returns the shared list itself, so callers such as likeComment and removeComment change it
     * in place.
     */
    public ArrayList<KnowledgeCommentBean> getKnowledgeCommentList() {
        return knowledgeCommentList;
    }

    /**
     * Replaces the list reference; callers that already hold the old list keep editing that old
     * one.
     */
    public void setKnowledgeCommentList(ArrayList<KnowledgeCommentBean> knowledgeCommentList) {
        this.knowledgeCommentList = knowledgeCommentList;
    }
}
