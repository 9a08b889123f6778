/*
 * Implements the release Model: it checks whether the user may post, and it publishes a post in
 * two stages. publishPost first compresses and uploads the images in
 * PostReleaseContentMgr.params() through PostUtil. Only after that succeeds does it call
 * createPost or updatePost, each of which reads params again to build its request. Every outcome
 * goes back to the presenter through its own callback: permission, upload failure, create result
 * or update result. Subclasses override createPost to send a different request while keeping the
 * upload stage.
 */
package com.dorrotor.app.post.release.model;

import android.content.Context;
import android.text.TextUtils;

import com.dorrotor.app.post.release.bean.ArticleSuccessBean;
import com.dorrotor.app.post.release.contract.PostReleaseContract;
import com.dorrotor.app.post.release.util.PostConvertUtil;
import com.dorrotor.app.post.release.util.PostUtil;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.PostCreateReq;
import com.dorrotor.base_lib.net.req.PostUpdateReq;
import com.dorrotor.base_lib.net.req.UserIsForbiddenReq;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.NgmmSpanUtil;
import com.dorrotor.base_lib.utils.StorageUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostReleaseModel implements PostReleaseContract.Model {

    protected static final String LOG_TAG = PostReleaseModel.class.getSimpleName();

    /**
     * The application context is stored rather than the caller's context, so the model does not
     * keep an Activity alive.
     */
    protected Context mContext;
    protected PostReleaseContract.Presenter mPresenter;

    public PostReleaseModel(final Context context, final PostReleaseContract.Presenter presenter) {
        mContext = context.getApplicationContext();
        mPresenter = presenter;
    }

    @Override
    public void checkUserPostPermission() {

        // The request carries no fields set here.
        UserIsForbiddenReq req = new UserIsForbiddenReq();

        ServiceFactory.getServiceFactory().getUserService().userIsForbidden(req).enqueue(new Callback<BaseResponse<Boolean>>() {

            @Override
            public void onResponse(Call<BaseResponse<Boolean>> call, Response<BaseResponse<Boolean>> response) {
                // In Retrofit the body is null for non-2xx responses, and that case reports a
                // fixed failure text.
                BaseResponse<Boolean> body = response.body();
                if (body != null) {
                    // Only code 10000 reaches the success callback; any other code passes the
                    // server's description to the fail callback.
                    if (10000 != body.getCode()) {
                        mPresenter.checkUserPostPermissionFail(body.getDesc());
                        return;
                    }
                    // The Boolean is passed on unchanged, and it may be null.
                    Boolean data = body.getData();
                    mPresenter.checkUserPostPermissionSuccess(data);
                } else {
                    mPresenter.checkUserPostPermissionFail("失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Boolean>> call, Throwable t) {
                // Transport failures report the throwable's toString text.
                mPresenter.checkUserPostPermissionFail(t.toString());
            }
        });
    }

    @Override
    public void publishPost(final boolean create) {
        final PostReleaseParams params = PostReleaseContentMgr.params();
        //压缩图片 & 上传OSS
        PostUtil.compressAndUploadImages(params.getPostImageList()).subscribe(new RxObserver<List<PostImage>>("compressAndUploadImages") {
            @Override
            public void success(List<PostImage> postImageList) {
                if (create) {
                    //创建帖子
                    createPost();
                } else {
                    //更新帖子
                    updatePost();
                }
            }

            @Override
            public void start(Disposable d) {
            }

            @Override
            public void fail(Throwable e) {
                if (e != null) {
                    e.printStackTrace();
                }
                // A failure in either compression or upload ends up here, and no create or update
                // is attempted.
                mPresenter.uploadImgToOssFail();
            }
        });
    }

    /**
     * 创建帖子
     */
    protected void createPost() {
        PostReleaseParams params = PostReleaseContentMgr.params();
        // The content is run through formatStringFromNameToId together with the goods and user
        // lists before it becomes the request body.
        String convertHtml = NgmmSpanUtil.formatStringFromNameToId(
                params.getPostContent(),
                params.getGoodsList(),
                params.getUserList()
        );
        PostCreateReq req = new PostCreateReq();
        req.setAgeStageId(params.getPeriodId());
        // The title is set only when non-empty, whereas updatePost always sets it.
        if (!TextUtils.isEmpty(params.getPostTitle())) {
            req.setTitle(params.getPostTitle());
        }
        req.setContent(convertHtml);
        // The scroll image URLs and the tagged images are both derived from the same image list.
        req.setScrollImage(PostConvertUtil.createPostImageUrls(params.getPostImageList()));
        req.setScrollTagImage(PostConvertUtil.convertYouhaohuoImages(params.getPostImageList()));

        req.setTopicIdList(PostConvertUtil.convertTopicIds(params.getTopicList()));
        req.setGoods(PostConvertUtil.convertGoods(params.getGoodsList()));
        req.setMentionIdList(PostConvertUtil.convertUserIds(params.getUserList()));
        req.setParentChildTopicIdList(PostConvertUtil.convertTopicIds(params.getParentChildTopicList()));

        // Type 6 is set only when params mark the post as parent-child; otherwise the field keeps
        // the request's default.
        if (params.isPostParentChild()) {
            req.setPostType(6);
        }

        ServiceFactory.getServiceFactory().getPostService().postCreate_OB(req)
                .compose(RxHelper.<Long>handleResult())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long postId) {

                        // A null id becomes 0, so setPostId and the success bean always get a
                        // number.
                        if (postId == null) {
                            postId = 0L;
                        }
                        long userId = LoginUtils.getUserId(mContext);
                        PostReleaseParams params = PostReleaseContentMgr.params();
                        // The new id is stored in params before the tracking call below, which
                        // reads it back from params.
                        params.setPostId(postId);
                        String postCoverOssUrl = params.getPostCoverOssUrl();
                        ArticleSuccessBean articleSuccessBean = new ArticleSuccessBean();
                        articleSuccessBean.setTitle(params.getPostTitle());
                        articleSuccessBean.setContent(params.getPostContent());
                        articleSuccessBean.setCoverUrl(postCoverOssUrl);
                        articleSuccessBean.setPostId(postId);
                        articleSuccessBean.setAuthorId(userId);
                        mPresenter.createArticleSuccess(articleSuccessBean);

                        // Tracking is wrapped in try/catch so that an exception there cannot skip
                        // the file cleanup; the presenter has already been told of success by this
                        // point.
                        try {
                            //记录发帖埋点
                            Set<String> tagset = params.getPostImageTags();
                            Tracker.Article.post(params.getPostId(), params.getPostTitle(), tagset);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        //清空已经存在的压缩文件目录
                        StorageUtils.deleteNgmmCompressFile();
                        //清空已经存在的裁剪文件目录
                        StorageUtils.deleteNgmmCutFile();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Server errors show their message, and every other error gets the fixed
                        // retry message.
                        if (t instanceof ServerException) {
                            mPresenter.createArticleFail(t.getMessage());
                        } else {
                            mPresenter.createArticleFail("网络开小差,请稍后重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 更新帖子
     */
    protected void updatePost() {
        PostReleaseParams params = PostReleaseContentMgr.params();
        String convertHtml = NgmmSpanUtil.formatStringFromNameToId(params.getPostContent(),
                params.getGoodsList(),
                params.getUserList());

        PostUpdateReq req = new PostUpdateReq();
        req.setPostId(params.getPostId());
        req.setTitle(params.getPostTitle());
        req.setContent(convertHtml);
        req.setAgeStageId(params.getPeriodId());
        req.setScrollTagImage(PostConvertUtil.convertYouhaohuoImages(params.getPostImageList()));

        req.setTopicIdList(PostConvertUtil.convertTopicIds(params.getTopicList()));
        req.setParentChildTopicIdList(PostConvertUtil.convertTopicIds(params.getParentChildTopicList()));
        req.setScrollImage(PostConvertUtil.createPostImageUrls(params.getPostImageList()));
        req.setMentionIdList(PostConvertUtil.convertUserIds(params.getUserList()));
        req.setGoods(PostConvertUtil.convertGoods(params.getGoodsList()));

        ServiceFactory.getServiceFactory().getPostService().postUpdate_OB(req)
                .compose(RxHelper.<Boolean>handleResult())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean result) {
                        // The Boolean result is not inspected, so any onNext counts as success;
                        // the values sent to the presenter come from the same params the request
                        // was built from.
                        String postCoverOssUrl = params.getPostCoverOssUrl();
                        mPresenter.updateArticleSuccess(params.getPostTitle(),
                                params.getPostContent(),
                                postCoverOssUrl,
                                params.getPostId());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handling matches createPost, but the messages go to
                        // updateArticleFail.
                        if (t instanceof ServerException) {
                            mPresenter.updateArticleFail(t.getMessage());
                        } else {
                            mPresenter.updateArticleFail("网络开小差,请稍后重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
