/*
 * Drives the math home screen by sitting between a view and a MathHomeModel that it builds with
 * itself as the callback target. Lifecycle calls and new intents set the course id and ask the
 * model to load data. The model answers through the success and fail callbacks, which fill the
 * category list, buttons and title. Click handlers route to other pages through ARouterEx,
 * depending on whether the course is bought and on each category's status. Two lifecycle flags
 * decide whether callbacks may still touch the view, and checkReport chains into checkPop so a
 * popup ad is looked for after the report check.
 */
package com.dorrotor.niangaomama.math.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.dorrotor.base_lib.advert.AdMainHomeManager;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.CheckReportReq;
import com.dorrotor.base_lib.net.res.CheckReportRes;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.dialog.DialogStyle1;
import com.dorrotor.niangaomama.math.home.slide.data.MathHomeCategoryUtil;
import com.dorrotor.base_lib.utils.DoubleClickUtil;
import com.ralvavan.nicobox.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter 实现了 {@link MathHomeContract.IPresenter}定义的接口
 * MathHomePresenter 创建时实现了 View层 和 Model层 的依赖注入
 * 还定义了自己的 状态更新 处理逻辑
 */
public class MathHomePresenter implements MathHomeContract.IPresenter {

    private final Context mContext;
    public final MathHomeContract.IView mView;
    public final MathHomeContract.IModel mModel;

    public MathHomePresenter(Context context,
                             MathHomeContract.IView view) {
        mContext = context;
        mView = view;
        // The model receives this presenter, so its load results arrive back through the
        // IPresenter callbacks below rather than as return values.
        mModel = new MathHomeModel(context, this);
    }


    /**
     * Set once in onDestroy and never cleared, so after destruction canUpdateView stays false for
     * the life of this presenter.
     */
    private boolean mOnDestroy = false;
    /**
     * Raised by onSaveInstanceState and lowered by onResume, so view updates pause from state
     * saving until the screen resumes.
     */
    private boolean mOnSaveInstanceState = false;

    @Override
    public void onCreate(long courseId, Intent intent) {
        // The course id must be stored before initData so the load uses the id passed in.
        mModel.updateCourseId(courseId);
        mModel.initData(false);
    }

    @Override
    public void onResume() {
        mOnSaveInstanceState = false;
    }

    @Override
    public void onSaveInstanceState() {
        this.mOnSaveInstanceState = true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // -1 is the default when the intent carries no courseId, and it acts as the "nothing to
        // load" sentinel checked below.
        long courseId = intent.getLongExtra("courseId", -1);

        NLog.info("MathHome", "onNewIntent -> " + courseId);

        if (-1 != courseId) {
            if (mModel.getCourseId() != courseId) {
                mModel.updateCourseId(courseId);
            }
            // Runs even when the id is unchanged, so a new intent for the same course still
            // reloads its data.
            mModel.initData(false);
        }
    }

    @Override
    public void onDestroy() {
        mOnDestroy = true;
    }

    @Override
    public void onLowMemory() {

    }

    /**
     * 返回按钮
     */
    @Override
    public void onTitleBackClick() {
        mView.finishActivity();
    }

    /**
     * 右侧功能按钮
     */
    @Override
    public void onRightFunBtnClick() {
        // A bought course jumps to the newest unlocked category, and nothing happens if the model
        // has none; an unbought course goes to the course detail page instead.
        if (mModel.isBuy()) {
            ContinueStudyBean newestUnlockedCategory = mModel.getNewestUnlockedCategory();
            if (newestUnlockedCategory != null) {
                ARouterEx.Math.skipToMathCategoryPage(
                        mModel.getCourseId(),
                        newestUnlockedCategory.categoryId,
                        mModel.getCategoryOrder(newestUnlockedCategory.categoryId),
                        mModel.getTopicId())
                        .navigation();
            }

        } else {
            unlockDialogUnlockClick();
        }
    }

    /**
     * 讨论区
     */
    @Override
    public void onCommunityClick() {
        ARouterEx.Topic.skipToTopicPage(mModel.getTopicId()).navigation();
    }

