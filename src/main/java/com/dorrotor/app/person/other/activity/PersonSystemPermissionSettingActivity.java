/*
 * Settings screen listing the system permissions the app uses. Each row shows whether its
 * permissions are granted and links to a description page, and a fixed clipboard row links to a
 * clipboard settings page and its own description. initPermissionList builds the rows, fills their
 * grant state through checkPermissionStatus and binds them to PermissionAdapter. When the adapter
 * fires its callback, mRefreshPermissionStatus is set, and the next onResume re-checks every row
 * and rebinds, so changes made while the screen was in the background show on return.
 */
package com.dorrotor.app.person.other.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrotor.app.person.other.adapter.PermissionAdapter;
import com.dorrotor.app.person.other.bean.SystemPermissionInfo;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.permission.FloatPermissionManager;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.AppUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.person.databinding.PersonActivitySystemPermissionSettingBinding;

public class PersonSystemPermissionSettingActivity extends BaseActivity {

    private PersonActivitySystemPermissionSettingBinding binding;
    private PermissionAdapter adapter;
    private RxPermissions rxPermissions;
    private List<SystemPermissionInfo> permissions;
    /**
     * Set by the adapter callback and cleared in onResume after the re-check; while false,
     * onResume does nothing extra.
     */
    private boolean mRefreshPermissionStatus = false;
    /**
     * Marker put in place of a platform permission name for the floating-window row.
     * checkPermissionStatus sends it to FloatPermissionManager instead of RxPermissions.
     */
    private final String floatingPermission = "floatingPermission";

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PersonActivitySystemPermissionSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initPermissionList();
        initClipSettingView();
    }


    private void initClipSettingView() {
        binding.clipboardItem.title.setText("允许年糕盒子访问剪切板");

        // The clipboard row has two click groups. The right arrow and the status open the
        // clipboard settings page, and the left arrow and the description open the "pasteboard"
        // description web page.
        RxHelper.clickViews(() -> {
                    ARouterEx.Person.skipToClipboardSettingPage().navigation(this);
                },
                new View[]{
                        binding.clipboardItem.rightArrow,
                        binding.clipboardItem.status
                }
        );

        RxHelper.clickViews(() -> {
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getPermissionDescUrl("pasteboard"))
                            .navigation(this);
                },
                new View[]{
                        binding.clipboardItem.leftArrow,
                        binding.clipboardItem.desc
                }
        );
    }

    private void initView() {
        binding.ivBack.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                finish(); //返回上页
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter is non-null here because the flag is only set by the adapter's callback, and the
        // adapter is created during onCreate.
        if (mRefreshPermissionStatus) {
            checkPermissionStatus();
            adapter.setData(permissions);
            mRefreshPermissionStatus = false;
        }
    }

    private void initPermissionList() {
        boolean isNicobox = AppUtils.isNicoboxApp(this);
        // The capacity of 4 is only a hint; the non-Nicobox list has five rows and grows past it.
        permissions = new ArrayList<>(4);
        permissions.add(new SystemPermissionInfo(
                isNicobox ? "允许年糕盒子访问相机" : "允许年糕妈妈访问相机", AppUrlAddress.getPermissionDescUrl("camera"),
                new String[]{"android.permission.CAMERA"}));
        // When Utils.isTiramisuOrAbove is true, the photo row lists both READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO. Because a row counts as granted only if all its permissions are,
        // granting images alone still shows it as not granted. Otherwise the row checks
        // READ_EXTERNAL_STORAGE only.
        permissions.add(new SystemPermissionInfo(
                isNicobox ? "允许年糕盒子访问相册" : "允许年糕妈妈访问相册", AppUrlAddress.getPermissionDescUrl("photo"),
                !Utils.isTiramisuOrAbove() ?
                new String[]{"android.permission.READ_EXTERNAL_STORAGE"} :
                new String[]{
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO"
                }
                ));
        permissions.add(new SystemPermissionInfo(
                isNicobox ? "允许年糕盒子访问麦克风" : "允许年糕妈妈访问麦克风", AppUrlAddress.getPermissionDescUrl("microphone"),
                new String[]{"android.permission.RECORD_AUDIO"}));
        permissions.add(new SystemPermissionInfo(
                isNicobox ? "允许年糕盒子访问日历" : "允许年糕妈妈访问日历", AppUrlAddress.getPermissionDescUrl("calendar"),
                new String[]{"android.permission.WRITE_CALENDAR"}));

        // The floating-window row is added only when the app is not Nicobox.
        if (!isNicobox) {
            permissions.add(new SystemPermissionInfo(
                    "允许年糕妈妈开启悬浮窗", AppUrlAddress.getPermissionDescUrl("floatwindow"),
                    new String[]{floatingPermission}));
        }

        // Grant states are filled before the adapter is created and bound, so the first display
        // already reflects the real state.
        checkPermissionStatus();
        adapter = new PermissionAdapter(() -> mRefreshPermissionStatus = true);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        adapter.setData(permissions);
    }

    private void checkPermissionStatus() {
        if (CollectionUtils.isEmpty(permissions)) {
            return;
        }
        // RxPermissions is created once, on the first check, and reused on later re-checks from
        // onResume.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(this);
        }
        for (SystemPermissionInfo permission : permissions) {
            String[] requestPermissions = permission.getPermissionRequest();
            // The row starts as granted and each listed permission is ANDed in. For example,
            // images granted and video denied gives true && false, so the row is not granted. A
            // row with an empty array would show as granted.
            boolean isGrant = true;
            for (String requestPermissionItem : requestPermissions) {
                if (requestPermissionItem.equals(floatingPermission)) {
                    isGrant = isGrant && FloatPermissionManager.getInstance().checkPermission(this);
                } else {
                    isGrant = isGrant && rxPermissions.isGranted(requestPermissionItem);
                }
            }
            permission.setGrant(isGrant);
        }
    }
}
