/*
 * Sets up the activity's content view and immersive status bar, then makes sure exactly one child
 * fragment tagged "childFragment" sits in the container. On a fresh start the fragment is created
 * through ARouter, given the column key and added. After a recreation, the fragment the manager
 * restored under that tag is reused and given the same key again.
 */
package com.ralvavan.fushi.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ralvavan.fushi.columntab.NodeColumnTabFragment;
import com.ralvavan.nicobox.R;

/**
 * Hosts one NodeColumnTabFragment, obtained through its ARouter path, inside the R.id.fl
 * container.
 */
public class FuShiAndBaiKeHomeActivity extends AppCompatActivity {
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fushi_home_activity);
        initStatusBar();
        FragmentManager fm = getSupportFragmentManager();
        // On recreation the FragmentManager has already restored the fragment under this tag.
        // Reusing it avoids stacking a second copy in the container; the key is set again on the
        // restored instance.
        NodeColumnTabFragment restoredFragment = (NodeColumnTabFragment) fm.findFragmentByTag("childFragment");
        if (restoredFragment != null) {
            restoredFragment.setColumnTabKey("sample_user_test");
            return;
        }
        // navigation() returns an Object, so the cast assumes this route resolves to a
        // NodeColumnTabFragment.
        NodeColumnTabFragment columnTabFragment = (NodeColumnTabFragment) ARouter.getInstance()
                .build("/solidfood/node/NodeColumnTabFragment")
                .navigation();
        columnTabFragment.setColumnTabKey("sample_user_test");
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.fl, columnTabFragment, "childFragment");
        // commitAllowingStateLoss does not throw when the state has already been saved, but the
        // add may then be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initStatusBar() {
        // Any exception from ImmersionBar setup is printed and swallowed, so onCreate continues
        // and the fragment is still added.
        try {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.navigationBarEnable(false);
            mImmersionBar.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mImmersionBar = null;
    }
}
