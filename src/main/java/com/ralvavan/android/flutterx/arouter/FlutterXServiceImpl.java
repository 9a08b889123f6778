/*
 * Exposes Flutter features through IFlutterXService. It passes a debug flag to the shared
 * MethodGetAppInfoHandler, creates fragments that each run their own Flutter engine from a start
 * route, and starts the Flutter runtime.
 */
package com.ralvavan.android.flutterx.arouter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.dorrotor.base_lib.service.IFlutterXService;
import com.ralvavan.android.flutterx.channel.MethodGetAppInfoHandler;
import com.ralvavan.android.flutterx.page.FlutterRealFragment;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.view.FlutterMain;

public class FlutterXServiceImpl implements IFlutterXService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void setDebug(boolean isDebug) {
        MethodGetAppInfoHandler.INSTANCE.setDebug(isDebug);
    }

    @Override
    public Fragment newEngineFragment(Context context, String initialRoute) {
        // An empty or null route becomes "/", so "" opens "/" while "detail" opens "detail". Each
        // fragment built here is a FlutterRealFragment.
        return new FlutterFragment.NewEngineFragmentBuilder(FlutterRealFragment.class)
                .initialRoute(TextUtils.isEmpty(initialRoute)?"/":initialRoute)
                .build();
    }

    @Override
    public void flutterInitialization(Context context) {
        try {
            // Loading is started first and then waited on. Exceptions from either step are only
            // printed, so callers get no sign that it failed.
            FlutterMain.startInitialization(context);
            FlutterMain.ensureInitializationComplete(context, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
