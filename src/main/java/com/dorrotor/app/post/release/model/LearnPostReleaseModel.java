/*
 * Replaces PostReleaseModel's create step with a request to LearnModel.learnSign, keeping the
 * inherited publishPost image compression and upload that runs first. createPost builds a
 * SignCreateReq from PostReleaseContentMgr.params(). On success it combines the server's totalDays
 * and postId with the locally held content, cover URL and logged-in user id into an
 * ArticleSuccessBean for the presenter. On failure it passes the presenter either the server's
 * message or a fixed retry message. Unlike the base create, it sends no title, period, scroll
 * image URLs or post type, and it records no tracking and deletes no compressed files.
 */
package com.dorrotor.app.post.release.model;

import android.content.Context;

import com.dorrotor.app.post.release.bean.ArticleSuccessBean;
import com.dorrotor.app.post.release.contract.PostReleaseContract;
import com.dorrotor.app.post.release.util.PostConvertUtil;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.req.learn.SignCreateReq;
import com.dorrotor.base_lib.net.res.learn.LearnSignResponse;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.R;

import io.reactivex.disposables.Disposable;

public class LearnPostReleaseModel extends PostReleaseModel {

    public LearnPostReleaseModel(Context context,
                                 PostReleaseContract.Presenter presenter) {
        super(context, presenter);
    }

    @Override
    protected void createPost() {

        // Declared final so the anonymous observer can read the content and cover URL when the
        // response arrives.
        final PostReleaseParams params = PostReleaseContentMgr.params();
        SignCreateReq signCreateReq = new SignCreateReq();
        signCreateReq.setScrollTagImage(PostConvertUtil.convertYouhaohuoImages(params.getPostImageList()));
        signCreateReq.setContent(params.getPostContent());
        signCreateReq.setMentionIdList(PostConvertUtil.convertUserIds(params.getUserList()));
        signCreateReq.setTopicIdList(PostConvertUtil.convertTopicIds(params.getTopicList()));
        signCreateReq.setGoods(PostConvertUtil.convertGoods(params.getGoodsList()));

        // The course and subject ids are copied from params as they are, with no checks.
        signCreateReq.setCourseId(params.getCourseId());
        signCreateReq.setSubjectId(params.getSubjectId());

        LearnModel.newInstance()
                .learnSign(signCreateReq)
                .subscribe(new HttpRxObserver<LearnSignResponse>("learnSign") {

                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(LearnSignResponse learnSignResponse) {
                        int totalDays = learnSignResponse.getTotalDays();
                        // The string resource is used as a format pattern, and totalDays fills its
                        // placeholder; for example, 7 days puts 7 into the title.
                        String resultTitle = String.format(mContext.getResources().getString(R.string.post_article_post_learn_share_title), totalDays);
                        String resultContent = params.getPostContent();
                        String resultCoverImage = params.getPostCoverOssUrl();
                        long postId = learnSignResponse.getPostId();
                        long userId = LoginUtils.getUserId(mContext);

                        ArticleSuccessBean articleSuccessBean = new ArticleSuccessBean();
                        articleSuccessBean.setTitle(resultTitle);
                        articleSuccessBean.setContent(resultContent);
                        articleSuccessBean.setCoverUrl(resultCoverImage);
                        articleSuccessBean.setPostId(postId);
                        articleSuccessBean.setAuthorId(userId);
                        articleSuccessBean.setLearnSignResponse(learnSignResponse);
                        mPresenter.createArticleSuccess(articleSuccessBean);
                    }

                    @Override
                    public void fail(Throwable t) {
                        // A ServerException's message is shown to the user as it is; any other
                        // failure, such as a network error, gets the fixed retry message.
                        if (t instanceof ServerException) {
                            mPresenter.createArticleFail(t.getMessage());
                        } else {
                            mPresenter.createArticleFail("网络开小差,请稍后重试");
                        }
                    }
                });
    }
}
