/*
 * Base dialog for choosing a cast target. It shows a spinning refresh icon from creation. Once a
 * non-empty device list arrives it stops the spinner and shows the list; with an empty list it
 * keeps the spinner and shows a hint to join the same network. Subclasses supply the page and row
 * layouts and the window placement. The device list and the selection are pushed in through
 * updateDeviceSelectionInfo and onSelectDeviceUpdated, and a user's choice goes out through
 * OnDeviceSelectedListener. System bars are hidden on create, on show and whenever focus returns.
 */
package com.dorrotor.lib.upnp.facade.widget;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;
import dyp.com.library.utils.NavigatorUtils;

import java.util.List;

import org.cybergarage.upnp.Device;

public abstract class DeviceSelectDialog extends Dialog {
    private ImageView ivLoading;
    private RecyclerView recyclerDevice;
    private TextView tvTitleTip, tvGuide, tvContentTips;
    private ObjectAnimator loadingAnim;
    private DeviceRecyclerAdapter adapter;
    private OnDeviceSelectedListener onDeviceSelectedListener;
    private List<Device> devices;
    private Device selectDevice;
    private TextView tvCancel;

    public DeviceSelectDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before views are looked up, and views before listeners and data;
        // the window attributes are applied last.
        setContentView(getDeviceSelectLayoutId());
        NavigatorUtils.hideBar(getWindow(),null, WindowInsetsCompat.Type.systemBars());
        initView();
        initListener();
        initData();
        initWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Hides the system bars again each time focus returns to the dialog.
            NavigatorUtils.hideBar(getWindow(),null,WindowInsetsCompat.Type.systemBars());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the list on every start, and resumes the spinner cancelled in onStop only
        // while its icon is still visible.
        initData();
        if (loadingAnim != null && ivLoading.getVisibility() == View.VISIBLE && !loadingAnim.isRunning()) {
            loadingAnim.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (loadingAnim != null) {
            loadingAnim.cancel();
        }
    }

    protected abstract void initWindow();



    @Override
    public void show() {
        // The window is shown without focus, and focus is allowed back only after the bars are
        // hidden and fullscreen is set. This keeps the dialog from taking focus while the bars are
        // still shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        super.show();
        NavigatorUtils.hideBar(getWindow(),null,WindowInsetsCompat.Type.systemBars());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    private void initView() {
        tvTitleTip = findViewById(R.id.tv_title_tip);
        ivLoading = findViewById(R.id.iv_refresh);
        tvGuide = findViewById(R.id.tv_guide);
        recyclerDevice = findViewById(R.id.recycler_device);
        tvContentTips = findViewById(R.id.tv_content_tips);
        tvCancel = findViewById(R.id.tv_cancel);
        // The spinner starts as soon as the views exist, before any device list is known.
        displayLoadingAnim(true);
    }

    private void initListener() {
        // Null checks allow a subclass layout to leave out the cancel or guide views.
        if (tvCancel != null) {
            tvCancel.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    dismiss();
                }
            });
        }
        if (tvGuide != null) {
            tvGuide.setOnClickListener(new FilterClickListener() {
                @Override
                public void onFilterClick(View v) {
                    // Opens the guide web page from the current top activity rather than from the
                    // dialog's own context.
                    ARouterEx.Base.skipToNormalWebPage(AppUrlAddress.getDLNAGuideUrl())
                            .navigation(ActivityUtils.getTopActivity());
                }
            });
        }
    }

    private void initData() {
        // With devices, the spinner stops and the list is shown. Without devices, only the title
        // and hint change, and the spinner keeps its current state.
        if (!CollectionUtils.isEmpty(devices)) {
            displayLoadingAnim(false);
            tvTitleTip.setText("请选择要投屏的设备");
            recyclerDevice.setVisibility(View.VISIBLE);
            tvContentTips.setVisibility(View.GONE);
            if(adapter==null){
                // The adapter is created on the first non-empty list; later calls reuse it and
                // only swap its data.
                recyclerDevice.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new DeviceRecyclerAdapter(getDeviceItemLayoutId(), getContext(), devices, selectDevice);
                // Wraps the dialog's listener, which is read at click time, so
                // setOnDeviceSelectedListener works whether it is called before or after the
                // adapter exists.
                adapter.setOnDeviceSelectedListener(device -> {
                    if(onDeviceSelectedListener!=null){
                        onDeviceSelectedListener.onDeviceSelected(device);
                    }
                });
                recyclerDevice.setAdapter(adapter);
            }else{
                adapter.updateDevices(devices,selectDevice);
                adapter.notifyDataSetChanged();
            }
        } else {
            tvTitleTip.setText("未发现可投屏设备");
            recyclerDevice.setVisibility(View.GONE);
            tvContentTips.setVisibility(View.VISIBLE);
            tvContentTips.setText("请确保手机与投屏设备连接的同一网络");
        }
    }

    public void displayLoadingAnim(boolean isDisplay) {
        if (!isDisplay) {
            // Only a running animator is cancelled and discarded; a stopped one is kept and reused
            // the next time the spinner is shown.
            if (loadingAnim != null && loadingAnim.isRunning()) {
                loadingAnim.cancel();
                loadingAnim = null;
            }
            ivLoading.setVisibility(View.GONE);
        } else {
            ivLoading.setVisibility(View.VISIBLE);
            if (loadingAnim == null) {
                // One full turn every 1000 ms, repeated forever at constant speed.
                loadingAnim = ObjectAnimator.ofFloat(ivLoading, "rotation", 0f, 360f);
                loadingAnim.setRepeatCount(ObjectAnimator.INFINITE);
                loadingAnim.setInterpolator(new LinearInterpolator());
                loadingAnim.setDuration(1000);
            }
            loadingAnim.start();
        }
    }


    public void setOnDeviceSelectedListener(OnDeviceSelectedListener onDeviceSelectedListener) {
        this.onDeviceSelectedListener = onDeviceSelectedListener;
    }

    public void onSelectDeviceUpdated(Device selectDevice) {
        this.selectDevice = selectDevice;
        // While the dialog is showing, the list is rebuilt at once. While it is hidden, only the
        // adapter data changes, and initData in onStart redraws it at the next show.
        if(isShowing()){
            initData();
        }else{
            if(adapter!=null){
                adapter.updateDevices(devices,this.selectDevice);
            }
        }
    }

    public void updateDeviceSelectionInfo(List<Device> devices) {
        this.devices = devices;
        // While the dialog is hidden, the list is only stored; onStart applies it at the next
        // show.
        if(isShowing()){
            initData();
        }
    }

    /**
     * 是否是横屏
     */
    abstract public boolean isLandscape();

    /**
     * 获取横屏/竖屏布局
     */
    @LayoutRes
    public abstract int getDeviceSelectLayoutId();

    /**
     * 获取设备列表布局
     */
    @LayoutRes
    public abstract int getDeviceItemLayoutId();
}
