/*
 * Handles a tapped push notification opened through the Alibaba push SDK's popup activity. It
 * reads an optional "page" value from the extras map and routes to an entry-handling page with
 * that value and the title. It then records open events with the tracker and the message receiver,
 * and closes itself.
 */
package com.ralvavan.niangaomama.push;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPushBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.StringUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NgmmAndroidPopupActivity extends AndroidPopupActivity {

    /**
     * 推送消息被打开之后的回调
     */

    @Override

    protected void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {

        final StringBuffer stringBuffer = new StringBuffer();

        String page = "";

        try {
            // If the extras lack a "page" key or JSON conversion fails, page keeps its default and
            // navigation still proceeds.
            JSONObject object = new JSONObject(extMap);
            if (object.has("page")){
                page = object.getString("page");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ARouterEx.App.skipToEntryHandlePage()
                .withString("extra_notification_extra_map", page)
                .withString("extra_notification_extra_title", StringUtils.notNullToString(title))
                .navigation();

        Tracker.App.pushResume(summary);
        Tracker.App.pushTracker(new CommonPushBean.Builder().action("辅助弹窗").title(title).content(summary).build());
        NgmmMessageReceiver.appPushTracker("打开", title, summary, extMap);
        // Closes this activity once routing and tracking finish, so it shows no screen of its own.
        finish();

    }

}
