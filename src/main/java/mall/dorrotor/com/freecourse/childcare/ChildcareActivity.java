/*
 * Hosts the 育儿小知识 course page with two ChildcareFragment tabs, one for the newest items and one
 * for popular past items. Both tabs report back to this activity: their data updates the app bar
 * and is kept in response, and their scroll deltas show or hide the bottom play bar. Sharing reads
 * response, loads the course cover as a bitmap, and only then opens a share dialog. The shared
 * link is adjusted for distribution through globalService.
 */
package mall.dorrotor.com.freecourse.childcare;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.freecourse.base.BaseFreeCourseActivityV2;
import mall.dorrotor.com.freecourse.childcare.fragment.ChildcareFragment;

public class ChildcareActivity extends BaseFreeCourseActivityV2 implements ChildcareFragment.OnFragmentListener {
    /**
     * Set by the ARouter injector and checked for null wherever it is used.
     */
    IGlobalService globalService;

    /**
     * The last non-null response from either tab, so whichever tab loaded most recently wins. It
     * stays null until the first load, and sharing does nothing until then.
     */
    public ChildcareNodeListResponse response;

    @Override
    protected String getPageTitle() {
        return "育儿小知识";
    }

    @Override
    protected String getPageName() {
        return "育儿知识列表";
    }

    @Override
    protected int getAppbarType() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page view is recorded on every onCreate, including when the activity is recreated.
        Tracker.App.APPPageView(getPageTitle(), getPageName());
    }

    @Override
    protected void initView() {
        super.initView();

        //添加tab
        List<String> tabTitle = new ArrayList<>();
        tabTitle.add("最新知识");
        tabTitle.add("往期最火");
        List<BaseFragment> tabContent = new ArrayList<>();

        // newInstance gets false for the 最新知识 tab and true for the 往期最火 tab. tabContent must keep
        // the same order as tabTitle, because the two lists are matched by position.
        ChildcareFragment fragmentNew = ChildcareFragment.newInstance(false);
        fragmentNew.setOnFragmentListener(this);
        tabContent.add(fragmentNew);

        ChildcareFragment fragmentHot = ChildcareFragment.newInstance(true);
        fragmentHot.setOnFragmentListener(this);
        tabContent.add(fragmentHot);

        freeCourseTabContentView.updateView(getSupportFragmentManager(), tabTitle, tabContent);

        // Each tab click is logged with the tab's name together with this page's name and title.
        freeCourseTabContentView.setOnTabClickListener((position, name) -> {
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName(name)
                    .pageName(getPageName())
                    .pageTitle(getPageTitle()));
        });
    }

    @Override
    public void onFragmentScrolled(int dy) {
        // A zero delta leaves the play bar as it is.
        if (dy == 0) {
            return;
        }

        // Scrolling back toward the top, for example dy = -12, shows the play bar; scrolling
        // toward the end, for example dy = 8, hides it.
        boolean isShow = dy < 0;
        //处理底部播放条的显示处理
        showPlayView(isShow);
    }


    @Override
    protected String getCourseSymbolType() {
        return "childcare";
    }

    @Override
    protected void initDistTag() {
        // Without the service the distribution tag is left in its default state.
        if(globalService != null) {
            freeCourseAppBar.showDistTag(globalService.isJoinDistribution());
        }
    }

    @Override
    public void onFragmentUpdateNodes(ChildcareNodeListResponse response) {
        if (response == null) {
            return;
        }

        // If the app bar is missing, the update is dropped and the stored response is kept
        // unchanged.
        if(freeCourseAppBar == null){
            return;
        }

        this.response = response;

        //更新appbar
        freeCourseAppBar.updateSubscribe(response.isSubscribe());

        // An empty title or subtitle keeps the text the app bar already shows.
        if (!TextUtils.isEmpty(response.getCourseTitle())) {
            freeCourseAppBar.updateTitle(response.getCourseTitle());
        }

        if (!TextUtils.isEmpty(response.getCourseSubTitle())) {
            freeCourseAppBar.updateSubTitle(response.getCourseSubTitle());
        }
    }

    @Override
    public void onAppBarShare() {
        if (response == null) {
            return;
        }
        // Fixed Chinese title and description are used when the course leaves them empty.
        String title = TextUtils.isEmpty(response.getCourseTitle())
                ? "《育儿小知识》"
                : response.getCourseTitle();

        String desc = TextUtils.isEmpty(response.getCourseSubTitle())
                ? "每日小知识,让宝宝快乐成长"
                : response.getCourseSubTitle();

        String link = AppUrlAddress.getChildcareListUrl();

        // The dialog opens from onResourceReady, so it appears only after the cover has loaded as
        // a 150 by 150 bitmap.
        Glide.with(ChildcareActivity.this)
                .asBitmap()
                .load(response.getCourseFrontCover())
                .into(new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        openShareDialog(title, desc, link, resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    public void openShareDialog(String title, String desc, String link, Bitmap bitmap) {
        // With no service, isJoin is false and the plain list link is shared. Otherwise
        // DistributionUtil builds the link from the join flag and the user id.
        boolean isJoin = globalService != null && globalService.isJoinDistribution();
        String shareUrl = globalService == null ? link : DistributionUtil.getFinalLink(isJoin,
                link, globalService.getUserId());

        new ShareDialog.Builder(this)
                .setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareLinkParams(new ShareLinkParams(title, desc, shareUrl, bitmap, isJoin))
                .setShareListener(new ShareDialog.SimpleShareListener(){
                    @Override
                    public void startShare(String shareMedia, String shareUrl) {
                        // The share is tracked against the current response, which may belong to a
                        // tab that loaded after the dialog opened. The course id is turned into a
                        // string by concatenation.
                        if(response != null){
                            Tracker.Content.freeCourseShare(new CommonShareBean.Builder()
                                    .lessonTitle(response.getCourseTitle())
                                    .lessonId(response.getCourseId() + "")
                                    .columnName("育儿小知识")
                                    .shareMethod(shareMedia)
                                    .position("育儿小知识列表页")
                                    .shareUrl(shareUrl)
                                    .build());
                        }
                    }
                })
                .build()
                .show();
    }
}
