/*
 * Implements the series-course service for other modules. It opens the buy-alert dialog with
 * channel codes chosen by popup position, and plays short sounds looked up by key. It also toggles
 * background music and opens a share dialog whose link may be rewritten for distribution and whose
 * shares are tracked. The methods keep no state between calls, and init does nothing.
 */
package com.dorrotor.seriescourse.arouter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.codetrace.CodeTrace;
import com.dorrotor.base_lib.net.seriescourse.IntroduceType;
import com.dorrotor.base_lib.net.seriescourse.PurchaseType;
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeConfig;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.ISeriesService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.seriescourse.learn.dialog.SeriesCourseBuyAlertDialog;
import com.dorrotor.seriescourse.learn.dialog.SeriesCourseShareDialog;
import com.ralvavan.android.flutterx.page.FlutterSeriesCourseLandscapeActivity;
import com.ralvavan.nicobox.R;

import java.util.HashMap;
import java.util.Map;

public class SeriesServiceImpl implements ISeriesService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void showBuyAlertDialog(Activity activity, long courseId, String bizSymbol, String pageTitle, String popupPosition, String scChannelCode) {
        SeriesCourseBuyAlertDialog dialog = new SeriesCourseBuyAlertDialog(activity);

        dialog.setSeriesCourseId(courseId);
        dialog.setSeriesCourseBizSymbol(bizSymbol);
        dialog.setPageTitle(pageTitle);
        dialog.setPopupPosition(popupPosition);
        // The market tag is set from scChannelCode no matter what the channel config below yields.
        dialog.setMarketTag(scChannelCode);

        try {
            // The config is looked up by bizSymbol and may be null. In that case both types stay
            // null and no purchase or introduce channel code is set.
            SeriesChannelCodeConfig channelCodeConfig = CodeTrace.INSTANCE.obtainConfigData(bizSymbol);

            IntroduceType introduceType = null;
            PurchaseType purchaseType = null;
            if (null != channelCodeConfig) {
                purchaseType = channelCodeConfig.getPurchaseType();
                introduceType = channelCodeConfig.getIntroduceType();
            }

            // Only the two listed popup-position labels choose codes. The first uses the
            // getMyWorkPurchasePop values and the second the getWorkPurchasePop values. Any other
            // position leaves both codes unset.
            if ("\u62fc\u642d\u76d2\u5b50\u6211\u7684\u4f5c\u54c1\u9875".equals(popupPosition)) {
                //购买
                if (null != purchaseType) {
                    dialog.setScPurchaseChannelCode(purchaseType.getMyWorkPurchasePop());
                }
                //介绍页
                if (null != introduceType) {
                    dialog.setScIntroduceChannelCode(introduceType.getMyWorkPurchasePop());
                }
            } else if ("\u62fc\u642d\u76d2\u5b50\u4f5c\u54c1\u8be6\u60c5\u9875".equals(popupPosition)) {
                //购买
                if (null != purchaseType) {
                    dialog.setScPurchaseChannelCode(purchaseType.getWorkPurchasePop());
                }

                //介绍页
                if (null != introduceType) {
                    dialog.setScIntroduceChannelCode(introduceType.getWorkPurchasePop());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog is shown even when the config lookup threw, just without the channel codes.
        dialog.show();
    }

    @Override
    public void playAudio(String type) {
        if(TextUtils.isEmpty(type)){
            return;
        }
        // The map is rebuilt on each call. "back" and "tap" share the same click sound, and
        // "medal" has its own.
        Map<String, Integer> svgaPlayText = new HashMap<>();
        svgaPlayText.put("back", R.raw.series_course_button_click);
        svgaPlayText.put("tap", R.raw.series_course_button_click);
        svgaPlayText.put("medal", R.raw.series_course_medal);

        // An unknown key gives null, so nothing plays. Playback uses the application context, so
        // it does not depend on the caller's activity.
        Integer soundId = svgaPlayText.get(type);
        if(soundId!=null&&soundId>0){
            SeriesCourseMusicUtils.INSTANCE.playMusicOnButtonClick(BaseApplication.get().getApplicationContext(),soundId);
        }
    }

    @Override
    public void changeBackgroundMusicState(Context context, String state) {
        // When the music switch is locked, the requested state is ignored entirely.
        if (!SeriesCourseMusicUtils.INSTANCE.getCanToggleMusicStateSwitch()) {
            return ;
        }
        // Only the exact string "1" turns music on. Null, "0" or "true" all turn it off.
        boolean toggle = "1".equals(state);
        SeriesCourseMusicUtils.INSTANCE.toggleBgMusicSwitch(context, toggle);
        // The landscape Flutter activity is also told, so its own switch matches the new state.
        if(context instanceof FlutterSeriesCourseLandscapeActivity){
            ((FlutterSeriesCourseLandscapeActivity)context).toggleMusicSwitch(toggle);
        }
    }


    @Override
    public void showShareDialog(Context context, String url, String title, String content, Bitmap bitmap, String businessLine, String pictureName, String page) {
        // Without the global service there is no distribution flag or user id, so the method
        // returns silently.
        IGlobalService globalService = ARouter.getInstance().navigation(IGlobalService.class);
        if(globalService == null){
            return ;
        }

        boolean isJoinDistribution = globalService.isJoinDistribution();
        long userId = globalService.getUserId();
        String finalUrl = DistributionUtil.getFinalLink(isJoinDistribution, url, userId);

        // Checked after the link is built but before any dialog is created, so a finished activity
        // never receives a dialog.
        if (ActivityUtils.isDestroy(context)) {
            return;
        }

        SeriesCourseShareDialog shareDialog = new SeriesCourseShareDialog(context);
        ShareLinkParams shareLinkParams = new ShareLinkParams(title, content, finalUrl, bitmap, isJoinDistribution);
        shareDialog.setShareLinkParams(shareLinkParams);
        // The tracker records finalUrl, the possibly rewritten link, rather than the raw url,
        // together with the chosen share style.
        shareDialog.setShareListener(new ShareDialog.SimpleShareListener() {
            @Override
            public void startShare(String shareStyle, String shareWay) {
                super.startShare(shareStyle, shareWay);
                Tracker.App.shareTrackerCommon(new CommonShareCommodityBean.Builder()
                        .businessLine(businessLine)
                        .columnName(pictureName)
                        .position(page)
                        .shareUrl(finalUrl)
                        .shareMethod(shareStyle));
            }
        });

        shareDialog.show();

    }
}
