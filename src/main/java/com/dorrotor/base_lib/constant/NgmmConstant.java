/*
 * Holds shared constants for the app: display names, intent and bundle extra keys, login type
 * strings, a network success code, user-facing error messages, activity request and result codes,
 * birth status values, trade type codes and page ids. It has no state or behaviour. Every member
 * is a public static final primitive or String set by a constant expression, so the compiler
 * inlines each value where it is used, and changing one means recompiling its users.
 */
package com.dorrotor.base_lib.constant;

public class NgmmConstant {

    /* 公共常量定义 */
    public static final String APP_NAME = "示例应用";
    public static final String NICOBOX_APP_NAME = "示例学具应用";

    public static final String WEEK_BOOK_DEFAULT_ICON_URL = "https://staticimg.app-site.example/a9da295fbf514b12d8e4576290356b2f-w177_h240.png";

    //通过客服进入App时的微信第三方参数
    public static final String EXTRA_WX_entry_url="extra_wx_entry_url";

    //badge参数(注册通知中定义)
    public static final String EXTRA_NOTIFICATION_PAGE="extra_notification_extra_map";
    public static final String EXTRA_NOTIFICATION_Title="extra_notification_extra_title";
    public static final String EXTRA_NOTIFICATION_Mini_url="extra_notification_extra_mini_url";

    public static final String PHONE_LOGIN_TYPE = "PHONE";
    public static final String WX_LOGIN_TYPE = "WECHAT";

    public static final String INTENT_ACTON_ACTIVITY_BUY_UPDATE = "intent_acton_activity_buy_update";

    //分享图信息
    public static final String EXTRA_AD_URL="extra_ad_url";

    public static final int NET_SUCCESS_CODE = 10000;

    //微信未安装
    public static final int CODE_not_install_wx_app = 1001010086;

    /**
     * Same value, 3, as REQ_CODE_RECEIVE_GIFT and Result_code_phonelogin_cancel.
     */
    public static final int PAY_CASHIER_RESULT_CODE_PAY_SUCCESS_FROM_MATHGAME = 3;


    /**
     * 所有操作失败统一文案
     */
    public static final String NET_FAIL_MESSAGE = "网络开小差,请稍后重试";

    //跳到支付结果页，带回来PaymentResult 对象的bundle key
    public static final String Extra_PAYMENT="extra_paymentBean";

    //支付成功标记
    public static final String Extra_paySucess="extra_pay_success";

    //跳到支付结果页，带回来PaymentResult 对象的bundle key
    public static final String Extra_pay_trade="extra_payTradeBean";
    //见习周记tradeId
    public static final String Extra_trade_id="extra_trade_id";

    //跳支付收银台所用的request code
    public static final int REQ_CODE_OPEN_CASHIER=400;
    //收银台的返回码，用以刷新页面
    public static final int RESULT_CODE_PAY_RESULT_ONBACK =401;
    //收银台的返回码，用以跳到下一个页面
    public static final int RESULT_CODE_PAY_RESULT_PAY_NEXT=402;

    //收银台的返回码，重新支付
    public static final int RESULT_CODE_PAY_again =408;

    //收银台的返回码，跳到已购
    public static final int RESULT_CODE_PAY_Look_trade_detail=404;

    //领取周记跳后面页面的request code
    public static final int REQ_CODE_RECEIVE_GIFT=3;
    //见习周记第一个页面的request code 到第二个页面带回支付结果页面的request code
    public static final int REQ_CODE_RECEIVE_GIFT_Learn=1001;

    //从易拿数学馆跳到知识支付结果页面的request code
    public static final int REQ_CODE_SKIP_MATHGAME=406;

    //新boss， 跳转到checkout的code
    public static final int REQ_CODE_OPEN_CHECKOUT=411;

    //新boss， 从checkout跳转到trade detail的code
    public static final int REQ_CODE_OPEN_CHECKOUT_CALLBACK=421;

    //购买会员，跳转到checkout的code
    public static final int REQ_CODE_BUYMEMBER_OPEN_CASHIER=413;
    //购买会员，跳转到checkout的code
    public static final int REQ_CODE_BUYMEMBER_OPEN_CASHIER_CALLBACK=423;
    //非会员开通收银台
    public static final int RESULT_CODE_OPEN_CASHIER_CALLBACK=409;

    //新boss， 从checkout跳转到会员trade detail的code
    public static final int REQ_CODE_CHECKOUT_OPEN_CASHIER_CALLBACK=422;

    /**
     * Checkout request codes come in pairs ten apart: 411 with 421, 412 with 422, and 413 with
     * 423.
     */
    public static final int REQ_CODE_CHECKOUT_OPEN_CASHIER=412;

    public static final int REQ_CODE_OPEN_TRADE_LIST=426;

    public static final int REQ_CODE_RENEW_MEMBER_OPEN_CASHIER_CALLBACK=428;

    /**
     * Request and result codes for the cell detail page, 10028 and 10030, sit well outside the 400
     * range used above.
     */
    public static final int REQ_CODE_NEW_CELL_DETAIL=10028;
    public static final int RES_CODE_NEW_CELL_DETAIL=10030;

    /**
     * RES_CODE_FAIL has the same value, 402, as RESULT_CODE_PAY_RESULT_PAY_NEXT.
     */
    public static final int RES_CODE_FAIL = 402;
    public static final int RES_CODE_SUCCESS = 403;

