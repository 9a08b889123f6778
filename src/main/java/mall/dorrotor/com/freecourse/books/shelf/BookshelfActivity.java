/*
 * Hosts the weekly book shelf screen by placing one BookshelfFragment in the free-course tab view
 * and registering itself as that fragment's listener. The fragment reports scroll distances back
 * here, and these drive the hide and show animations of the resource bar. The fragment also
 * reports the loaded WeekBookListRes, which updates the app bar's subscribe state, title and
 * subtitle. That response is kept in a field and read again for the share title and the share
 * tracking event. globalService is filled by ARouter injection in initDistTag, and onAppBarShare
 * relies on that injection having run.
 */
package mall.dorrotor.com.freecourse.books.shelf;

import org.json.JSONObject;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookListRes;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.base_lib.widget.ScrollDetector;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.freecourse.base.BaseFreeCourseActivityV2;
import mall.dorrotor.com.freecourse.books.shelf.fragment.BookshelfFragment;

public class BookshelfActivity extends BaseFreeCourseActivityV2 implements BookshelfFragment.OnFragmentListener {
    BookshelfFragment bookshelfFragment;

    public WeekBookListRes response;

    IGlobalService globalService;

    private ShareDialog mShareDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reports a page view using the title and name returned by the overrides below.
        Tracker.App.APPPageView(getPageTitle(), getPageName());
    }

    @Override
    protected void initView() {
        super.initView();
        // The title list is passed empty while exactly one fragment is supplied.
        List<String> titleList = new ArrayList<>();
        List<BaseFragment> fragmentList = new ArrayList<>();
        bookshelfFragment = BookshelfFragment.newInstance();
        // Registering this activity is what routes the fragment's onFragmentScrolled and
        // onFragmentUpdateNodes calls here.
        bookshelfFragment.setOnFragmentListener(this);
        fragmentList.add(bookshelfFragment);
        freeCourseTabContentView.updateView(getSupportFragmentManager(), titleList, fragmentList);
    }

    @Override
    public void onFragmentScrolled(int dy) {
        NLog.info("BaseFreeCourseActivityV2", "dy = " + dy);
        // ScrollDetector decides the direction from the vertical distance dy. The two checks are
        // independent, so a dy matching neither triggers no animation.
        if(ScrollDetector.isDistanceYScrollUp(dy)) {
            playHideResourceAnim();
        }

        if(ScrollDetector.isDistanceYScrollDown(dy)) {
            playShowResourceAnim();
        }
    }

    @Override
    public void onLoginStateUpdate(long userId) {

    }

    @Override
    public void onFragmentUpdateNodes(WeekBookListRes nodes) {
        // Null data or a missing app bar leaves the previous response in place, so the share title
        // and tracking keep using the older data.
        if (nodes == null) {
            return;
        }

        if (freeCourseAppBar == null) {
            return;
        }

        // Stored before the app bar updates so that getShareTitle and the share listener read the
        // latest book list title.
        response = nodes;

        freeCourseAppBar.updateSubscribe(nodes.isSubscribe());
        // An empty or null title or subtitle keeps whatever the app bar already shows instead of
        // blanking it.
        if (!TextUtils.isEmpty(nodes.getTitle())) {
            freeCourseAppBar.updateTitle(nodes.getTitle());
        }
        if (!TextUtils.isEmpty(nodes.getSubTitle())) {
            freeCourseAppBar.updateSubTitle(nodes.getSubTitle());
        }
    }

    @Override
    protected boolean forceHideAudioView() {
        //返回true，那么就是强制不显示最下面的播放view;返回false,则按正常逻辑展示播放view
        return false;
    }

    @Override
    protected int getAppbarType() {
        return 2;
    }

    @Override
    protected void initDistTag() {
        // Injection must come before the next line reads globalService, otherwise that field is
        // still null when isJoinDistribution is called on it.
        ARouter.getInstance().inject(this);
        freeCourseAppBar.showDistTag(globalService.isJoinDistribution());
    }

    @Override
    public void onAppBarShare() {
        // The dialog is built once and reused. Its title is taken from getShareTitle at build
        // time, so a response that arrives after the first share does not change the title.
        if (mShareDialog == null) {
            List<String> shareList = new ArrayList<String>();
            shareList.add("wxSession");
            shareList.add("wxTimeline");
            shareList.add("copyLink");

            // Copies the three share targets, in order, into the array form that setShareItems
            // takes.
            String[] transform = new String[shareList.size()];
            for (int i = 0; i < shareList.size(); i++) {
                transform[i] = shareList.get(i);
            }

            String tShareTitle = getShareTitle();
            String tShareDesc = getResources().getString(R.string.content_week_book_shelf_share_content);
            // The link is the app host plus the week book index path, passed together with the
            // current user id to DistributionUtil.
            String tShareUrl = DistributionUtil.getDistUrl(AppUrlAddress.getAppHostUrl() + "weekBook/index", globalService.getUserId());
            Bitmap tShareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.base_week_book_share_icon);
            ShareLinkParams params = new ShareLinkParams(tShareTitle, tShareDesc, tShareUrl, tShareBitmap, globalService.isJoinDistribution());
            mShareDialog = new ShareDialog.Builder(this)
                    .setShareItems(transform)
                    .setShareLinkParams(params)
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void startShare(String targetType, String targetUrl) {
                            // The listener reads the response field at share time, not at build
                            // time. A share made before any data has loaded is not tracked,
                            // because the event needs the book list title.
                            if(response != null) {
                                JSONObject commonShareBean = new CommonShareBean.Builder()
                                        .columnName(response.getTitle())
                                        .shareMethod(targetType)
                                        .position("每周听本书书籍列表页")
                                        .shareUrl(AppUrlAddress.getAppHostUrl() + "weekBook/index")
                                        .build();
                                Tracker.Content.freeCourseShare(commonShareBean);
                            }
                        }
                    })
                    .build();
        }

        // Skips show when the dialog is already on screen, so repeated taps do not show it twice.
        if(!mShareDialog.isShowing()) {
            mShareDialog.show();
        }
    }

    @Override
    protected String getPageName() {
        return "每周听本书主页";
    }

    @Override
    protected String getPageTitle() {
        return "每周听本书";
    }

    @Override
    protected String getCourseSymbolType() {
        return "weekBook";
    }

    /**
     * For a response titled Novels the result is 【Novels】 followed by the share-title string
     * resource. With no response the result is the resource string alone, and notNullToString
     * covers a null title.
     */
    public String getShareTitle() {
        StringBuilder tShareTitle = new StringBuilder();

        if (response != null) {
            tShareTitle.append("【").append(StringUtils.notNullToString(response.getTitle())).append("】");
        }

        tShareTitle.append(getResources().getString(R.string.content_week_book_shelf_share_title));

        return tShareTitle.toString();
    }
}
