/*
 * Hosts micro pages in one container and switches between them from a bottom tab bar. onCreate
 * injects the route fields, then shows the first page fragment under a tag made from
 * getFragmentTag plus the page id. switchPage hides the visible fragment and either shows the
 * cached one for the tab's page id or adds a new one, so each visited tab keeps its fragment.
 * currentPageId records which tag is visible. The tab bar is inflated on first request, and a
 * spacer view follows whether it is shown.
 */
package com.ralvavan.niangaomama.micropage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.service.IMallService;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabDelegate;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabItemBean;
import com.ralvavan.niangaomama.micropage.component.bottomtab.MicroBottomTabView;
import com.ralvavan.nicobox.R;

public class NormalMicroPageActivity extends BaseActivity implements MicroBottomTabDelegate {

    public String wholeUrl;

    public String pageId;

    public String title;

    public String linkDesc;

    public String channelCodeMall;

    private String currentPageId;
    private View mbtEmpty;
    private MicroBottomTabView bottomTabView = null;
    private boolean bottomTabShowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.library_activity_normal_micro_page);
        mbtEmpty = findViewById(R.id.mbt_empty);
        // Fills the public route fields, which are read right below to set up the first fragment.
        ARouter.getInstance().inject(this);
        FragmentManager fm = getSupportFragmentManager();
        // Subclasses can return their own fragment type here; switchPage uses the same method for
        // new tabs.
        NormalMicroPageFragment microPageFragment = getNormalMicroPageFragment();
        microPageFragment.setPageId(pageId);
        microPageFragment.setTitle(title);
        microPageFragment.setLinkDesc(linkDesc);
        microPageFragment.setChannelCodeMall(channelCodeMall);
        microPageFragment.setWholeLink(wholeUrl);
        microPageFragment.setBottomTabDelegate(this);
        currentPageId = pageId;
        FragmentTransaction transition = fm.beginTransaction();
        // The tag must match the lookup in switchPage, e.g. "NormalMicroPageActivity123".
        // Subclasses that override getFragmentTag get their own tag space. replace drops the pages
        // restored by the system, which lost their page id, links and tab delegate.
        transition.replace(R.id.frame_micro_page, microPageFragment, getFragmentTag() + pageId);
        transition.commit();
    }

    protected NormalMicroPageFragment getNormalMicroPageFragment() {
        return new NormalMicroPageFragment();
    }

    protected String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void switchPage(MicroBottomTabItemBean microBottomTabItemBean) {
        String tabPageId = String.valueOf(microBottomTabItemBean.getDataPageId());
        // A tab with the page id already shown, such as the current tab tapped again, changes
        // nothing.
        if (tabPageId.equals(currentPageId)) {
            //没有发生变化
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment lastFragment = fm.findFragmentByTag(getFragmentTag() + currentPageId);
        Fragment tmpFragment = fm.findFragmentByTag(getFragmentTag() + tabPageId);
        NormalMicroPageFragment tabFragment = null;
        if (tmpFragment instanceof NormalMicroPageFragment) {
            tabFragment = (NormalMicroPageFragment) tmpFragment;
        }
        // Updated before the commit so the next switch hides this tab's fragment.
        currentPageId = tabPageId;
        FragmentTransaction transition = fm.beginTransaction();
        if (lastFragment != null) {
            transition.hide(lastFragment);
        }
        if (tabFragment == null) {
            // A new tab page gets a blank title and no whole link, unlike the first page; its link
            // and channel come from the tab item.
            tabFragment = getNormalMicroPageFragment();
            tabFragment.setPageId(tabPageId);
            tabFragment.setTitle("");
            tabFragment.setLinkDesc(microBottomTabItemBean.getLinkDesc());
            tabFragment.setChannelCodeMall(microBottomTabItemBean.getDataChannelCodeMall());
            tabFragment.setBottomTabDelegate(this);
            transition.add(R.id.frame_micro_page, tabFragment, getFragmentTag() + tabPageId);
        } else {
            // A reused fragment refreshes its bottom tab before it is shown again.
            tabFragment.updateBottomTabIfHas();
            transition.show(tabFragment);
        }
        // Allowing state loss keeps a tab switch after the state is saved from throwing, though
        // that switch is not kept if the activity is restored.
        transition.commitAllowingStateLoss();
    }

    @Override
    public MicroBottomTabView getMicroBottomTabView() {
        // The stub is inflated only once and later calls reuse the view; every call makes it
        // visible.
        if (bottomTabView == null) {
            ViewStub viewStub = findViewById(R.id.vs_mbt);
            viewStub.inflate();
            bottomTabView = findViewById(R.id.mbt);
        }
        bottomTabView.setVisibility(View.VISIBLE);
        return bottomTabView;
    }

    @Override
    public void onBottomTabShowChange(boolean show) {
        // Acts only on a real change; the spacer view is visible exactly while the tab bar is
        // shown.
        if (this.bottomTabShowed != show) {
            this.bottomTabShowed = show;
            mbtEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the cart count each time the activity becomes visible.
        updateShopCartNumber();
    }

    public void updateShopCartNumber() {
        Object object = ARouter.getInstance()
                .navigation(IMallService.class);
        // If no mall service is found, the update is skipped.
        if (object != null) {
            IMallService mallService = (IMallService) object;
            mallService.updateShopCartNumber();
        }
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }
}
