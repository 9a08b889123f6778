/*
 * Shows a swipeable pager of video pages: a video feed page always, plus a user video list page
 * when isIndexMode is set. onCreate builds both pages from the activity's fields, sets the adapter
 * and listener, then jumps to the requested start page. Playback through the shared
 * DouYinVideoManager is paused when the user leaves the first page or the activity pauses, and
 * unbound on destroy. Subscribe events from the event bus are passed on to each page that
 * implements IDouyinFragment.
 */
package mall.dorrotor.com.content.nico60._2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;
import com.ralvavan.nicobox.R;
import com.tmall.ultraviewpager.UltraViewPager;

import com.dorrotor.base_lib.utils.FilterClickListener;

import java.util.ArrayList;

import mall.dorrotor.com.content.nico60._2.list.VideoListVideoFragment;
import mall.dorrotor.com.content.nico60._2.user.UserVideoListFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListActivity extends BaseActivity {
    boolean isFilterMode;
    boolean isIndexMode;
    NgmmLoreListRes extraData;
    int extraNextPage;//extraData中，下一页
    String videoType;
    HomeLoreRes.LoreVOListItem singleLoreVO;
    int extraDataIndex;
    int index;
    String title;
    String assignA_contentId;


    public ImageView ivBack;
    private UltraViewPager ultraViewPager;
    private VideoListPagerAdapter videoListPagerAdapter;
    private ArrayList<Fragment> fragmentList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_activity_nico60_video_list);
        // Registered here and unregistered in onDestroy, so the subscriber below only gets events
        // while the activity lives.
        EventBusX.register(this);
        // Injection runs before the fields are read to build the fragments below, so their values
        // reach the pages.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).init();

        ultraViewPager = findViewById(R.id.ultra_viewpager);
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new FilterClickListener(){
            @Override
            public void onFilterClick(View v) {
                finish();
            }
        });

        videoListPagerAdapter = new VideoListPagerAdapter(getSupportFragmentManager());

        fragmentList = new ArrayList<>();
        VideoListVideoFragment videoListVideoFragment = VideoListVideoFragment.newInstance(isFilterMode, extraData, extraNextPage, assignA_contentId, singleLoreVO, title, videoType);
        fragmentList.add(videoListVideoFragment);
        // The adapter therefore holds one page, or two when index mode is on.
        if (isIndexMode) {
            Fragment userVideoListFragment = UserVideoListFragment.newInstance(videoType, title);
            fragmentList.add(userVideoListFragment);
        }

        videoListPagerAdapter.setFragmentList(fragmentList);
        ultraViewPager.setAdapter(videoListPagerAdapter);
        ultraViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the video feed, so any other page stops playback and hides the back
                // button.
                if (position != 0) {
                    ivBack.setVisibility(View.GONE);
                    DouYinVideoManager.newInstance().pauseVideo();
                } else {
                    ivBack.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.drawable.base_back_white);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The start index is applied only after the adapter is set, since setCurrentItem needs the
        // page count.
        int count = videoListPagerAdapter.getCount();
        int indexFinal = index;
        // Index 0 is already the current page, and an out-of-range index is ignored. For example,
        // index 1 with only the feed page gives count 1, so 1 < 1 fails and the pager stays on
        // page 0.
        if (indexFinal > 0 &&
                indexFinal < count) {
            ultraViewPager.setCurrentItem(indexFinal, false);
        }
    }

    public void switchUserVideoListPage() {
        // Moves only when the user page exists, that is when there are two pages.
        if (ultraViewPager!= null && videoListPagerAdapter.getCount() > 1)
            ultraViewPager.setCurrentItem(1, true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DouYinVideoManager.newInstance().pauseVideo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusX.unregister(this);
        DouYinVideoManager.newInstance().unBind();
    }

    /**
     * MAIN delivery lets the fragments update their views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNico60SubscribeEvent(Nico60SubscribeEvent nico60SubscribeEvent) {
        for (Fragment fragment : fragmentList) {
            // Pages that don't implement IDouyinFragment are skipped.
            if (fragment instanceof IDouyinFragment) {
                ((IDouyinFragment) fragment).initSubscribeView(nico60SubscribeEvent.isSubscribe());
            }
        }
    }
}
