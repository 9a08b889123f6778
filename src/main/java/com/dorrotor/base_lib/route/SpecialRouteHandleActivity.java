package com.dorrotor.base_lib.route;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.utils.ARouterEx;

/**
 * Takes the presale links that the link skipper does not open itself (series course and early
 * education presale) and shows them in the web page screen, without sending them through the link
 * skipper again; then closes.
 */
public class SpecialRouteHandleActivity extends Activity {

    @Autowired
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(url)) {
            ARouterEx.Base.skipToNormalWebPageNoIntercept(url).navigation(this);
        }
        finish();
    }
}