    public DialogStyle1 initAddressDialog;

    /**
     * Dismisses and drops any earlier dialog first, so at most one gift dialog is shown. The
     * dialog cannot be closed by touching outside it.
     */
    private void showReceiveGiftDialog() {
        if (initAddressDialog != null) {
            if (initAddressDialog.isShowing()) {
                initAddressDialog.dismiss();
            }
            initAddressDialog = null;
        }
        initAddressDialog = new DialogStyle1.Builder(mView.getContext())
                .setConfirmDesc(mModel.showAddress() ? "您的课程教具尚未领取，快来领取吧~" : "您有一份赠品礼包尚未领取，快来领取吧~")
                .setWindowHeight(168)
                .setDesc(mModel.showAddress() ? "领取课程教具" : "领取赠品礼包")
                .setCanceledOnTouchOutside(false)
                .setOnDialogListener(new DialogStyle1.OnDialogListener() {
                    @Override
                    public void click() {
                        if (initAddressDialog.isShowing()) {
                            initAddressDialog.dismiss();
                        }
                        // The address page takes priority over the gift package page. Either way
                        // the activity is finished afterwards, even if neither model check holds
                        // when the button is pressed.
                        if (mModel.showAddress()) {
                            ARouterEx.Math.skipToReceiveGif(mModel.getCourseId()).navigation();
                        } else if (mModel.showGiftReceive()) {
                            ARouterEx.Math.skipToGetGiftPackage(mModel.getOrderId(), mModel.getCourseId(), false).navigation();
                        }
                        mView.finishActivity();
                    }

                    @Override
                    public void dismiss() {

                    }
                }).build();
        initAddressDialog.show();
    }

    @Override
    public void getMathCategoryListSuccess(boolean fromCache, boolean isLoading) {
        if (!canUpdateView()) {
            return;
        }
        List<BoxCategoryListBean.CategoryItemBean> categoryItemBeanList = mModel.getCategoryItemBeanList();
        // The loading indicator is only turned off for a network load. Cached results arrive
        // without it, so they leave it alone.
        if (isLoading && !fromCache) {
            mView.showLoadingOver(false);
        }
        // A null or empty list is treated as a failed load and stops here, which also guarantees
        // that get(0) further down has an element.
        if (categoryItemBeanList == null || categoryItemBeanList.size() < 1) {
            mView.showNetError(true, "获取星球失败");
            return;
        }
        // In the bought state the right button shows "continue" only while learning and is hidden
        // otherwise. In the unbought state it always shows the buy text, with its second flag set
        // to true.
        if (mModel.isBuy()) {
            // 处于学习中状态
            if (mModel.isLearn()) {
                mView.updateRightFunBtn(View.VISIBLE, false,
                        mContext.getResources().getString(R.string.math_right_fun_btn_continue));
            } else {
                mView.updateRightFunBtn(View.GONE, false, "");
            }
            //未领取赠品或者未填写地址
            if (mModel.showAddress() || mModel.showGiftReceive()) {
                showReceiveGiftDialog();
            }

        } else {
            // 非购买状态
            mView.updateRightFunBtn(View.VISIBLE, true,
                    mContext.getResources().getString(R.string.math_right_fun_btn_to_buy));
        }
        // 刷新目录列表
        mView.updateCategoryAdapter(
                mModel.isBuy(),
                mModel.getCourseId(),
                mModel.getLevelType(),
                mModel.getCategoryItemBeanList());

        // The model decides whether to auto slide and records it through recordAutoSlide after
        // each slide. If the newest unlocked category's order comes back as -1, nothing slides and
        // nothing is recorded.
        if (mModel.autoSlide()) {
            ContinueStudyBean newestUnlockedCategory = mModel.getNewestUnlockedCategory();
            if (newestUnlockedCategory != null) {
                int slideToIndex = mModel.getCategoryOrder(newestUnlockedCategory.categoryId);
                if (slideToIndex != -1) {
                    mView.slideToSpecifyCategory(slideToIndex);
                    int mathHomeTitleResId = MathHomeCategoryUtil.getInstance().getMathHomeTitleResId(
                            mModel.getLevelType(), slideToIndex);
                    mView.updateTitle(mathHomeTitleResId,
                            !mModel.isBuy()
                                    && newestUnlockedCategory.isTryOut);
                    mModel.recordAutoSlide();
                }

            } else {
                //滑到第一个
                mView.slideToSpecifyCategory(0);
                // With no newest unlocked category, the list falls back to position 0. Its title
                // flag is worked out the same way as above, using the first item.
                BoxCategoryListBean.CategoryItemBean categoryItem = mModel.getCategoryItemBeanList().get(0);
                int mathHomeTitleResId = MathHomeCategoryUtil.getInstance().getMathHomeTitleResId(
                        mModel.getLevelType(), 0);
                mView.updateTitle(mathHomeTitleResId,
                        !mModel.isBuy()
                                && categoryItem.isTryOut());
                mModel.recordAutoSlide();
            }
        }
    }

