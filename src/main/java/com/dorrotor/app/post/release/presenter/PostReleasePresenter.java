/*
 * Runs the post-release screen: it picks a learn-post or regular model, checks whether the user
 * may post, loads the selectable period list for community posts, validates and submits the post,
 * and opens the result page when the model reports back. Post state is not cached here; each step
 * reads the shared PostReleaseParams from PostReleaseContentMgr.params(), so edits made elsewhere
 * are picked up on the next call. The model calls back into the success and fail methods below,
 * which stop the loading indicator, show a message and usually close the view. The period list
 * lives in mPeriodItemBeanList, and index 0 is the default item.
 */
package com.dorrotor.app.post.release.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.os.HandlerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.app.post.release.bean.ArticleSuccessBean;
import com.dorrotor.app.post.release.bean.PeriodItemBean;
import com.dorrotor.app.post.release.contract.PostReleaseContract;
import com.dorrotor.app.post.release.model.LearnPostReleaseModel;
import com.dorrotor.app.post.release.model.PostReleaseModel;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.KnowTagBean;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.post.LearnSignSuccessEvent;
import com.dorrotor.base_lib.event.status.PostCummnitySucessEvent;
import com.dorrotor.base_lib.event.status.PostStatusEnum;
import com.dorrotor.base_lib.event.status.PostStatusEventHelper;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.KonwAgeReq;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.service.post.PostReleaseParams;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.ralvavan.nicobox.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PostReleasePresenter implements PostReleaseContract.Presenter {

    /**
     * Static, so the debounce window is shared by every presenter instance in the process.
     */
    private static long lastClickPostTime;

    /**
     * Only an accepted click updates the timestamp, so blocked clicks do not extend the window.
     * With clicks at 1000, 1500 and 2000 ms, the second is blocked (500 < 800) and the third
     * passes (1000 ≥ 800).
     */
    public static boolean isFastDoubleClickPost() {
        long time = System.currentTimeMillis();
        if (time - lastClickPostTime < 800) {
            return true;
        }

        lastClickPostTime = time;
        return false;
    }

    private final Context mContext;

    public final PostReleaseContract.View mView;
    private final PostReleaseContract.Model mModel;

    public List<PeriodItemBean> mPeriodItemBeanList;

    /**
     * The model type is fixed here from the params' learn flag and is not swapped if the params
     * change later.
     */
    public PostReleasePresenter(Context context, PostReleaseContract.View view) {
        mContext = context;
        mView = view;
        if (PostReleaseContentMgr.params().isPostLearn()){
            mModel = new LearnPostReleaseModel(context,this);
        }else {
            mModel = new PostReleaseModel(context, this);
        }
    }

    @Override
    public void init() {
        // The result comes back through checkUserPostPermissionSuccess or
        // checkUserPostPermissionFail.
        mModel.checkUserPostPermission();

        if (PostReleaseContentMgr.params().isPostCommunity()) {
            initSuitPeriodData();
        }

        // init ends by running the resume logic once, so the gallery or the period tip is handled
        // on first entry too.
        onResume();
    }

    @Override
    public void onResume() {
        PostReleaseParams params = PostReleaseContentMgr.params();

        if (params.isPostCommunity()) {
            // When the params ask for it, the gallery opens directly and the period tip is not
            // shown on that pass.
            if (params.isPopSelectPicture()) {
                gotoPicSelect();
            } else {
                checkToShowPeriodSelectTips();
            }
        }
    }

    @Override
    public void onArticlePostClick() {

        //快速点击判断
        if (isFastDoubleClickPost()) {
            return;
        }

        // The debounce above runs before this guest pre-check, so a rapid second tap never reaches
        // it.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            if (judgeCanPost()) {
                PostReleaseParams params = PostReleaseContentMgr.params();
                List<PostImage> postImageList = params.getPostImageList();
                long postId = params.getPostId();
                // The post goes through only with 1 to 9 images. A postId of 0 or less means a new
                // post, any other id an update; for example 0 creates a post and 42 updates post
                // 42.
                if (postImageList.size() > 0 && postImageList.size() <= 9) {
                    boolean isPublish = postId <= 0;
                    mView.updateLoading(true, mContext.getResources().getString(R.string.post_article_loading));
                    mModel.publishPost(isPublish);
                } else if (CollectionUtils.isEmpty(postImageList)) {
                    mView.showToastMessage(mContext.getResources().getString(R.string.post_article_learn_wrong_notice));
                } else {
                    // Reached when there are more than 9 images.
                    mView.showToastMessage("图片不能超过9个");
                }
            } else {
                mView.showToastMessage(mContext.getResources().getString(R.string.post_article_learn_wrong_notice));
            }
        }, true,null);
    }

    @Override
    public void onPeriodItemSelected(int position, String name) {
        PostReleaseParams params = PostReleaseContentMgr.params();
        // If the list is null or empty, nothing is selected, but the period description is still
        // refreshed.
        if (null != mPeriodItemBeanList && mPeriodItemBeanList.size() >= 1) {
            for (PeriodItemBean bean : mPeriodItemBeanList) {
                bean.setSelected(false);
            }

            // position indexes mPeriodItemBeanList directly, so it must match the list from
            // getPeriodItemList, where index 0 is the default item.
            params.setPeriodId(mPeriodItemBeanList.get(position).getPeriodCode());
            mPeriodItemBeanList.get(position).setSelected(true);
        }

        mView.updatePeriodDesc();
    }


    @Override
    public List<PeriodItemBean> getPeriodItemList() {
        // Always returns a non-empty list: before the network result arrives, it holds just the
        // default "无" item with code -1.
        if (null == mPeriodItemBeanList) {
            mPeriodItemBeanList = new ArrayList<>();
        }

        if (mPeriodItemBeanList.size() == 0) {
            mPeriodItemBeanList.add(createDefaultPeriodItemBean());
        }

        return mPeriodItemBeanList;
    }

    @Override
    public void initSuitPeriodData() {
        KonwAgeReq getUserKnowAgeReq = new KonwAgeReq();
        getUserKnowAgeReq.needCurrentAgeCode = true;
        // start and fail do nothing, so a failed request leaves the list and the chosen period as
        // they were.
        ServiceFactory.getServiceFactory().getParentingService().knowAgeTagIndex(getUserKnowAgeReq)
                .compose(RxHelper.<ArrayList<KnowTagBean>>handleResult())
                .subscribe(new HttpRxObserver<ArrayList<KnowTagBean>>("konwAgeTagIndex") {
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(ArrayList<KnowTagBean> bases) {
                        PostReleaseParams params = PostReleaseContentMgr.params();

                        if (null == mPeriodItemBeanList) {
                            mPeriodItemBeanList = new ArrayList<>();
                        }

                        // The list is rebuilt in place with the default item first, which keeps
                        // adapter positions aligned with the default-plus-tags order.
                        mPeriodItemBeanList.clear();
                        PeriodItemBean defaultItem = createDefaultPeriodItemBean();
                        mPeriodItemBeanList.add(defaultItem);

                        if (CollectionUtils.size(bases) > 0) {
                            for (KnowTagBean base : bases) {
                                PeriodItemBean bean = new PeriodItemBean();
                                bean.setPeriodCode(base.id);
                                bean.setPeriodDesc(base.desc);
                                bean.setSelected(false);

                                // A tag marked current is applied only when no period is set yet
                                // (id ≤ 0), so an earlier choice survives. If several tags are
                                // current, the first wins, because the id is then above 0.
                                if (base.isCurrent && params.getPeriodId() <= 0) {
                                    params.setPeriodId(base.id.intValue());
                                }

                                mPeriodItemBeanList.add(bean);
                            }
                        }
                        // -1 is the default item's code. In that case the default keeps the
                        // selection it was created with; otherwise every item is cleared and only
                        // the one with the matching code is selected.
                        if (params.getPeriodId() != -1) {
                            for (PeriodItemBean periodItemBean : mPeriodItemBeanList) {
                                periodItemBean.setSelected(false);
                                if(periodItemBean.getPeriodCode() == params.getPeriodId()){
                                    periodItemBean.setSelected(true);
                                }
                            }
                        }
                        mView.updatePeriodDesc();
                    }

                    @Override
                    public void fail(Throwable e) {

                    }
                });
    }
    /**
     * Created already selected, so a fresh list shows "无" as the choice.
     */
    public PeriodItemBean createDefaultPeriodItemBean() {
        PeriodItemBean defaultItem = new PeriodItemBean();
        defaultItem.setSelected(true);
        defaultItem.setPeriodCode(-1);
        defaultItem.setPeriodDesc("无");
        return defaultItem;
    }

    @Override
    public void checkUserPostPermissionSuccess(boolean isProhibit) {
        // A false result does nothing, and the user stays on the page.
        if (isProhibit) {
            mView.showToastMessage("你已经被禁言了");
            mView.close();
        }
    }

    @Override
    public void checkUserPostPermissionFail(String msg) {
        mView.showToastMessage(msg);
        mView.close();
    }

    /**
     * Learn posts send a LearnSignSuccessEvent and pass the learn-sign response to the result page
     * with source 3. Other posts send the community event when needed and use source 1, or 7 for
     * parent-child posts. In every case the view closes after navigation.
     */
    @Override
    public void createArticleSuccess(ArticleSuccessBean bean) {
        mView.updateLoading(false);

        PostReleaseParams params = PostReleaseContentMgr.params();

        if (params.isPostLearn()) {
            EventBusX.post(new LearnSignSuccessEvent());
            ARouterEx.Post.skipToPostResultActivity(bean.getTitle(), bean.getContent(), bean.getCoverUrl(), bean.getPostId(), bean.getAuthorId(), 3)
                    .withSerializable("learnSignResponse",bean.getLearnSignResponse())
                    .navigation(mContext);
        }  else {
            if (params.isPostCommunity()) {
                EventBusX.post(new PostCummnitySucessEvent());
            }

            String content;
            // Parent-child posts show the task title when one is set
            if (params.isPostParentChild()) {
                if (!TextUtils.isEmpty(params.getParentchildTitle())) {
                    content = params.getParentchildTitle();
                } else {
                    content = bean.getContent();
                }
            } else {
                content = bean.getContent();
            }

            int source = 1;
            if (params.isPostParentChild()) {
                source = 7;
            }

            // The result page receives the possibly substituted content, while title, cover and
            // ids come from the server response.
            ARouterEx.Post.skipToPostResultActivity(bean.getTitle(), content, bean.getCoverUrl(), bean.getPostId(), bean.getAuthorId(), source)
                    .navigation(mContext);
        }
        mView.close();
    }

    @Override
    public void createArticleFail(String msg) {
        mView.updateLoading(false);
        mView.showToastMessage(msg);
    }

    /**
     * Status listeners are notified before the result page opens. The author id is the logged-in
     * user's, since the update callback carries none.
     */
    @Override
    public void updateArticleSuccess(String title, String content, String cover, long postId) {
        /*广播帖子跟新成功*/
        PostStatusEventHelper.notify(postId, title, content, cover, PostStatusEnum.UPDATE);
        mView.updateLoading(false);
        ARouterEx.Post.skipToPostResultActivity(title, content, cover, postId, LoginUtils.getUserId(mContext), 5)
                .navigation(mContext);
        mView.close();
    }

    @Override
    public void updateArticleFail(String msg) {
        mView.updateLoading(false);
        mView.showToastMessage(msg);
    }

    @Override
    public void uploadImgToOssFail() {
        mView.updateLoading(false);
        mView.showToastMessage(mContext.getResources().getString(R.string.post_article_img_upload_error));
    }

    @Override
    public void openAlbumPage(int requestCode) {
        // The gallery always opens with request code 2001 from gotoPicSelect, after the privacy
        // and permission check.
        storagePermissions();
    }

    /**
     * Both at least one image and non-empty text are required, so empty text alone blocks posting
     * even with images.
     */
    private boolean judgeCanPost() {
        PostReleaseParams params = PostReleaseContentMgr.params();

        String postContent = params.getPostContent();
        return !CollectionUtils.isEmpty(params.getPostImageList()) && !TextUtils.isEmpty(postContent);
    }

    private void checkToShowPeriodSelectTips() {
        if (SharePreferenceUtils.isFirstEnterPostRelease()) {
            // The tip appears after 1 s and hides 5 s later. The first-entry flag is recorded only
            // when the tip shows, so leaving within the first second shows it again next time. Both
            // are posted with the view as token, which the page clears when it is destroyed.
            HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
                        mView.updatePeriodSelectTips(true);
                        SharePreferenceUtils.recordEneterPostRelease();

                        HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), () -> {
                            mView.updatePeriodSelectTips(false);
                        }, mView, 5000);
                    }
                    , mView, 1000);
        }
    }

    private void storagePermissions() {
        // The key selects which privacy notice is checked. Granting opens the gallery; refusing
        // only shows a toast.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy(
                "special_privacy_inform_for_image_storage",
                () -> {
                    gotoPicSelect();
                },
                () -> {
                    ToastUtils.toast("添加图片需要打开存储权限，请到系统设置打开后再试~");
                }
        );
    }

    /**
     * mContext is cast to Activity, so the presenter must be built with an Activity here. The
     * activity's result handling must expect request code 2001 for both galleries.
     */
    private void gotoPicSelect() {
        if (PostReleaseContentMgr.params().isPostLearn()) {
            ARouterEx.Post.skipToLearnOldPostGallery()
                    .navigation((Activity) mContext, 2001);
        }else {
            ARouterEx.Post.skipToPostGallery()
                    .navigation((Activity) mContext, 2001);
        }
    }

    @Override
    public void gotoEditPage(int tabIndex) {
        PostReleaseParams params = PostReleaseContentMgr.params();

        String postContent = params.getPostContent();
        if (!TextUtils.isEmpty(postContent) && postContent.length() != 2000) {
            params.setPostContent(postContent);
        }

        // 65536 is Android's Intent.FLAG_ACTIVITY_NO_ANIMATION. focusFlag carries the tab to
        // focus, and results return under request code 100.
        ARouter.getInstance()
                .build("/post/edit")
                .withInt("focusFlag", tabIndex)
                .withFlags(65536)
                .navigation((Activity) mContext, 100);
    }
}
