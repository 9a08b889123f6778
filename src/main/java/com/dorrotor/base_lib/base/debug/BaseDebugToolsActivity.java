/*
 * Developer debug screen. onCreate inflates the view binding and then wires each tool in turn:
 * user id display, server environment switching, a proxy IP setting, opening a micro page by id,
 * resetting a stored renew-dialog time, and toggles for OkHttp, Sensors Data and ARouter logging.
 * The log toggles keep their state in public fields of BaseApplication, so the checkboxes show it
 * again when the screen reopens. Every click handler reports the click to Sensors Data tracking on
 * each path, including early returns after invalid input.
 */
package com.dorrotor.base_lib.base.debug;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.didiglobal.booster.instrument.ShadowToast;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.databinding.BaseActivityDebugToolsBinding;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.LogoutUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Locale;

public class BaseDebugToolsActivity extends BaseActivity {
    private TextView tvEnv;
    private BaseActivityDebugToolsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set as content before the init methods run, because they look up
        // views both by id and through the binding.
        binding = BaseActivityDebugToolsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        intTitle();

        initDebugUserId();
        initDebugSwitchEnv();

        initFetchIP();
        initJumpMicroPage();

        initClearCache();

        initOkHttpLog();
        initSensorsDataLog();
        initARouterLog();
    }

    private void initARouterLog() {
        binding.cbArouterLog.setChecked(BaseApplication.get().openARouterLog);
        binding.cbArouterLog.setOnCheckedChangeListener((compoundButton, b) -> {
            BaseApplication.get().openARouterLog = b;
            // The flag is saved before this call, and an exception from the ARouter logger is
            // caught so it does not leave the listener.
            try {
                ARouter.logger.showLog(b);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });

    }

    private void initSensorsDataLog() {
        binding.cbSensorsDataLog.setChecked(BaseApplication.get().openSensorsDataLog);
        binding.cbSensorsDataLog.setOnCheckedChangeListener((compoundButton, b) -> {
            BaseApplication.get().openSensorsDataLog = b;
            SensorsDataMgr.getInstance().enableLog(b);
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
    }

    private void initOkHttpLog() {
        binding.cbOkhttpLog.setChecked(BaseApplication.get().openOkhttpLog);
        binding.cbOkhttpLog.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only the BaseApplication flag changes here; unlike the other two toggles, no library
            // call is made.
            BaseApplication.get().openOkhttpLog = b;
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
    }

    private void initClearCache() {
        findViewById(R.id.clear_renew_dialog).setOnClickListener(v -> {
            String courseId = ((EditText) findViewById(R.id.edit_courseId)).getText().toString();
            // An empty id shows a prompt and saves nothing; any other id has its stored
            // renew-dialog time set to 0.
            if (courseId.isEmpty()) {
                ShadowToast.show(Toast.makeText(BaseDebugToolsActivity.this, "先输入新早教体系课id", Toast.LENGTH_SHORT));
            } else {
                SharePreferenceUtils.EductionChild.saveRenewDialogTime(0L, courseId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void intTitle() {
        TitleBar titleBar = findViewById(R.id.tb_person_setting_title);
        titleBar.setCenterStr("调试工具");
        //设置返回键
        titleBar.setLeftOneImg(R.drawable.base_arrow_l);
        titleBar.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                super.onLeftClick();
                BaseDebugToolsActivity.this.onBackPressed();
            }
        });
    }


    private void initFetchIP() {
        String ip = SharePreferenceUtils.Flutter.getFlutterProxyIp();
        EditText tvIP = findViewById(R.id.et_fetch_ip);
        tvIP.setText(ip);
        Button btnSet = findViewById(R.id.btn_fetch_ip_confirm);
        btnSet.setOnClickListener(v -> {
            String newIP = tvIP.getText().toString().trim();
            // Blank input after trimming leaves the saved proxy IP unchanged and shows no message.
            if (TextUtils.isEmpty(newIP)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            SharePreferenceUtils.Flutter.saveFlutterProxyIp(newIP);
            ToastUtils.toast("配置成功");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initJumpMicroPage() {
        binding.btnJumpMicroPage.setOnClickListener(v -> {
            String microPageId = binding.etJumpMicroPage.getText().toString().trim();
            if (TextUtils.isEmpty(microPageId)) {
                ToastUtils.toast("微页面id输入不合法");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // This activity is passed as the navigation context; the other three arguments are
            // null.
            ARouterEx.Base.skipToNormalMicroPage(microPageId, null, null, null).navigation(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private void initDebugUserId() {
        RelativeLayout rlUserId = findViewById(R.id.rl_user_id);
        TextView tvUserId = findViewById(R.id.tv_user_id);
        rlUserId.setVisibility(View.VISIBLE);
        // Locale.CHINA fixes the number format regardless of the device locale.
        tvUserId.setText(String.format(Locale.CHINA, "用户ID: %d", LoginUtils.getUserId()));

        tvUserId.setOnClickListener(v -> {
            // Picks one of two micro page ids, depending on whether AppUrlAddress reports the test
            // server.
            ARouterEx.Base.skipToNormalMicroPage(
                    AppUrlAddress.isTestServer() ? "1560" : "10211",
                    "",
                    "",
                    "").navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Indexed by the stored environment value 0, 1 or 2, in the same order as the dialog choices
     * in initDebugSwitchEnv.
     */
    static String[] switchEnvTexts = {
            "当前环境DEV-点击切换",
            "当前环境测试-点击切换",
            "当前环境线上-点击切换"};

    private void initDebugSwitchEnv() {
        View rlEnv = findViewById(R.id.rl_env);
        tvEnv = findViewById(R.id.tv_env);
        rlEnv.setVisibility(View.VISIBLE);
        updateSwitchEnvButton();
        rlEnv.setOnClickListener(v -> {
            // The default -1 is used when nothing is stored; as the checked item for
            // setSingleChoiceItems it leaves no choice selected.
            int currentEnv = LoginUtils.getEnv(-1);
            String[] envs = {"开发环境", "测试环境", "线上环境",};
            new AlertDialog.Builder(BaseDebugToolsActivity.this)
                    .setSingleChoiceItems(envs, currentEnv, (dialog, which) -> {
                        // Choosing the current environment only tracks the click. Any other choice
                        // closes the dialog and logs out first. Only the logout callback saves the
                        // new environment, sets the URL, clears the service factory and wipes
                        // login data, so the switch happens after logout completes.
                        if (which != currentEnv) {
                            dialog.dismiss();
                            LogoutUtils.logout(true, end -> {
                                LoginUtils.setEnv(which);
                                AppUrlAddress.setEnv(which);
                                ARouter.getInstance().navigation(IAppService.class).clearServiceFactory();
                                LoginUtils.logoutClear(BaseDebugToolsActivity.this);
                            });
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }).create().show();

            //神策埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    private void updateSwitchEnvButton() {
        int currentEnv = LoginUtils.getEnv(-1);
        // Guards the array index: -1 from getEnv, or any stored value past the three texts, shows
        // the unknown-environment label. For example, a stored 1 shows the second text followed by
        // the kill-process hint.
        if (currentEnv < 0 || currentEnv >= switchEnvTexts.length) {
            tvEnv.setText("当前未知环境-点击切换,接着手动杀进程");
            return;
        }
        tvEnv.setText(String.format("%s 接着手动杀进程", switchEnvTexts[currentEnv]));
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }
}
