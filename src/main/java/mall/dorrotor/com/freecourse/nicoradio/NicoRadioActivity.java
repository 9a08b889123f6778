/*
 * Screen listing radio audio in two tabs, newest and most popular past, each a
 * NicoRadioListFragment that reports back through OnFragmentListener. When a fragment delivers its
 * node list, the response is stored and drives the app bar's subscribe state, title and subtitle.
 * That same stored response later feeds sharing: the cover is loaded as a 150 by 150 bitmap, then
 * a share dialog opens with a distribution-adjusted link, and each share is tracked. globalService
 * comes from ARouter injection and must be present before openShareDialog runs, because that
 * method reads it directly.
 */
package mall.dorrotor.com.freecourse.nicoradio;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import mall.dorrotor.com.freecourse.nicoradio.fragment.NicoRadioListFragment;

public class NicoRadioActivity extends BaseFreeCourseActivityV2 implements NicoRadioListFragment.OnFragmentListener {

    /**
     * Filled by the ARouter injector rather than in this class.
     */
    IGlobalService globalService;

    /**
     * Latest node list from a fragment; it stays null until the first callback, and sharing is
     * skipped while it is null.
     */
    public ChildcareNodeListResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page-view event uses the same page name and title that the tab-click tracking below
        // reports.
        Tracker.App.APPPageView(getPageTitle(), getPageName());
    }

    @Override
    protected void initView() {
        super.initView();

        // Titles and fragments are paired by position, so both lists must keep the same length and
        // order.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("最新音频");
        tabTitles.add("往期最热");

        List<BaseFragment> fragments = new ArrayList<>();
        // The two tabs differ only in the first flag passed to newInstance, and both register this
        // activity so scroll and node updates from either tab reach it.
        NicoRadioListFragment fragment1 = NicoRadioListFragment.newInstance(true, false);
        fragment1.setOnFragmentListener(this);
        fragments.add(fragment1);

        NicoRadioListFragment fragment2 = NicoRadioListFragment.newInstance(false, false);
        fragment2.setOnFragmentListener(this);
        fragments.add(fragment2);


        freeCourseTabContentView.updateView(getSupportFragmentManager(), tabTitles, fragments);
        // A tab click is tracked with the tab text as the element name.
        freeCourseTabContentView.setOnTabClickListener(((position, text) -> {

            // app按钮元素点击
            Tracker.App.appElementClick(new CommonAppElementClickBean.Builder()
                    .elementName(text)
                    .pageName(getPageName())
                    .pageTitle(getPageTitle()));
        }));
    }

    @Override
    public void onFragmentScrolled(int dy) {

        // A zero delta has no direction, so it is ignored rather than toggling the play view.
        if (dy == 0) {
            return;
        }
        // Negative dy such as -12 calls showPlayView(true), and positive dy such as 30 calls
        // showPlayView(false).
        showPlayView(dy < 0);
    }

    @Override
    protected void initDistTag() {
        if (globalService != null) {
            freeCourseAppBar.showDistTag(globalService.isJoinDistribution());
        }
    }

    @Override
    protected int getAppbarType() {
        return 4;
    }

    @Override
    protected String getCourseSymbolType() {
        return "mom_radio_station";
    }

    @Override
    protected String getPageName() {
        return "晨曦电台列表";
    }

    @Override
    protected String getPageTitle() {
        return "晨曦电台";
    }

    @Override
    public void onFragmentUpdateNodes(ChildcareNodeListResponse response) {
        // Both the response and the app bar must exist; with a null app bar the response is not
        // stored either, so sharing stays disabled.
        if (response != null) {
            if (freeCourseAppBar != null) {
                this.response = response;
                // 订阅
                freeCourseAppBar.updateSubscribe(response.isSubscribe());
                // 标题
                if (!TextUtils.isEmpty(response.getCourseTitle())) {
                    freeCourseAppBar.updateTitle(response.getCourseTitle());
                }
                // 副标题
                if (!TextUtils.isEmpty(response.getCourseSubTitle())) {
                    freeCourseAppBar.updateSubTitle(response.getCourseSubTitle());
                }
            }
        }
    }

    @Override
    public void onAppBarShare() {
        if (response == null) {
            return;
        }
        // An empty title or subtitle falls back to the default radio name and slogan, so the
        // shared card never carries blank text.
        String title = TextUtils.isEmpty(response.getCourseTitle()) ? "晨曦电台" : response.getCourseTitle();
        String courseSubTitle = TextUtils.isEmpty(response.getCourseSubTitle()) ? "妈妈的自我提升时刻" : response.getCourseSubTitle();
        final String shareLinkUrl = AppUrlAddress.getNicoRadioListUrl();
        // The dialog opens only from onResourceReady, so it appears only after the cover bitmap
        // has loaded.
        Glide.with(this)
                .asBitmap()
                .load(response.getCourseFrontCover())
                .into(new CustomTarget<Bitmap>(150, 150) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        openShareDialog(title, courseSubTitle, shareLinkUrl, resource);
                    }

                    // The bitmap is only handed to the dialog and no view displays it, so there is
                    // nothing to clear here.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


    // 打开分享弹窗
    public void openShareDialog(String title, String description, String shareLinkUrl, Bitmap shareIconBitmap) {
        // The link is rewritten from distribution membership and user id, and the share params
        // below pass the same membership flag.
        shareLinkUrl = DistributionUtil.getFinalLink(globalService.isJoinDistribution(),
                shareLinkUrl,
                globalService.getUserId());

        ShareDialog.Builder builder = new ShareDialog.Builder(this);
        // Offers WeChat session, WeChat timeline and copy-link as the share channels.
        builder.setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareLinkParams(new ShareLinkParams(title, description, shareLinkUrl, shareIconBitmap,
                        globalService.isJoinDistribution()))
                .setShareListener(new ShareDialog.SimpleShareListener() {
                    @Override
                    public void startShare(String sharePaltform, String shareUrl) {

                        // The field is read when sharing starts, so the event carries the latest
                        // response rather than the one present when the dialog opened.
                        if (response != null) {
                            // 分享
                            Tracker.Share.shareCommodity(new CommonShareBean.Builder()
                                    // 业务线（免费知识）
                                    .businessLine("免费知识")
                                    // 分享的课程标题
                                    .lessonTitle(response.getCourseTitle())
                                    // 分享商品id
                                    .lessonId("" + response.getCourseId())
                                    // 所属专栏
                                    .columnName("晨曦电台")
                                    // 分享方式
                                    .shareMethod(sharePaltform)
                                    // 分享位置
                                    .position("晨曦电台列表页")
                                    // 分享链接
                                    .shareUrl(shareUrl)
                                    .build());
                        }
                    }
                });
        ShareDialog shareDialog = builder.build();
        shareDialog.show();
    }

}
