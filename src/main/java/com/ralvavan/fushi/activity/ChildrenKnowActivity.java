/*
 * Sets up a screen holding a single fragment. onCreate sets the layout, injects routing arguments,
 * styles the status bar and wires the title bar, then puts one fragment into fragment_container. A
 * stored wiki flag picks the fragment: NodeHomeFragment with the title bar hidden when the flag is
 * true, BaiKeIndexFragment with the title bar shown otherwise.
 */
package com.ralvavan.fushi.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.base.BaseStatusActivity;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.widget.title.TitleBar;
import com.ralvavan.fushi.home.baike.BaiKeIndexFragment;
import com.ralvavan.fushi.node.NodeHomeFragment;
import com.ralvavan.nicobox.R;

/**
 * 百科知识主页
 */
public class ChildrenKnowActivity extends BaseStatusActivity {

    private TitleBar tbTitle;
    private ImmersionBar immersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fushi_activity_children_know);
        ARouter.getInstance().inject(this);
        initImmersionBar();
        // Must run before addFragment. tbTitle is assigned here, and addFragment calls
        // setVisibility on it, which would throw on a null field.
        initView();
        addFragment();
    }

    private void addFragment() {
        BaseFragment baseFragment;
        // The stored flag alone decides the fragment. It is read on each onCreate, so a change
        // takes effect the next time the activity is created.
        if (SharePreferenceUtils.WIKI.getWikiConfig()) {
            tbTitle.setVisibility(View.GONE);
            baseFragment = NodeHomeFragment.Companion.newInstance(true);
        } else {
            tbTitle.setVisibility(View.VISIBLE);
            baseFragment = new BaiKeIndexFragment();
        }
        // commit() throws if the activity state has already been saved.
        // replace drops a page restored by the system, which lost the standalone flag set above.
        getSupportFragmentManager().beginTransaction().
                replace(R.id.fragment_container, baseFragment).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field so the destroyed activity no longer refers to its ImmersionBar
        // instance.
        immersionBar = null;
    }

    private void initImmersionBar() {
        // Creates the ImmersionBar once and reuses it on later calls; init applies the settings
        // chained below.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.base_whiteFFF)
                .statusBarDarkFont(true)
                .init();
    }

    private void initView() {
        tbTitle = findViewById(R.id.tbTitle);
        tbTitle.setLeftImg(R.drawable.fushi_activity_food_kind_back);
        tbTitle.setCenterStr("百科知识");
        // Only the left-button callback is overridden, so the back icon finishes the activity
        // directly.
        tbTitle.setItemClickListener(new TitleBar.SimpleItemClickListener() {
            @Override
            public void onLeftClick() {
                ChildrenKnowActivity.this.finish();
            }
        });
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
