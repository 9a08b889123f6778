/*
 * Concrete course tab on the home screen: it adds a floating placeholder poster managed by
 * MainHomePlaceHolderViewHelper, reloads that poster on activity creation, login change and
 * pull-to-refresh, and forwards page scroll direction to it. While resumed it watches for
 * screenshots and reports each one to Tracker; watching stops on pause and the observer is
 * released on destroy.
 */
package mall.dorrotor.com.content.hometab;

import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.IOnFocusListenable;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.FileObserverUtils;
import com.dorrotor.base_lib.utils.MainHomePlaceHolderViewHelper;
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView;
import com.ralvavan.nicobox.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 课程页
 *
 */


public class HomeCollegeFragment extends BaseCollegeFragment implements FileObserverUtils.ISnapShotCallBack, View.OnClickListener, IOnFocusListenable {

    private FileObserverUtils fileObserverUtils;
    /**
     * Created in initView, so it stays null until the view exists; every use checks for null.
     */
    private MainHomePlaceHolderViewHelper placeHolderViewHelper;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs from onViewCreated before this callback, so the helper normally exists
        // here.
        requestRightBottomPlaceHolder();
    }

    private void requestRightBottomPlaceHolder() {
        if (placeHolderViewHelper != null) {
            placeHolderViewHelper.getMainFloatPosterData(true);
        }
    }

    /**
     * Lazily creates the observer; after onDestroy nulls it, a later call would build a fresh one.
     */
    private FileObserverUtils getFileObserverUtils() {
        if (fileObserverUtils == null) {
            fileObserverUtils = new FileObserverUtils();
        }
        return fileObserverUtils;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Watching is paired with stopSnapshotWatching in onPause, so only screenshots taken while
        // resumed are reported.
        getFileObserverUtils()
                .setSnapShotCallBack(this)
                .startSnapshotWatching();
    }

    @Override
    protected void initView() {
        super.initView();
        PlaceHolderView placeHolderView = mFragmentView.findViewById(R.id.placeHolderView);
        // The key joins the Class toString with a suffix, e.g. "class
        // mall.dorrotor.com.content.hometab.HomeCollegeFragmentcloseSurvey". Renaming or moving the
        // class changes the key.
        placeHolderViewHelper = new MainHomePlaceHolderViewHelper(HomeCollegeFragment.class + "closeSurvey", "APP_COLLEGE", placeHolderView);
    }

    @Override
    protected void onPageScrollDown() {
        super.onPageScrollDown();
        // Scroll events go to the helper so the floating poster can react to scroll direction.
        if (placeHolderViewHelper != null) {
            placeHolderViewHelper.onScrollDown();
        }
    }

    @Override
    protected void onPageScrollUp() {
        super.onPageScrollUp();
        if (placeHolderViewHelper != null) {
            placeHolderViewHelper.onScrollUp();
        }
    }

    @Override
    public String getWebUrl() {
        return AppUrlAddress.getCollegeH5UrlWithTimestamp();
    }

    @Override
    public void onPause() {
        super.onPause();
        getFileObserverUtils().stopSnapshotWatching();
    }

    @Override
    public void snapShotTaken(String filePath) {
        // The file path is ignored; each screenshot logs one event with a fixed page label.
        Tracker.Content.knowledge_screenshot_course("学院首页");
    }

    @Override
    public void onLoginStateUpdate(long userId) {
        super.onLoginStateUpdate(userId);
        // A changed login can change the poster data, so it is requested again.
        requestRightBottomPlaceHolder();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestRightBottomPlaceHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops watching before release, then nulls the field so it is not reused.
        if (fileObserverUtils != null) {
            fileObserverUtils.stopSnapshotWatching();
            fileObserverUtils.release();
            fileObserverUtils = null;
        }
    }

    @Override
    public int getAppType() {
        return 2;
    }

}
