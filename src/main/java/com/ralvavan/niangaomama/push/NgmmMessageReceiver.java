/*
 * Turns Alibaba Cloud push SDK callbacks into tracking events and, when a notification is opened,
 * routes the user into the app. Every callback records a generic push event through
 * Tracker.App.pushTracker, tagged with its own action name. Arrival, open and removal also record
 * a structured app-push event through one of the two appPushTracker overloads. These overloads
 * copy the page, push_id, push_label and GroupIds extras from either a JSON string or a map.
 * Opening parses the extras for a target page and an optional mini-program URL and passes both,
 * with the title, to the entry handling page.
 */
package com.ralvavan.niangaomama.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.notify.MessageNotifyEvent;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPushBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPushBean;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;
import com.dorrotor.base_lib.utils.nlog.NLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NgmmMessageReceiver extends MessageReceiver {

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Any exception raised while building or sending the tracking event is printed here, so it
        // does not escape the SDK callback.
        try {
            // Plain messages store their message id as the extra and record no structured app-push
            // event.
            Tracker.App.pushTracker(new CommonPushBean.Builder()
                    .action("onMessage")
                    .title(cPushMessage.getTitle())
                    .content(cPushMessage.getContent())
                    .extra(cPushMessage.getMessageId())
                    .build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNotification(Context context, String s, String s1, Map<String, String> map) {
        try {
            Tracker.App.pushTracker(new CommonPushBean.Builder()
                    .action("onNotification")
                    .title(s)
                    .content(s1)
                    .build());
            // The map overload is used here, and "到达" is the arrival state described in the
            // Javadoc below.
            appPushTracker("到达", s, s1, map);
            // This shares one try block with both tracking calls, so if either of them throws, the
            // notify event is not posted.
            EventBusX.post(new MessageNotifyEvent(2));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationOpened(Context context, String videoTitle, String summary, String extraMap) {

        // This stays empty unless the extras carry both liteUrl and wxAppId, so the router always
        // receives a non-null string.
        String microProgramUrl = "";
        try {
            // Tracking has its own try block so that a tracker failure cannot stop the parsing and
            // navigation below.
            Tracker.App.pushTracker(new CommonPushBean.Builder()
                    .action("onNotificationOpened")
                    .title(videoTitle)
                    .content(summary)
                    .extra(extraMap)
                    .build());
        }catch (Exception e){
            e.printStackTrace();
        }

        String page = "";
        try {
            // If extraMap is not valid JSON, the constructor throws, the catch prints it, and
            // navigation still runs with page and microProgramUrl left empty.
            JSONObject object = new JSONObject(extraMap);
            page = object.has("page") ? object.getString("page") : "";
            // Both keys are required; with only one of them present, no mini-program URL is built.
            if (object.has("liteUrl") && object.has("wxAppId")){
                microProgramUrl = MicroProgramUtil.generateMicroUrl(object.getString("liteUrl"),object.getString("wxAppId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Navigation runs whatever the parse outcome, and a null title is converted through
        // StringUtils.notNullToString before it is passed on.
        ARouterEx.App.skipToEntryHandlePage()
                .withString("extra_notification_extra_map",page)
                .withString("extra_notification_extra_mini_url",microProgramUrl)
                .withString("extra_notification_extra_title", StringUtils.notNullToString(videoTitle))
                .navigation();

        // The String overload parses extraMap again to fill the structured "打开" event.
        appPushTracker("打开", videoTitle, summary, extraMap);

        Tracker.App.pushResume(summary);

        NLog.info("NgmmMessageReceiver","onNotificationOpened, videoTitle: " + videoTitle
                + ", summary: " + summary + ", extraMap:" + extraMap);
    }

    /**
     * The three strings are recorded as title, content and extra, and unlike onNotificationOpened,
     * no navigation follows.
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {

        try {
            Tracker.App.pushTracker(new CommonPushBean.Builder()
                    .action("onNotificationClickedWithNoAction")
                    .title(s)
                    .content(s1)
                    .extra(s2)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNotificationRemoved(Context context, String s) {
        try {
            Tracker.App.pushTracker(new CommonPushBean.Builder()
                    .action("onNotificationRemoved")
                    .extra(s)
                    .build());
            // Removal supplies no title, content or extras, so the empty extra skips JSON parsing
            // and only the "删除" state is sent.
            appPushTracker("删除", "", "", "");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onNotificationReceivedInApp(Context context, String s, String s1, Map<String, String> map, int i, String s2, String s3) {
        try {
            // Only the title and content are recorded; the remaining parameters are not tracked.
            Tracker.App.pushTracker(new CommonPushBean.Builder()
                    .action("onNotificationReceivedInApp")
                    .title(s)
                    .content(s1)
                    .build());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 推送打点数据格式
     * @param pushState 收到推送为“到达”，点击推送通知为“打开”，删除推送为“删除”
     * @param pushTitle 本次推送通知/应用内推送标题
     * @param pushContent 本次推送通知/应用内推送内容
     * @param extra 阿里推送回调的extra
     */
    public static void appPushTracker(String pushState,String pushTitle,String pushContent,String extra){
        // The optional fields are set only for keys that exist; for example,
        // {"page":"home","push_id":"7"} sets pushLink to home and pushId to 7 and leaves both
        // label fields unset.
        CommonAppPushBean.Builder builder = new CommonAppPushBean.Builder()
                .pushState(pushState)
                .pushTitle(pushTitle)
                .pushContent(pushContent);

        try {
            // A null or empty extra skips parsing, and the event is still sent with only state,
            // title and content.
            if (!TextUtils.isEmpty(extra)){
                JSONObject object = new JSONObject(extra);
                if (object.has("page")) {
                    builder.pushLink(object.getString("page"));
                }
                if (object.has("push_id")) {
                    builder.pushId(object.getString("push_id"));
                }
                if (object.has("push_label")) {
                    builder.pushLabel(object.getString("push_label"));
                }
                if (object.has("GroupIds")) {
                    builder.pushLabelId(object.getString("GroupIds"));
                }
            }
            // This is reached only if parsing succeeded; a JSONException thrown above skips
            // sending the event entirely.
            Tracker.App.appPushTracker(builder.build());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 推送打点数据格式
     * @param pushState 收到推送为“到达”，点击推送通知为“打开”，删除推送为“删除”
     * @param pushTitle 本次推送通知/应用内推送标题
     * @param pushContent 本次推送通知/应用内推送内容
     */
    public static void appPushTracker(String pushState, String pushTitle, String pushContent,Map<String, String> map){
        // Mirrors the String overload key for key but reads the values from a map, so no parsing
        // can fail.
        CommonAppPushBean.Builder builder = new CommonAppPushBean.Builder()
                .pushState(pushState)
                .pushTitle(pushTitle)
                .pushContent(pushContent);
        try {
            // A null map still produces an event that carries only state, title and content.
            if (null != map){
                if (map.containsKey("page")){
                    builder.pushLink(map.get("page"));
                }
                if (map.containsKey("push_id")) {
                    builder.pushId(map.get("push_id"));
                }
                if (map.containsKey("push_label")) {
                    builder.pushLabel(map.get("push_label"));
                }
                if (map.containsKey("GroupIds")) {
                    builder.pushLabelId(map.get("GroupIds"));
                }
            }
            Tracker.App.appPushTracker(builder.build());
        } catch (Exception e) {
            // This catches every Exception, so a failure inside Tracker.App.appPushTracker is also
            // printed instead of being thrown.
            e.printStackTrace();
        }
    }
}
