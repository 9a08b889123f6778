/*
 * Hosts one main-home tab as a stand-alone screen. The tab key injected by ARouter is turned into
 * a route path, GuestEngine is given that path with a callback that shows the tab and a callback
 * that finishes the activity, and showing builds the fragment through ARouter and adds it to the
 * layout's container.
 */
package com.ralvavan.nicobox.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.utils.NicoBoxMainHomeFragmentHelper;

public class NicoBoxMainHomeChildActivity extends BaseActivity {


    @Autowired
    protected String selectionTabKey;


    @Override
    protected boolean useDefaultToolBarStyle() {return true;}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nicobox_activity_mainhome_child);
        // Injection must run before the tab key is read on the next lines; otherwise
        // selectionTabKey would still hold its field default.
        ARouter.getInstance().inject(this);
        try{
            String targetPath = NicoBoxMainHomeFragmentHelper.getMainHomeTabPath(selectionTabKey);
            // Whatever exception comes from resolving the path or from this call is only printed,
            // so the activity stays open with an empty container.
            GuestEngine.INSTANCE.pretreatmentRoutePath(targetPath,()->delegetShowPfragment(targetPath),true,()->finish());
        }catch (Exception e){
            e.printStackTrace();
        }


    }


    private void delegetShowPfragment(String targetPath) {
        Fragment targetFragment = (Fragment) ARouter.getInstance()
                .build(targetPath)
                .withBoolean("isMainHomeChild",true)
                .navigation();
        // A path that ARouter cannot resolve gives null, and the screen then stays empty.
        if (targetFragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl, targetFragment, "childFragment");
        // Allowing state loss lets the add go through even if the activity has already saved its
        // state, which a plain commit would refuse by throwing.
        transaction.commitAllowingStateLoss();

    }
}