    @Override
    public void getMathCategoryListFail(boolean fromCache, String msg) {
        // Cached failures stay silent so the screen can wait for the network result. Only a
        // network failure ends the loading state and shows the error with the given message.
        if (!fromCache && canUpdateView()) {
            mView.showLoadingOver(false);
            mView.showNetError(true, msg);
        }
    }


    // *** 话题 ***
    @Override
    public void getTopicListSuccess() {
        if (canUpdateView()) {
            // Topic posts are only pushed to the flipper while the view can be updated, and a
            // failed topic load changes nothing.
            mView.updateFlipperTopic(mModel.getTopicId(), mModel.getTopicPostList());
        }
    }

    @Override
    public void getTopicListFail() {

    }

    // *** 解锁 ***
    @Override
    public void unlockMathCategorySuccess(boolean isTryOut, long categoryId) {
        // This callback checks canUpdateView before touching the view.
        if (!canUpdateView()) {
            return;
        }
        // The adapter is refreshed from the model's current list, so the model must already
        // reflect the unlocked category by the time this callback runs.
        mView.showUnlockSuccessDialog(categoryId);
        mView.updateCategoryAdapter(
                mModel.isBuy(),
                mModel.getCourseId(),
                mModel.getLevelType(),
                mModel.getCategoryItemBeanList());
    }

    @Override
    public void unlockMathCategoryFail(String msg) {
        // Failure messages are shown as a toast directly, without the canUpdateView gate that the
        // other callbacks use.
        mView.showToast(msg);
    }


    // *** 点击相关 ***
    @Override
    public boolean isBuy() {
        return mModel.isBuy();
    }

    @Override
    public long getCourseId() {
        return mModel.getCourseId();
    }

    @Override
    public void onSelectCategoryChange(int newSelectedPosition) {
        // The guard rejects positions past the end of the list. With three items, for example,
        // position 3 gives 3 < 4 and returns without changing the title.
        List<BoxCategoryListBean.CategoryItemBean> list = mModel.getCategoryItemBeanList();
        if (list == null || list.size() < newSelectedPosition + 1) {
            return;
        }
        BoxCategoryListBean.CategoryItemBean starInfoBean = list.get(newSelectedPosition);
        int mathHomeTitleResId = MathHomeCategoryUtil.getInstance().getMathHomeTitleResId(mModel.getLevelType(), newSelectedPosition);
        mView.updateTitle(mathHomeTitleResId,
                starInfoBean.isTryOut() && !mModel.isBuy());
    }

