// Stand-in for the Aliyun push SDK (not served by Maven Central). The screen that a vendor
// notification opens: it reads title, summary and the extra map (JSON) from its intent and hands
// them to onSysNoticeOpened.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Map<String, String> extMap = MessageReceiver.toMap(intent.getStringExtra(MessageReceiver.EXTRA_MAP));
        onSysNoticeOpened(intent.getStringExtra(MessageReceiver.EXTRA_TITLE), intent.getStringExtra(MessageReceiver.EXTRA_SUMMARY), extMap);
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
