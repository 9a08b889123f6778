/*
 * The presenter receives the activity's lifecycle calls, from onCreate with the course id and
 * intent to onDestroy, as well as the user's clicks. It drives the view. The model holds the
 * course id, the purchase and learn state, the categories and the topic posts, and it loads,
 * reloads and unlocks categories. The presenter also exposes success and failure entry points for
 * the category list, topic list and unlock results.
 */
package com.dorrotor.niangaomama.math.home;

import android.content.Context;
import android.content.Intent;

import com.dorrotor.base_lib.bean.BoxCategoryListBean;
import com.dorrotor.base_lib.net.bean.TopicPostListItemBean;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.niangaomama.math.base.IBaseView;

import java.util.List;

/**
 * The math home page: its view (the category carousel, title, buy button, topic flipper and
 * dialogs), its presenter and the model that loads and unlocks the course's categories.
 */
public interface MathHomeContract {

    interface IView extends IBaseView {
        Context getContext();

        Context getViewContext();

        void showMathDialog();

        void showPopupAd(AdInfoBean adInfo);

        void showAddTeacher(boolean show);

        /**
         * The category list comes with the buy state, course id and level type it is shown for.
         */
        void updateCategoryAdapter(boolean isBuy, long courseId, int levelType, List<BoxCategoryListBean.CategoryItemBean> categoryList);

        void finishActivity();

        void updateRightFunBtn(int visible, boolean needArrow, String title);

        void slideToSpecifyCategory(int position);

        /**
         * The title is passed as a string resource id, along with the try-out flag.
         */
        void updateTitle(int resId, boolean needTryOut);

        void showUnlockSuccessDialog(long categoryId);

        void showBuyCourseDialog();

        void reload();

        void updateFlipperTopic(long courseId, List<TopicPostListItemBean> topicList);

        void showLoadingOver(boolean isDisplay);

        void showNetError(boolean isDisplay, String errMsg);
    }

    interface IPresenter {
        void onCreate(long courseId, Intent intent);

        void onResume();

        void onSaveInstanceState();

        void onNewIntent(Intent intent);

        void onDestroy();

        void onLowMemory();

        void onTitleBackClick();

        void onRightFunBtnClick();

        void onCommunityClick();

        /**
         * fromCache tells a cached category list from a network one, on success and on failure
         * alike.
         */
        void getMathCategoryListSuccess(boolean fromCache, boolean isLoading);

        void getMathCategoryListFail(boolean fromCache, String msg);

        void getTopicListSuccess();

        void getTopicListFail();

        /**
         * isTryOut has the same name as the flag IModel.unLockMathCategory takes.
         */
        void unlockMathCategorySuccess(boolean isTryOut, long categoryId);

        void unlockMathCategoryFail(String msg);

        boolean isBuy();

        long getCourseId();

        /**
         * Selection changes arrive as an adapter position, while category clicks arrive as a
         * category id.
         */
        void onSelectCategoryChange(int newSelectedPosition);

        void onCategoryClick(long categoryId);

        void unlockDialogUnlockClick();

        void unlockSuccessDialogToStudyClick(long categoryId);

        void reload();

        void unlockCategory(long categoryId);

        void buyCourseSuccess(long courseId);

        void onLoadCategoryFromNet();

        void checkReport(long courseId);

        void checkPop();

        void checkReportAgain(long courseId);

        void goAddTeacher();
    }

    interface IModel {
        void updateCourseId(long courseId);

        long getCourseId();

        /**
         * afterBuy marks a load that follows a purchase.
         */
        void initData(boolean afterBuy);

        void reload();

        boolean isBuy();

        boolean isLearn();

        int getLevelType();

        long getTopicId();

        long getOrderId();

        boolean showAddress();

        boolean showGiftReceive();

        List<BoxCategoryListBean.CategoryItemBean> getCategoryItemBeanList();

        List<TopicPostListItemBean> getTopicPostList();

        /**
         * Looks up a category item by its category id.
         */
        BoxCategoryListBean.CategoryItemBean getStarByCategoryId(long categoryId);

        /**
         * Gives a category's order for its id.
         */
        int getCategoryOrder(long categoryId);

        ContinueStudyBean getNewestUnlockedCategory();

        /**
         * Paired with recordAutoSlide, which records the automatic slide.
         */
        boolean autoSlide();

        void recordAutoSlide();

        void unLockMathCategory(boolean isTryOut, long categoryId);
    }
}