    @Override
    public void onCategoryClick(long categoryId) {
        try {
            // Quick repeated taps are dropped here before any navigation or unlock request runs.
            if (DoubleClickUtil.doubleClick()) {
                return;
            }
            BoxCategoryListBean.CategoryItemBean starInfo = mModel.getStarByCategoryId(categoryId);
            if (mModel.isBuy()) {
                if (starInfo != null) {
                    // Status 3 opens the category page directly, and any other status sends an
                    // unlock request. When bought, a category id not found in the list does
                    // nothing.
                    if (starInfo.getStatus() == 3) {
                        ARouterEx.Math.skipToMathCategoryPage(
                                mModel.getCourseId(),
                                categoryId,
                                mModel.getCategoryOrder(categoryId),
                                mModel.getTopicId())
                                .navigation();
                    } else {
                        mModel.unLockMathCategory(false, categoryId);
                    }
                }
            } else {
                // When the course is not bought, try-out categories follow the same status rule
                // but request the unlock with true. Other categories show the buy dialog instead.
                if (starInfo.isTryOut()) {
                    if (starInfo.getStatus() == 3) {
                        ARouterEx.Math.skipToMathCategoryPage(
                                mModel.getCourseId(),
                                categoryId,
                                mModel.getCategoryOrder(categoryId),
                                mModel.getTopicId())
                                .navigation();
                    } else {
                        mModel.unLockMathCategory(true, categoryId);
                    }
                } else {
                    mView.showBuyCourseDialog();
                }
            }
            // Tracking runs after whichever branch was taken. Any exception thrown in this method
            // is caught and printed, so a failed click does not crash the screen.
            Tracker.Math.mathAppElementClick(starInfo.getCategoryName(), "", "星球主页");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void unlockDialogUnlockClick() {
        Postcard postcard = ARouterEx.Math.skipToMathCourseDetailActivity(mModel.getCourseId());
        // The detail page receives experienceType as the string "false", not as a boolean extra.
        postcard.withString("experienceType", "false");
        postcard.navigation(mContext);
    }

    @Override
    public void unlockSuccessDialogToStudyClick(long categoryId) {
        // Only navigates when the category id is found in the current list; otherwise the click
        // does nothing.
        BoxCategoryListBean.CategoryItemBean starByCategoryId = mModel.getStarByCategoryId(categoryId);
        if (starByCategoryId != null) {
            ARouterEx.Math.skipToMathCategoryPage(
                    mModel.getCourseId(),
                    starByCategoryId.getCategoryId(),
                    mModel.getCategoryOrder(starByCategoryId.getCategoryId()),
                    mModel.getTopicId())
                    .navigation();
        }
    }

    /**
     * 重新加载
     */
    @Override
    public void reload() {
        // The error view is hidden before reloading, so a failed reload can show it again through
        // getMathCategoryListFail.
        mView.showNetError(false, "");
        mModel.reload();
    }

    /**
     * 解锁题目
     *
     * @param categoryId 题目id
     */
    @Override
    public void unlockCategory(long categoryId) {
        BoxCategoryListBean.CategoryItemBean starByCategoryId = mModel.getStarByCategoryId(categoryId);
        if (starByCategoryId != null) {
            // Changes status 2 to 3 in place on the cached item, so a later click on this category
            // takes the status-3 path in onCategoryClick without a fresh load.
            if (starByCategoryId.getStatus() == 2) {
                starByCategoryId.setStatus(3);
            }
        }
        int categoryOrder = mModel.getCategoryOrder(categoryId);
        int mathHomeTitleResId = MathHomeCategoryUtil.getInstance().getMathHomeTitleResId(mModel.getLevelType(), categoryOrder);
        // If the category is not found, the title flag is false. The order lookup still runs and
        // its result is passed on both for the title and the slide.
        mView.updateTitle(mathHomeTitleResId, !mModel.isBuy() && (starByCategoryId != null && starByCategoryId.isTryOut()));
        mView.slideToSpecifyCategory(mModel.getCategoryOrder(categoryId));
    }

    /**
     * 前端购买成功
     */
    @Override
    public void buyCourseSuccess(long courseId) {
        // A -1 id is ignored. Otherwise the course is switched and initData is called with true,
        // unlike the false used by onCreate and onNewIntent.
        if (-1 != courseId) {
            mModel.updateCourseId(courseId);
            mModel.initData(true);
        }
    }

    @Override
    public void onLoadCategoryFromNet() {
        mView.showLoadingOver(true);
    }

    @Override
    public void checkReport(long courseId) {
        // An unbought course skips the server check, hides the teacher entry and goes straight to
        // the popup ad check.
        if (!mModel.isBuy()) {
            mView.showAddTeacher(false);
            checkPop();
        } else {
            long[] courseIdss = new long[]{courseId};
            CheckReportReq checkReportReq = new CheckReportReq();
            checkReportReq.setCourseIds(courseIdss);
            checkReportReq.setSeriesCourseId(courseId);
            // The request covers the single course, sent both as the only course id and as the
            // series course id, with business type 4.
            checkReportReq.setBizType(4);
            ServiceFactory.getServiceFactory().getKnowledgeService()
                    .checkReport(checkReportReq)
                    .compose(RxHelper.handleResult())
                    .subscribe(new HttpRxObserver<CheckReportRes>("checkReportRes") {
                        @Override
                        public void start(Disposable d) {
                        }

                        @Override
                        public void success(CheckReportRes bean) {
                            if (bean != null && !bean.isReported()) {
                                mView.showAddTeacher(!bean.isReported());
                                // The math dialog wins over the popup ad only when the stored show
                                // count for this course is below 2 and isOver24Hours accepts the
                                // stored show time. A count of 1 can show it, while a count of 2
                                // falls through to checkPop.
                                if (SharePreferenceUtils.getMathDialogShowCount(courseId) < 2 && TimeFormatterUtils.isOver24Hours(SharePreferenceUtils.getMathDialogShowTime(courseId))) {
                                    mView.showMathDialog();
                                } else {
                                    checkPop();
                                }
                            } else {
                                mView.showAddTeacher(false);
                                checkPop();
                            }
                        }

                        @Override
                        public void fail(Throwable e) {
                            // A failed report check still leads to the ad check, so a popup can be
                            // shown whatever the outcome of the check.
                            checkPop();
                        }
                    });
        }
    }

    @Override
    public void checkPop() {
        // The ad lookup runs on a new thread and its result is delivered on the main thread, where
        // the view is touched. A null result and any failure are both ignored.
        AdMainHomeManager.getInstance().checkPopAd("MATH_BOX_INDEX")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxObserver<AdInfoBean>("checkPopAd") {
                    @Override
                    public void start(Disposable d) {
                    }

                    @Override
                    public void success(AdInfoBean bean) {
                        if (bean != null) {
                            mView.showPopupAd(bean);
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                    }
                });
    }

    @Override
    public void checkReportAgain(long courseId) {
        // Repeats the report request from checkReport, but only updates the teacher entry. It
        // never opens dialogs or ads, and it hides the entry if the request fails.
        long[] courseIdss = new long[]{courseId};
        CheckReportReq checkReportReq = new CheckReportReq();
        checkReportReq.setCourseIds(courseIdss);
        checkReportReq.setSeriesCourseId(courseId);
        checkReportReq.setBizType(4);
        ServiceFactory.getServiceFactory().getKnowledgeService()
                .checkReport(checkReportReq)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<CheckReportRes>("reCheckReportRes") {
                    @Override
                    public void start(Disposable d) {
                    }

                    @Override
                    public void success(CheckReportRes bean) {
                        if (bean != null) {
                            mView.showAddTeacher(!bean.isReported());
                        }
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.showAddTeacher(false);
                    }
                });
    }

    @Override
    public void goAddTeacher() {
        // Level type 1 or 2 selects the matching stage path under the app host URL. Any other
        // level type passes an empty string as the page address.
        ARouterEx.Base.skipToNormalLandscapeWebPage(mModel.getLevelType() == 1 ? AppUrlAddress.getAppHostUrl() + "mathbox/horizontal/teacher/stage1" : mModel.getLevelType() == 2 ? AppUrlAddress.getAppHostUrl() + "mathbox/horizontal/teacher/stage2" : "", false, false).navigation();
    }

    /**
     * 根据状态判断activity实例是否存在, 是否可更新ui
     *
     * @return true:可更新, false:不可
     */
    private boolean canUpdateView() {
        // Callbacks may touch the view only while it is neither destroyed nor past
        // onSaveInstanceState. For example, a load that finishes after onSaveInstanceState and
        // before onResume is dropped.
        return !mOnDestroy && !mOnSaveInstanceState;
    }
}
