/*
 * A base activity that runs an intent hook, can apply ImmersionBar status-bar styling, and
 * observes the shared user-id and baby-info LiveData held by the application, forwarding real
 * changes to overridable update methods. Subclasses adjust its behaviour by overriding boolean
 * hooks for observer lifetime, bar hiding, clipboard checks and toolbar style. On resume and on
 * focus it reapplies the static night-mode brightness and hides the chosen system bars, and on
 * focus it also schedules a clipboard check. updateDensity rescales display metrics so that 360 dp
 * span the screen width. onDestroy cancels a shared loading request, unregisters the density
 * callback and detaches any forever observers.
 */
package com.dorrotor.base_lib.base;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.fragment.BackPressUtils;
import com.dorrotor.base_lib.base.rx.RxManager;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.utils.ClipboardMgr;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;

import dyp.com.library.manager.NicoVideoManager;
import dyp.com.library.utils.NavigatorUtils;

public class BaseActivity extends AppCompatActivity {
    public static final String TAG = "BaseActivity";
    protected ImmersionBar mImmersionBarInner;
    /**
     * Seeded in onCreate from the LiveData's current value, so the observer's initial replay of
     * that same id does not count as a login change.
     */
    public Long currentUserId;
    public BabyInfo currentBabyInfo;
    /**
     * Stays 0 until the first updateDensity call, which records the system density here; 0
     * therefore marks "not yet captured".
     */
    private float density;
    public float scaleDensity;
    private ComponentCallbacks densityCallbacks;
    /**
     * True until babyInfoObserver's first onChanged, which is when the replay of the value seeded
     * in onCreate arrives.
     */
    private boolean babyInfoFirstDelivery = true;

