/*
 * Builds the personal-center screen and routes the math box entry. When the user is logged in,
 * init starts one zipped batch of eight requests that fill a single PersonMeBean, plus four
 * separate requests for the coupon count, unread messages, wallet balance and cart count. Each of
 * these requests hands its result straight to the view held in the final field.
 * checkMathBoxIsValid fetches the user's course list, and mathBoxRouteRule turns the response type
 * and the first course's flags into one view navigation call.
 */
package com.dorrotor.app.person.me;

import android.util.Log;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.MathLevelSelectBean;
import com.dorrotor.base_lib.bean.MathSelectItemBean;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.model.AdResourceModel;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.model.DistributionModel;
import com.dorrotor.base_lib.model.MemberModel;
import com.dorrotor.base_lib.model.MessageModel;
import com.dorrotor.base_lib.model.PersonalCenterModel;
import com.dorrotor.base_lib.model.ShopCartModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.member.MemberCardInfo;
import com.dorrotor.base_lib.net.member.MemberPersonalReq;
import com.dorrotor.base_lib.net.member.MemberRights;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.member.ReNewMember;
import com.dorrotor.base_lib.net.member.RebateAccountBean;
import com.dorrotor.base_lib.net.myBean.MyCourseListBean;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.req.MyCourseListReq;
import com.dorrotor.base_lib.net.res.QueryFissRedPacketRes;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.banner.ShareGiftBean;
import com.dorrotor.base_lib.net.res.personal.QueryHomeRes;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PersonMePresenter implements PersonMeContract.Presenter {

    /**
     * Set once in the constructor; every success and fail callback below calls into it, and its
     * context is passed to each observer.
     */
    public final PersonMeContract.View view;

    public PersonMePresenter(PersonMeContract.View view){
        this.view = view;
    }

    @Override
    public void init() {
        // Logged-out users trigger no requests at all, so the view keeps whatever it showed
        // before.
        if (!LoginUtils.isLogin()) {return;}
        this.initUserAndPageData();

        // These four requests run independently of the zip and of each other, so their callbacks
        // may reach the view in any order.
        this.initCouponData();
        this.initMessageData();
        this.initRebateAccountData();
        this.initShopCartData();
    }

    /**
     * 个人信息 + 页面信息
     */
    private void initUserAndPageData() {
        // zip waits for one item from each of the eight sources and merges them in the lambda.
        // Every source below replaces an error with a default item, so one failed request gives
        // default data in the bean instead of an error on the combined stream. The raw Observable
        // type is why the subscriber below declares PersonMeBean itself.
        Observable observable = Observable.zip(getPersonalDetail(LoginUtils.getUserId()), getUserMemberObservable(), getQueryHomeResObservable(),
                getQueryBannerObservable(), getQueryFissRedPacketResObservable(), getShareGift(),
                getMemberCardInfoObservable(),getMemberRightsObservable(),
                (personalDetailBean, personalMemberBean, queryHomeRes, list, queryFissRedPacketRes,
                 shareGiftLink, memberCardInfo, memberRights) -> {
                    Log.i(PersonMeFragment.tag, "zip = " + Thread.currentThread().getName());
                    PersonMeBean personMeBean = new PersonMeBean();
                    personMeBean.setPersonalDetailBean(personalDetailBean);
                    personMeBean.setPersonalMemberBean(personalMemberBean);
                    personMeBean.setQueryHomeRes(queryHomeRes);
                    personMeBean.setAdPopupDetailHos(list);
                    personMeBean.setQueryFissRedPacketRes(queryFissRedPacketRes);
                    personMeBean.setShareGiftLink(shareGiftLink);
                    personMeBean.initConfigBeanMap();

                    // The renewal bean combines the rights and card responses with six price,
                    // activity and end-time fields copied from the member response.
                    ReNewMember reNewMember = new ReNewMember(memberRights,memberCardInfo);
                    reNewMember.setBlackCardOriginPrice(personalMemberBean.getBlackCardOriginPrice());
                    reNewMember.setBlackCardPrice(personalMemberBean.getBlackCardPrice());
                    reNewMember.setRenewActivity(personalMemberBean.getRenewActivity());
                    reNewMember.setEndTime(personalMemberBean.getEndTime());
                    reNewMember.setSaveAmountTotal(personalMemberBean.getSaveAmountTotal());
                    reNewMember.setShowSaveAmount(personalMemberBean.getShowSaveAmount());

                    personMeBean.setReNewMember(reNewMember);

                    return personMeBean;
                });

        // The observer tag joins this presenter's toString with the method name, so each request
        // gets a distinct tag.
        observable.compose(RxHelper.io2MainThread())
                .subscribe(new HttpRxObserver<PersonMeBean>(this.view.getViewContext(),this + "initUserAndPageData") {
                    @Override
                    public void success(PersonMeBean personMeBean) {
                        view.updatePersonalHomeView(personMeBean);
                    }

                    @Override
                    public void fail(Throwable e) {
                        // A failure is only logged, and the view gets no update for the whole
                        // page.
                        e.printStackTrace();
                    }
                });
    }


    /**
     * Reads the banner configured under APP_GIFT_SHARE and keeps only its link. An error becomes
     * an empty string so the zip still emits.
     */
    private Observable<String> getShareGift(){
        return CouponModel.newInstance().getBanner("APP_GIFT_SHARE")
                .map(ShareGiftBean::getLink)
                .onErrorReturnItem("");
    }

    private Observable<QueryFissRedPacketRes> getQueryFissRedPacketResObservable(){
        // Logged out, an empty result is emitted at once instead of calling the service.
        if (!LoginUtils.isLogin()) {return Observable.just(new QueryFissRedPacketRes());}
        return DistributionModel.queryFissRedPacket(1)
                .onErrorReturnItem(new QueryFissRedPacketRes());
    }

    /**
     * This is the only zip source given subscribeOn(io) here. An error becomes an empty list of
     * popup entries.
     */
    private Observable<List<AdPopupDetailHo>> getQueryBannerObservable() {
        return AdResourceModel.getInstance()
                .getChannelBannerData(true,"APP_MINE")
                .onErrorReturnItem(Collections.emptyList())
                .subscribeOn(Schedulers.io());
    }

    private Observable<QueryHomeRes> getQueryHomeResObservable(){
        return PersonalCenterModel.newInstance().queryHome()
                .onErrorReturnItem(new QueryHomeRes());
    }

    /**
     * The member info request is built with 1 and null. An error becomes the bean from
     * createDefault.
     */
    private Observable<PersonalMemberBean> getUserMemberObservable() {
        return MemberModel.getPersonalMemberInfo(
                new MemberPersonalReq(1, null))
                        .onErrorReturnItem(PersonalMemberBean.createDefault());
    }

    /**
     * The same user id is passed as both arguments of getPersonalDetail. An error becomes an empty
     * PersonalDetailBean.
     */
    private Observable<PersonalDetailBean> getPersonalDetail(long userId) {
        return PersonalCenterModel.newInstance().getPersonalDetail(userId,userId)
                .onErrorReturnItem(new PersonalDetailBean());
    }

    private Observable<MemberRights> getMemberRightsObservable() {
        return MemberModel.getAllMemberRights()
                .onErrorReturnItem(MemberRights.createDefault());
    }

    private Observable<MemberCardInfo> getMemberCardInfoObservable(){
        return MemberModel.getMemberCardInfo()
                .onErrorReturnItem(MemberCardInfo.createDefault());
    }

    /**
     * Unlike the coupon and rebate requests, this method has no login check of its own and relies
     * on the check in init.
     */
    private void initShopCartData() {
        ShopCartModel.queryShopCartNum()
            .subscribe(new HttpRxObserver<Integer>(this.view.getViewContext(),this + "initShopCartData") {
                @Override
                public void success(Integer num) {
                    view.initShopCartView(num);
                }

                @Override
                public void fail(Throwable e) {
                    e.printStackTrace();
                }
            });
    }

    private void initCouponData() {
        if (!LoginUtils.isLogin()) {
            return;
        }

        CouponModel.newInstance().queryUnusedCouponNum(LoginUtils.getUserId())
            .subscribe(new HttpRxObserver<Integer>(this.view.getViewContext(), this + "initCouponData") {
                @Override
                public void success(Integer couponNum) {
                   // A null count from the service is shown as 0.
                   int count = couponNum != null ? couponNum : 0;
                   view.initCouponView(count);
                }

                @Override
                public void fail(Throwable e) {
                        e.printStackTrace();
                    }

                });
    }

    private void initRebateAccountData() {
        if (!LoginUtils.isLogin()) {
            return;
        }

        MemberModel.queryRebateAccountInfo(LoginUtils.getUserId())
            .subscribe(new HttpRxObserver<RebateAccountBean>(this.view.getViewContext(),this + "initRebateAccountData") {
                @Override
                public void success(RebateAccountBean bean) {
                    // A null account leaves the wallet view unchanged. Otherwise the real amount
                    // is passed on as a long.
                    if (bean == null){
                        return;
                    }

                    long balanceAmount = bean.getRealAmount();
                    view.initWalletView(balanceAmount);
                }

                @Override
                public void fail(Throwable e) {
                    // Only logs, and only when the throwable is present.
                    if (e != null){
                        e.printStackTrace();
                    }
                }
            });
    }

    private void initMessageData() {
        MessageModel.newInstance().getUnReadMessageCount()
            .subscribe(new HttpRxObserver<Integer>(this.view.getViewContext(), this + "initMessageData") {
                @Override
                public void success(Integer unReadCount) {
                    // The unread count is forwarded as received, without the null-to-0 fallback
                    // used for coupons.
                    view.initMessageView(unReadCount);
                }

                @Override
                public void fail(Throwable e) {
                   e.printStackTrace();
                }
            });
    }

    /**
     * 校验数学思维盒子是否可用
     */
    @Override
    public void checkMathBoxIsValid() {
        // The request carries the current user id and flag 1 for including math games. Unlike
        // init, there is no login check here.
        MyCourseListReq req = new MyCourseListReq();
        req.setUserId(LoginUtils.getUserId());
        req.setIncludeMathGame(1);

        // handleResult is composed before subscribing, and each successful response goes straight
        // to mathBoxRouteRule.
        ServiceFactory.getServiceFactory().getMathService()
                .getMyCourseList(req)
                .compose(RxHelper.handleResult())
                .subscribe(new HttpRxObserver<MyCourseListBean>(
                        view.getViewContext(), this + "checkMathBoxIsValid") {
                    @Override
                    public void success(MyCourseListBean data) {
                        mathBoxRouteRule(data);
                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e == null){
                            return;
                        }
                        e.printStackTrace();
                        // Only ServerException messages are shown to the user as a toast. Every
                        // other error is just logged.
                        if (e instanceof ServerException){
                            view.toast(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void findFissCoupon(QueryFissRedPacketRes fissCouponInfo) {
        // Forwards the given red packet info to the view unchanged.
        view.upDataFissCouponInfo(fissCouponInfo);
    }

    /**
     * Routes by response type. A null bean or type 3 opens the index page. Type 2 opens a select
     * page listing every course. Type 1 opens a page for the first course only. Any other type
     * opens nothing, e.g. type 4 leaves the screen as it is.
     */
    public void mathBoxRouteRule(MyCourseListBean bean) {
        if (bean == null) {
            view.openMathBoxIndexPage(AppUrlAddress.getMathBoxIndexUrl());
            return;
        }

        int type = bean.getType();
        if (type == 3) {
            view.openMathBoxIndexPage(AppUrlAddress.getMathBoxIndexUrl());
            return;
        } else if (type == 2) {
            MathLevelSelectBean selectBean = new MathLevelSelectBean();

            ArrayList<MathSelectItemBean> dataList = new ArrayList<>();
            List<MyCourseListBean.MyMathCourseItemBean> courseList = bean.getCourseList();
            // With no courses to select from, the index page is opened instead of an empty select
            // page.
            if (CollectionUtils.isEmpty(courseList)) {
                view.openMathBoxIndexPage(AppUrlAddress.getMathBoxIndexUrl());
            } else {
                // Copies id, cover image, address and gift flags, order number and biz type for
                // each course, keeping the server's order.
                for (MyCourseListBean.MyMathCourseItemBean courseItemBean : courseList) {
                    MathSelectItemBean itemBean = new MathSelectItemBean();
                    itemBean.setCourseId(courseItemBean.getCourseId());
                    itemBean.setBgUrl(courseItemBean.getFrontCover());
                    itemBean.setShowAddress(courseItemBean.isDisplayAddress());
                    itemBean.setShowGiftPackage(courseItemBean.isDisplayGiftPackage());
                    itemBean.setOrderNo(courseItemBean.getOrderNo());
                    itemBean.setBizType(courseItemBean.getBizType());
                    dataList.add(itemBean);
                }
                selectBean.setItemBeanList(dataList);
                view.openMathBoxSelectPage(selectBean);
            }

        } else if (type == 1) {
            List<MyCourseListBean.MyMathCourseItemBean> courseList = bean.getCourseList();
            // Type 1 with an empty course list also falls back to the index page.
            if (CollectionUtils.isEmpty(courseList)) {
                view.openMathBoxIndexPage(AppUrlAddress.getMathBoxIndexUrl());
            } else {
                // Only the first course is used, even when the list holds more.
                MyCourseListBean.MyMathCourseItemBean courseItemBean = courseList.get(0);
                long courseId = courseItemBean.getCourseId();
                // The flags are checked in priority order: game, then gift package, then address,
                // then loading page. For example, a course with both isDisplayGiftPackage and
                // isDisplayAddress true opens the gift package page with its order number.
                if (courseItemBean.isMathGame()) {
                    view.openMathGamePage(courseId);
                } else if (courseItemBean.isDisplayGiftPackage()) {
                    view.openMathBoxGiftPackage(courseItemBean.getOrderNo(), courseId);
                } else if (courseItemBean.isDisplayAddress()) {
                    view.openMathBoxGiftPage(courseId);
                } else {
                    view.openMathBoxLoadingPage(courseId);
                }
            }
        }
    }
}
