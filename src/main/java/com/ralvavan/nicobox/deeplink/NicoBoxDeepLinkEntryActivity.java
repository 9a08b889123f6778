/*
 * Receives deep-link intents, stores the link on the shared DeepLinkManager as pending, opens the
 * main home screen through ARouter and then closes itself. The same steps run for a fresh launch
 * and for a new intent delivered to an existing instance.
 */
package com.ralvavan.nicobox.deeplink;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dorrotor.base_lib.link.DeepLinkManager;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NicoBoxDeepLinkEntryActivity extends Activity {
    public static final String TAG = "NicoboxDeepLinkEntryActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleDeepLink(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        handleDeepLink(intent);
    }

    private void handleDeepLink(Intent intent){
        String deeplink = "";
        // With a null intent the pending link is set to the empty string. An intent that carries
        // no data URI yields null from getDataString, and that null is stored as is.
        if(intent != null){
            deeplink = intent.getDataString();
        }
        DeepLinkManager.getInstance().setSuspendDeepLink(deeplink);
        ARouterEx.App.skipToMainHomeActivity().navigation(this);
        // Finishing after navigation keeps this entry screen off the back stack.
        finish();
    }

}
