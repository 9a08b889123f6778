/*
 * Sends the user to one math page chosen from their bought courses. skipMathBoxBoughtPage sends
 * anyone not logged in to the math home page. Otherwise it fetches the course list and passes the
 * result to mathBoxRouteRule, which picks the home, selection, game, gift package, gift or loading
 * page. Every open method navigates from whichever activity is on top at the moment it runs.
 */
package com.dorrotor.base_lib.link;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.MathLevelSelectBean;
import com.dorrotor.base_lib.bean.MathSelectItemBean;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.myBean.MyCourseListBean;
import com.dorrotor.base_lib.net.req.MyCourseListReq;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MicroImageLinkSkipHelper {

    public static MicroImageLinkSkipHelper getInstance() {
        return MicroImageLinkSkipHelperHolder.instance;
    }

    public void skipMathBoxBoughtPage(){
        if(!LoginUtils.isLogin()) {
            openMathBoxIndexPage();
            return;
        }

        MyCourseListReq req = new MyCourseListReq();
        req.setUserId(LoginUtils.getUserId());
        // Sets includeMathGame to 1; the type 1 branch below checks isMathGame on the first
        // course.
        req.setIncludeMathGame(1);
        ServiceFactory.getServiceFactory().getMathService()
                .getMyCourseList(req)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<MyCourseListBean>(ActivityUtils.getTopActivity(), "getMyCourseList") {
                    @Override
                    public void start(Disposable d) {}

                    @Override
                    public void success(MyCourseListBean apiReponseData) {
                        mathBoxRouteRule(apiReponseData);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // Only server errors show a toast. Network and other errors are dropped
                        // with no navigation, leaving the user on the current page.
                        if(e instanceof ServerException) {
                            e.printStackTrace();
                            ToastUtils.toast(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 按购课类型跳转：3 首页，2 选择页，1 第一个课程对应页面；无数据或课程列表为空时跳转首页
     */
    public void mathBoxRouteRule(MyCourseListBean data) {
        if(data == null) {
            openMathBoxIndexPage();
            return;
        }

        // A type other than 1, 2 or 3 matches no branch, so no page opens.
        int type = data.getType();
        if(type == 3) {
            openMathBoxIndexPage();
        } else if(type == 2) {
            // Each course is copied field by field into the selection bean in list order; for
            // example, three bought courses give three selectable items.
            MathLevelSelectBean selectBean = new MathLevelSelectBean();
            ArrayList<MathSelectItemBean> itemBeans = new ArrayList<>();
            List<MyCourseListBean.MyMathCourseItemBean> courseList = data.getCourseList();
            if(CollectionUtils.isEmpty(courseList)) {
                openMathBoxIndexPage();
                return;
            }

            for (MyCourseListBean.MyMathCourseItemBean item : courseList) {
                MathSelectItemBean mathSelectItemBean = new MathSelectItemBean();
                mathSelectItemBean.setCourseId(item.getCourseId());
                mathSelectItemBean.setBgUrl(item.getFrontCover());
                mathSelectItemBean.setShowAddress(item.isDisplayAddress());
                mathSelectItemBean.setShowGiftPackage(item.isDisplayGiftPackage());
                mathSelectItemBean.setOrderNo(item.getOrderNo());
                mathSelectItemBean.setBizType(item.getBizType());
                itemBeans.add(mathSelectItemBean);
            }

            selectBean.setItemBeanList(itemBeans);
            openMathBoxSelectPage(selectBean);
        } else if(type == 1) {
            List<MyCourseListBean.MyMathCourseItemBean> courseList = data.getCourseList();
            if(CollectionUtils.isEmpty(courseList)) {
                openMathBoxIndexPage();
                return;
            }

            // Only the first course is used. A game course opens the game page directly. Otherwise
            // the gift package outranks the address page, so a course flagged for both opens the
            // gift package.
            MyCourseListBean.MyMathCourseItemBean item = courseList.get(0);
            long courseId = item.getCourseId();
            if(item.isMathGame()) {
                openMathGamePage(courseId);
            } else {
                if (item.isDisplayGiftPackage()) {
                    openMathBoxGiftPackage(item.getOrderNo(), courseId);
                } else if (item.isDisplayAddress()) {
                    openMathBoxGiftPage(courseId);
                } else {
                    openMathBoxLoadingPage(courseId);
                }
            }
        }
    }

    private void openMathGamePage(long courseId) {
        // 跳转游戏包
        ARouterEx.Math.skipToMathGameWeb(courseId, null, true).navigation(ActivityUtils.getTopActivity());
    }

    /**
     * 跳转到数学小子
     */
    private static void openMathBoxIndexPage(){
        // Also serves as the fallback for a logged-out user, a null result and an empty course
        // list.
        ARouterEx.Math.skipToH5MathHome()
                .navigation(ActivityUtils.getTopActivity());
    }

    /**
     * 跳转到选择领取礼物页面
     */
    public void openMathBoxSelectPage(MathLevelSelectBean mathLevelSelectBean){
        ARouterEx.Person.skipToMathSelectActivity(mathLevelSelectBean)
                .navigation(ActivityUtils.getTopActivity());
    }

    /**
     * 领取礼物
     */
    public void openMathBoxGiftPage(long courseId){
        ARouterEx.Math.skipToReceiveGif(courseId).navigation(ActivityUtils.getTopActivity());
    }

    /**
     * 礼物包详情
     */
    public void openMathBoxGiftPackage(long orderNo, long courseId) {
        // orderNo comes from the same course item that supplied courseId in mathBoxRouteRule.
        ARouterEx.Math.skipToGetGiftPackage(orderNo, courseId, false).navigation(ActivityUtils.getTopActivity());
    }

    /**
     * 加载页面
     */
    public void openMathBoxLoadingPage(long courseId){
        ARouterEx.Math.skipToLoading(true, courseId).navigation(ActivityUtils.getTopActivity());
    }

    /**
     * The JVM initializes this holder class once, on the first getInstance call, so the instance
     * is built lazily.
     */
    private static final class MicroImageLinkSkipHelperHolder {
        static final MicroImageLinkSkipHelper instance = new MicroImageLinkSkipHelper();
    }
}
