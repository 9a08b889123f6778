/*
 * Shows the "about us" screen: the app version, plus entries that open the user agreement, the
 * privacy page and the company ID info page, and a back button. onCreate binds the views, attaches
 * this activity as their one click listener, and fills in the version text. onClick then routes
 * each tap by view ID.
 */
package com.dorrotor.app.person.other.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 关于我们
 *
 */

public class PersonAboutUsActivity extends BaseActivity implements  View.OnClickListener {
    private RelativeLayout rvUserAgreement;
    private ImageView ivBack;
    private TextView tvAppVersionName;
    private RelativeLayout rlIdInfo;
    private RelativeLayout rlUserPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView looks up views, and initView must run before
        // initListener and initVersionCode, which use the fields it fills.
        setContentView(R.layout.person_activity_about_us);
        initView();
        initListener();
        initVersionCode();
    }


    private void initView() {
        rvUserAgreement = (RelativeLayout) findViewById(R.id.rv_person_about_us_user_agreement);
        ivBack = (ImageView) findViewById(R.id.iv_person_about_us_back);
        tvAppVersionName = (TextView) findViewById(R.id.tv_app_version_code);
        rlIdInfo = (RelativeLayout) findViewById(R.id.rv_person_about_us_id_info);
        rlUserPrivacy = (RelativeLayout) findViewById(R.id.rv_person_about_us_user_privacy);
    }

    private void initListener() {
        rvUserAgreement.setOnClickListener(this);
        rlIdInfo.setOnClickListener(this);
        rlUserPrivacy.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Routes by view ID; a view matching none of the four IDs does nothing here but is still
        // reported to analytics below.
        if(view.getId() == R.id.rv_person_about_us_user_agreement) {
            goUserAgreement();
        } else if(view.getId() == R.id.iv_person_about_us_back){
            finish();
        } else if(view.getId() == R.id.rv_person_about_us_id_info) {
            openCompanyIdInfoPage();
        } else if (view.getId() == R.id.rv_person_about_us_user_privacy) {
            ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getUserPrivacy()).navigation(PersonAboutUsActivity.this);
        }


        // Runs after every branch, including the back press that calls finish(), so each tap is
        // reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void openCompanyIdInfoPage() {
        ARouterEx.Base.skipToCompanyIdInfoPage().navigation(PersonAboutUsActivity.this);
    }

    /**
     * Opens the agreement screen with a fixed address and the title passed as the second argument.
     */
    private void goUserAgreement() {
        ARouterEx.Base.skipToAgreementActivity(
                "https://m.shop.example/app/agreement", "用户协议")
                .navigation(this);
    }

    /**
     * 设置版本号
     * */
    public void initVersionCode() {
        String versionName = AppUtils.getAppVersionName(this);
        // With a version name of 2.3.1, for example, the text reads "版本 V 2.3.1".
        tvAppVersionName.setText(String.format("版本 V %s", versionName));
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }
}
