/*
 * Shows one screen whose body is FuShiHomeFragment. onCreate sets the layout, injects routing
 * arguments, sets up the title bar and logs a page view. It then adds the fragment on first
 * creation only and registers a one-shot callback that marks the fragment visible once its view
 * exists. Both the close icon and the system back action go through onBackPressed, which also
 * calls YieldTrace.reverseLastNode.
 */
package com.ralvavan.fushi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.yieldtrace.YieldTrace;
import com.ralvavan.fushi.home.food.FuShiHomeFragment;
import com.ralvavan.nicobox.R;

import com.dorrotor.base_lib.utils.FilterClickListener;

public class SolidFoodActivity extends BaseStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fushi_activity_solid_food);
        ARouter.getInstance().inject(this);
        initView();
        Tracker.App.APPPageView("辅食大全主页", "辅食大全主页");
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // After recreation the FragmentManager restores the fragment itself, so adding it only
        // when savedInstanceState is null avoids a second copy in the container.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, FuShiHomeFragment.newInstance(), "AssistedFragment");
            // Commits even if state was already saved, accepting that such a commit may be lost.
            transaction.commitAllowingStateLoss();
        }
        /*
         * 第一个 fragment 的视图创建后，将首页 fragment 设为可见，并注销此回调
         */

        supportFragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                // The false flag at registration limits the callback to fragments of this manager,
                // not their children. The callback unregisters on the first view created by any
                // fragment, so if that fragment is not a FuShiHomeFragment, no visibility hint is
                // ever set.
                if (f instanceof FuShiHomeFragment) {
                    f.setUserVisibleHint(true);
                }
                supportFragmentManager.unregisterFragmentLifecycleCallbacks(this);
            }
        }, false);

    }

    private void initView() {
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("辅食大全");
        ivClose.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // Routing the close icon through onBackPressed keeps the YieldTrace step on the
                // same path as the system back action.
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed returns, so it follows the dispatched back action.
        YieldTrace.INSTANCE.reverseLastNode();
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    public View generateMultiStatusPage() {
        return null;
    }

    @Override
    public Runnable getRetryAction() {
        return null;
    }
}