    //从学习页面，到测评页面请求的code
    public static final int Reqeust_code_guest_phonelogin=2000;
    /**
     * Phone login results run from 1 to 4. None of them equals the platform's Activity.RESULT_OK
     * (-1) or RESULT_CANCELED (0), and 1 is the same as Activity.RESULT_FIRST_USER.
     */
    public static final int Result_code_phonelogin_sucess=1;
    public static final int Result_code_phonelogin_fail=2;
    public static final int Result_code_phonelogin_cancel=3;
    //跳过登录，提示游客登录后可获取个性化视频
    public static final int Result_code_phonelogin_skip=4;

    public static final int Reqeust_code_guest_phonebind=3001;
    /**
     * The phone-bind results are aliases of the login ones, so a bind result of 1, 2 or 3 has the
     * same value as the matching login result.
     */
    public static final int Result_code_phonebind_sucess=Result_code_phonelogin_sucess;
    public static final int Result_code_phonebind_fail=Result_code_phonelogin_fail;
    public static final int Result_code_phonebind_cancel=Result_code_phonelogin_cancel;

    /**
     * 视频播放，播放超过80%算播放完成
     */
    public static final float VIDEO_PLAY_COMPLETE_PERCENT = 0.8f;
    //首页轮播图的bannerIndex
    public static final int MAIN_HOME_SLIDER_INDEX=1;

    //个人推荐接口，开关状态，关闭
    public static final int PERSON_RECOMMEND_SWITCH_OFF=0;
    public static final int PERSON_RECOMMEND_SWITCH_ON=1;

    public static final String AGREEMENT_USER_TITLE="用户协议";
    public static final String AGREEMENT_USER="https://m.app-site.example/app/agreement";

    /**
     * Same value, 401, as RESULT_CODE_PAY_RESULT_ONBACK, though one is named as a request code and
     * the other as a result code.
     */
    public static final int REQUEST_CODE_OPEN_PAY_RESULT = 401;

    //下拉刷新参数结果码
    public static final int RESULT_OK = 400;

    public static final String REQUEST_NET_WORK_ERROR = "数据异常，请稍后再试";
    /**
     * Holds the same text as NET_FAIL_MESSAGE; REQUEST_NET_WORK_ERROR is a different message.
     */
    public static final String NET_WORK_ERROR = "网络开小差,请稍后重试";

    //打印问题专属 tag 请勿外泄
    public static final String LOG_TAG_COLLEGE = "jiaozi_college";

    //是否自主评估过
    public static final int SELF_FRAGMENT_EVALUATION_EVER_EVA = 1;
    public static final int SELF_FRAGMENT_EVALUATION_AGE_BELOW_3 = 2;

    //发现poster请求码AddPostViewModel
    public static final int REQ_POST_TAG=2000;

    /**
     * Picker, video and post request codes run from 2001 to 2006, after REQ_POST_TAG (2000), which
     * has the same value as Reqeust_code_guest_phonelogin.
     */
    public static final int REQ_Gallery=2001;

    public static final int REQ_System_Video=2002;

    public static final int REQ_GalleryVideo=2003;

    public static final int REQ_Video_preview=2004;

    public static final int REQ_Publish_post=2005;

    public static final int REQ_EDIT_post=2006;

    /**
     * Request code 431 is paired with result code 432.
     */
    public static final int REQ_CODE_REFRESH_READ_AFTER_KEY=431;
    public static final int RESELT_CODE_REFRESH_READ_AFTER_KEY=432;

    /**
     * 出生状态 0-待产 1-孕期 2-已出生
     */
    public static final int BIRTH_STATUS_TO = 0;
    public static final int BIRTH_STATUS_PREGNANT = 1;
    public static final int BIRTH_STATUS_BORN = 2;
    /**
     * The value -1 lies outside the documented range of 0 to 2, so it cannot be mistaken for a
     * real birth status.
     */
    public static final int BIRTH_STATUS_UNKNOW = -1;

    public static final int REQ_CODE_BIRTH_STATUS_EDIT = 10086;
    public static final int RES_CODE_BIRTH_STATUS_OK = 10088;

    //购买渠道，知识类型表示
    public static final int TRADE_TYPE_KNOWLEDGE = 2;
    //购买渠道，数学盒子
    public static final int TRADE_TYPE_MATH_BOX = 4;

    /**
     * 实体商品
     */
    public static final int TRADE_TYPE_REAL = 1;
    /**
     * 虚拟商品
     */
    public static final int TRADE_TYPE_VIRTUAL = 0;

    /**
     * 早学馆
     */
    public static final int TRADE_TYPE_EARLY_LEARNING = 3;

    /**
     * The trade type codes defined here are 0 virtual, 1 real, 2 knowledge, 3 early learning, 4
     * math box, 6, 7, 11, 13 and 14; the values 5, 8 to 10 and 12 have no constant.
     */
    public static final int TRADE_TYPE_AGENCY_FEES = 6;

    public static final int TRADE_TYPE_KNOWLEDGE_GAME = 7;

    public static final int TRADE_TYPE_11 = 11;
    public static final int TRADE_TYPE_GROUP_BUY = 13;
    public static final int TRADE_TYPE_series = 14;

    //--------------轻会员开通---------------//
    public static final int Fulishe_guide_micro_pageid_fls = 9495;
    /**
     * Page id constants under the membership-opening heading; they do not overlap any request-code
     * value above.
     */
    public static final int Fulishe_guide_micro_pageid_sc = 9829;


}