    /**
     * Static, so a brightness choice made in one activity is reapplied by every other activity in
     * onResume.
     */
    public static boolean nightMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());

        if (useDefaultToolBarStyle()) {
            initDefaultToolBarStyle();
        }

        if (isObserveBabyAndUserInfo()) {
            MutableLiveData<Long> userMutableLiveData = BaseApplication.get().getShareInfo().getUserIdLiveData();
            currentUserId = userMutableLiveData.getValue();
            // observeForever keeps delivering even while the activity is stopped and needs removal
            // in onDestroy; observe(this) delivers only while started and is removed
            // automatically.
            if (isForeverListen()) {
                userMutableLiveData.observeForever(userInfoObserver);
            } else {
                userMutableLiveData.observe(this, userInfoObserver);
            }

            MutableLiveData<BabyInfo> babyInfoMutableLiveData = BaseApplication.get().getShareInfo().getBabyInfo();
            currentBabyInfo = babyInfoMutableLiveData.getValue();
            if (isForeverListen()) {
                babyInfoMutableLiveData.observeForever(babyInfoObserver);
            } else {
                babyInfoMutableLiveData.observe(this, babyInfoObserver);
            }
        }
    }

    protected void handleIntent(Intent intent) {

    }

    protected void initDefaultToolBarStyle() {
        try {
            mImmersionBarInner = ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarEnable(false);
            // Any exception is only printed, so mImmersionBarInner can be non-null even when init
            // failed.
            mImmersionBarInner.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Brightness is a per-window attribute, so each activity sets it again from the shared
        // static flag.
        openNightMode(nightMode);
        hideBarIfNeed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideBarIfNeed();
            if (careAboutClip()) {
                // 延迟2秒检查剪贴板
                ThreadUtils.postDelayedMainThread(() -> ClipboardMgr.getInstance().checkClipIfNeed(BaseActivity.this), 2000);
            }

        }
    }

    protected void hideBarIfNeed() {
        // The combined case is tested first so that both bars are hidden in one call using
        // systemBars.
        if (needHideNavigationBar() && needHideStatusBar()) {
            hideBar();
        } else if (needHideStatusBar()) {
            hideStatusBar();
        } else if (needHideNavigationBar()) {
            hideNavigationBar();
        }
    }

    protected void hideBar() {
        NavigatorUtils.hideBar(getWindow(),getWindow().getDecorView(), WindowInsetsCompat.Type.systemBars());
    }

    protected void hideStatusBar() {
        // The repeated check makes direct calls, such as the one in onKeyDown, do nothing unless a
        // subclass opts in.
        if (needHideStatusBar()) {
            NavigatorUtils.hideBar(getWindow(),getWindow().getDecorView(), WindowInsetsCompat.Type.statusBars());
        }
    }

    protected void hideNavigationBar() {
        if (needHideNavigationBar()) {
            NavigatorUtils.hideBar(getWindow(),getWindow().getDecorView(), WindowInsetsCompat.Type.navigationBars());
        }
    }

    protected boolean needHideNavigationBar() {
        return false;
    }

    protected boolean needHideStatusBar() {
        return false;
    }

    protected boolean careAboutClip() {
        return true;
    }

    public void openNightMode(boolean open) {
        nightMode = open;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (open) {
            lp.screenBrightness = 0.1f;
        } else {
            // -1 is the window default, which hands brightness back to the system setting.
            lp.screenBrightness = -1f;
        }
        getWindow().setAttributes(lp);
    }


    /**
     * Returns true only when v is an EditText and the touch falls outside it; edges count as
     * outside because the tests are strict. The right edge is the view's left plus the screen
     * width. For example, a field at (20,100) with height 50: y=200 gives true, while x=300, y=120
     * gives false.
     */
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // 获取输入框当前的location位置
            int bottom = top + v.getHeight();
            int right = left + ScreenUtils.getScreenWidth(this);
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whatever RxManager has stored under the "C_Loading" key when any activity is
        // destroyed.
        destroyCommonDisposable();
        if (densityCallbacks != null) {
            getApplication().unregisterComponentCallbacks(densityCallbacks);
            densityCallbacks = null;
        }
        try {
            mImmersionBarInner = null;
            // Only forever observers need removal here; lifecycle-bound ones are dropped by
            // LiveData itself.
            if (isForeverListen()) {
                BaseApplication.get().getShareInfo().getBabyInfo().removeObserver(babyInfoObserver);
                BaseApplication.get().getShareInfo().getUserIdLiveData().removeObserver(userInfoObserver);
            }
            babyInfoObserver = null;
            userInfoObserver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The video manager gets the key first; when it consumes the key, the status bar is hidden
        // again.
        if(NicoVideoManager.newInstance().onKeyDown(keyCode,getClass().getSimpleName()))
        {
            hideStatusBar();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // BackPressUtils has the first chance to consume the back press; onBeforeBackPressed runs
        // only when it does not.
        if (BackPressUtils.handleBackPress(this)) {
            return;
        }
        onBeforeBackPressed();
        super.onBackPressed();
    }

    protected void onBeforeBackPressed() {
        //子类监听物理键返回
    }

    private void destroyCommonDisposable() {
        RxManager.newInstance().cancel("C_Loading");
    }


    public void updateDensity() {
        Resources resources = getApplication().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The original metrics and the font-scale callback are captured only on the first call,
        // because later calls would read the already rescaled values.
        if (density == 0) {
            density = metrics.density;
            scaleDensity = metrics.scaledDensity;
            densityCallbacks = new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // A font-scale change only updates scaleDensity; the new value takes
                        // effect at the next updateDensity call.
                        scaleDensity = getApplication().getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {

                }
            };
            getApplication().registerComponentCallbacks(densityCallbacks);
        }

        // 适配尺寸
        //按照宽度比例缩放
        float scale = metrics.widthPixels / 360.0F;
        float targetDensity = scale;
        float targetScaledDensity = scaleDensity / density * scale;
        int targetDensityDpi = (int) (scale * 160);
        // The application's metrics are written first, then the activity's, so resources read
        // through either context use the same values.
        metrics.density = targetDensity;
        metrics.scaledDensity = targetScaledDensity;
        metrics.densityDpi = targetDensityDpi;

        DisplayMetrics appMetrics = getResources().getDisplayMetrics();
        appMetrics.density = targetDensity;
        appMetrics.scaledDensity = targetScaledDensity;
        appMetrics.densityDpi = targetDensityDpi;
    }

    public void onBabyStateUpdate(BabyInfo babyInfo) {
    }

    public void onLoginStateUpdate(long userId) {
    }

    public boolean isForeverListen() {
        return false;
    }


    protected boolean isObserveBabyAndUserInfo() {
        return true;
    }

    protected boolean useDefaultToolBarStyle() {
        return false;
    }

    private Observer<Long> userInfoObserver = new Observer<Long>() {
        @Override
        public void onChanged(Long userId) {
            // objectEquals compares the boxed ids, and a null id is reported as -1.
            if (!CollectionUtils.objectEquals(currentUserId, userId)) {
                currentUserId = userId;
                onLoginStateUpdate(userId != null ? userId : -1);
            }
        }
    };

    private Observer<BabyInfo> babyInfoObserver = new Observer<BabyInfo>() {
        @Override
        public void onChanged(BabyInfo newBabyInfo) {
            // A first delivery of the value seeded in onCreate is only recorded; every other
            // delivery calls onBabyStateUpdate.
            boolean first = babyInfoFirstDelivery;
            babyInfoFirstDelivery = false;
            // This uses reference equality, so an equal but different BabyInfo object on the first
            // delivery is still reported.
            if (first && currentBabyInfo == newBabyInfo) {
                return;
            }
            currentBabyInfo = newBabyInfo;
            onBabyStateUpdate(currentBabyInfo);
        }
    };

}
