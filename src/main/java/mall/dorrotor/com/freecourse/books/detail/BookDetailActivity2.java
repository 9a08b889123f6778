/*
 * Shows the detail screen of one weekly book. The presenter loads the book's node list, and
 * updateResponse turns it into app bar text, a cover image and up to two tabs: a rich-text
 * description and an audio list. initPresenter hands the injected ids to BookDetailPresenter, and
 * initEvent starts its load. Scroll callbacks from either tab toggle the play view and the
 * resource animations. Sharing loads the cover as a 150x150 bitmap off the main thread, uses a
 * bundled icon on failure, and builds one share dialog that is reused afterwards.
 */
package mall.dorrotor.com.freecourse.books.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.base.rx.SimpleRxObserverAdapter;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.net.res.freecourse.WeekBookNodeListBean;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.DistributionUtil;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.widget.ScrollDetector;
import com.dorrotor.base_lib.widget.share.ShareDialog;
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams;
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.base.component.coursedesc.CourseDescFragment;
import com.dorrotor.lib.base.component.coursedesc.CourseDescListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.freecourse.base.BaseFreeCourseActivityV2;
import mall.dorrotor.com.freecourse.books.detail.fragment.BookDetailFragment;

public class BookDetailActivity2 extends BaseFreeCourseActivityV2 implements BookDetailContract.View, BookDetailFragment.OnFragmentListener,CourseDescListener {

    /**
     * Comes from the "courseId" extra; used in the presenter request and in the shared link.
     */
    long courseId;

    /**
     * Comes from the "categoryId" extra; the presenter makes no request when it is -1.
     */
    long categoryId;

    /**
     * When true, the first response starts playback of the first node; autoPlay() clears it so
     * later responses do not restart playback.
     */
    boolean autoPlay;

    IGlobalService globalService;

    /**
     * Latest response, null until the first one passes the checks in updateResponse; read by the
     * page title, share title, share content and share tracking.
     */
    public WeekBookNodeListBean mWeekBookNodeListBean;
    /**
     * Built on the first showShareDialog call and reused for every later share.
     */
    private ShareDialog mShareDialog;
    /**
     * Cover bitmap cache; once set, getShareIcon emits it without loading again.
     */
    protected Bitmap mShareIcon;

    private BookDetailPresenter bookDetailPresenter;

    /**
     * Keeps the page-view event to one per activity instance, even if updateResponse runs several
     * times.
     */
    private boolean isViewTracked = false;

    @Override
    protected void initPresenter() {
        super.initPresenter();

        // The presenter copies both ids here, so changes to the fields after this point do not
        // reach it.
        bookDetailPresenter = new BookDetailPresenter(this, courseId, categoryId);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        // init runs only if initPresenter has created the presenter.
        if (bookDetailPresenter != null) {
            bookDetailPresenter.init();
        }
    }

    @Override
    protected int getAppbarType() {
        return 3;
    }

    @Override
    protected String getCourseSymbolType() {
        return "weekBook";
    }

    @Override
    protected String getPageName() {
        return "每周听本书详情页";
    }

    @Override
    public void placeHolderEnterAnim() {
    }

    @Override
    public void placeHolderExitAnim() {
    }

    @Override
    public void onFragmentScrolled(int distanceY) {
        // Zero distance means no movement, so neither the play view nor the animations change.
        if (distanceY == 0) {
            return;
        }

        // Negative distances pass true and positive ones pass false.
        showPlayView(distanceY < 0);

        onScroll(distanceY);
    }

    private void onScroll(int distanceY) {
        if (ScrollDetector.isDistanceYScrollUp(distanceY)) {
            playHideResourceAnim();
        }

        if (ScrollDetector.isDistanceYScrollDown(distanceY)) {
            playShowResourceAnim();
        }
    }

    @Override
    public void onDescScrolled(int distanceY) {
        // Same handling as onFragmentScrolled, for scrolls reported by the description tab.
        if(distanceY == 0) {
            return;
        }

        showPlayView(distanceY < 0);

        onScroll(distanceY);
    }
    @Override
    public void updateResponse(WeekBookNodeListBean response) {
        // Without the app bar nothing can be shown, so the response is dropped and
        // mWeekBookNodeListBean keeps its old value.
        if (response == null || freeCourseAppBar == null) {
            return;
        }

        mWeekBookNodeListBean = response;
        if (!isViewTracked) {
            isViewTracked = true;

            // mWeekBookNodeListBean is assigned just above, so getPageTitle already returns this
            // book's category name.
            Tracker.App.APPPageView(getPageTitle(), getPageName());
        }

        // Playback starts before the tabs are built; the flag is cleared inside, so it fires only
        // once.
        if(autoPlay){
            autoPlay(response);
        }

        freeCourseAppBar.updateSubscribe(response.isSubscribe());

        if (!TextUtils.isEmpty(response.getCategoryName())) {//书籍标题
            freeCourseAppBar.updateTitle(response.getCategoryName());
        }

        if (!TextUtils.isEmpty(response.getCategorySubName())) {//书籍摘要
            freeCourseAppBar.updateSubTitle(response.getCategorySubName());
        }

        String url = response.getCategoryFrontCover();
        // An empty cover URL falls back to a fixed default image.
        if (TextUtils.isEmpty(url)) {
            url = "https://staticimg.dorrotor.com/a9da295fbf514b12d8e4576290356b2f-w177_h240.png";
        }
        freeCourseAppBar.updateHeadImage(url);

        String url1 = "";
        // The description tab needs a rich-text id; its URL is the app host plus the knowledge
        // detail path carrying that id.
        if (!TextUtils.isEmpty(response.getCategoryRichTextId())) {
            url1 = AppUrlAddress.getAppHostUrl() + "knowledge/app/detail?detailId=" + response.getCategoryRichTextId();
        }

        List<String> tabLayoutTitles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();

        if (!TextUtils.isEmpty(url1)) {
            tabLayoutTitles.add("书籍详情");
            CourseDescFragment courseDescFragment = CourseDescFragment.newInstance(url1);
            courseDescFragment.setCourseDescListener(this);
            fragments.add(courseDescFragment);
        }

        // The audio tab needs a preStatus other than 1 and at least one node; for example,
        // preStatus 0 with three nodes adds it, while preStatus 1 never does.
        if(response.getPreStatus() != 1
                && CollectionUtils.size(response.getDataList()) > 0){
            tabLayoutTitles.add("音频目录");
            BookDetailFragment testVideoFragment1 = BookDetailFragment.newInstance(response);
            testVideoFragment1.setOnFragmentListener(this);
            fragments.add(testVideoFragment1);
        }

        // Titles and fragments are added in the same order, so index i of each list describes the
        // same tab.
        freeCourseTabContentView.updateView(getSupportFragmentManager(), tabLayoutTitles, fragments);
        // With both tabs present, index 1, the audio list, is selected; with a single tab no
        // selection is made here.
        if(CollectionUtils.size(tabLayoutTitles) > 1){
            freeCourseTabContentView.setCurrentItem(tabLayoutTitles.size() - 1);
        }
    }

    private void autoPlay(WeekBookNodeListBean bookDetailRes) {
        // Cleared before the checks, so an empty node list also uses up the flag.
        autoPlay = false;
        if (bookDetailRes == null || CollectionUtils.isEmpty(bookDetailRes.getDataList())) {
            return;
        }

        // The whole node list becomes the play queue, and playback starts at its first node.
        WeekBookNodeListBean.NodeBean nodeBean_first = bookDetailRes.getDataList().get(0);
        AudioPlayClient.getInstance().setPlayList(AudioBeanConvertUtil.convertWeekBookNodeList(bookDetailRes));
        AudioPlayClient.getInstance().startPlayAudio1(AudioBeanConvertUtil.convertWeekBookNode(bookDetailRes,nodeBean_first));

        // The audio-controls event is sent only when the client reports it is not playing right
        // after the start call.
        if (!AudioPlayClient.getInstance().isPlaying()) {
            Tracker.Content.freeCourseAudioControls(new CommonAudioControlsBean.Builder()
                    .entryPageName("每周听本书书籍列表二级页")
                    .lessonTitle(nodeBean_first.getTitle())
                    .lessonId(nodeBean_first.getRelaId() + "")
                    .columnName(bookDetailRes.getCategoryName())
                    .build());
        }
    }

    @Override
    protected String getPageTitle() {
        // Until data arrives, a fixed placeholder title is used.
        if (mWeekBookNodeListBean != null)
            return mWeekBookNodeListBean.getCategoryName();
        return "书籍目录主标题";
    }

    @Override
    protected void initDistTag() {
        // Without the global service the distribution tag is not updated.
        if(globalService != null){
            freeCourseAppBar.showDistTag(globalService.isJoinDistribution());
        }
    }

    @Override
    public void onAppBarShare() {
        // Sharing does nothing until data has loaded; an empty cover URL makes getShareIcon fail,
        // which still leads to the dialog.
        if(mWeekBookNodeListBean != null){
            String url = mWeekBookNodeListBean.getCategoryFrontCover();
            getShareIcon(url)
                    .subscribe(new SimpleRxObserverAdapter<Bitmap>(BookDetailActivity2.this, this + "onAppBarShare") {
                        @Override
                        public void success(Bitmap response) {
                            showShareDialog(response);
                        }

                        @Override
                        public void fail(Throwable e) {
                            if (e != null) e.printStackTrace();
                            // Any failure, whether an empty URL or a failed image load, still
                            // opens the dialog, using the bundled share icon instead.
                            showShareDialog(BitmapFactory.decodeResource(BookDetailActivity2.this.getResources(), com.ralvavan.nicobox.R.drawable.base_week_book_share_icon));
                        }
                    });
        }
    }

    public void showShareDialog(Bitmap response) {
        // Built only once, so the title, content, link and icon all come from the first call;
        // later calls just show the same dialog.
        if (mShareDialog == null) {
            List<String> list = new ArrayList<>();
            list.add("wxSession");
            list.add("wxTimeline");
            list.add("copyLink");

            // Copies the platform keys into an array, in order, for setShareItems.
            String[] platformArgs = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                platformArgs[i] = list.get(i);
            }

            //分销标记
            String shareUrl = AppUrlAddress.getAppHostUrl() + "weekBook/list?categoryId=" + categoryId + "&courseId=" + courseId;
            // The link carries the category and course ids; DistributionUtil receives the
            // distribution status and user id from globalService to produce the final link.
            shareUrl = DistributionUtil.getFinalLink(globalService.isJoinDistribution(), shareUrl, globalService.getUserId());
            ShareLinkParams shareLinkParams = new ShareLinkParams(getShareTitle(), getShareContent(), shareUrl, response, globalService.isJoinDistribution());

            mShareDialog = new ShareDialog.Builder(this)
                    .setShareItems(platformArgs)
                    .setShareLinkParams(shareLinkParams)
                    .setShareListener(new ShareDialog.SimpleShareListener() {
                        @Override
                        public void startShare(String platform, String shareUrl) {
                            // The category name serves as both lesson title and column name, and
                            // the category id as lesson id; no event is sent without data.
                            if(mWeekBookNodeListBean != null){
                                Tracker.Content.freeCourseShare(new CommonShareBean.Builder()
                                        .lessonTitle(mWeekBookNodeListBean.getCategoryName())
                                        .lessonId(mWeekBookNodeListBean.getCategoryId() + "")
                                        .columnName(mWeekBookNodeListBean.getCategoryName())
                                        .shareMethod(platform)
                                        .position("每周听本书书籍列表二级页")
                                        .shareUrl(shareUrl)
                                        .build());
                            }
                        }
                    })
                    .build();
        }

        // Calling show again on a visible dialog is avoided.
        if (!mShareDialog.isShowing()) {
            mShareDialog.show();
        }
    }

    /**
     * 获取分享的Icon
     *
     * @param url String
     * @return Observable<Bitmap>
     */
    protected Observable<Bitmap> getShareIcon(final String url) {
        // Subscription work runs on a new thread, and results are delivered on the main thread,
        // where the dialog is shown.
        return Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(final ObservableEmitter<Bitmap> emitter) {
                // An empty URL errors at once, and a cached icon is emitted without a new load.
                if (TextUtils.isEmpty(url)) {
                    emitter.onError(new Throwable("Url地址为空"));
                    return;
                } else if (mShareIcon != null) {
                    emitter.onNext(mShareIcon);
                    return;
                }

                // The cover is loaded through the application context and decoded into a 150x150
                // bitmap target.
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(url)
                        .into(new CustomTarget<Bitmap>(150, 150) {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // If the cache was filled in the meantime, the earlier bitmap is
                                // kept and emitted instead of this one.
                                if (mShareIcon == null) {
                                    mShareIcon = resource;
                                }
                                emitter.onNext(mShareIcon);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {

                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);

                                // A load failure becomes an error, so the subscriber's fail path
                                // supplies the bundled icon.
                                Throwable throwable = new Throwable("获取失败");
                                emitter.onError(throwable);
                            }
                        });
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String getShareTitle() {
        // Example: course title "A" and category name "B" give "【A】B"; with no data the result is
        // an empty string.
        StringBuilder shareTitle = new StringBuilder();
        if (null != mWeekBookNodeListBean) {
            shareTitle.append("【");
            shareTitle.append(StringUtils.notNullToString(mWeekBookNodeListBean.getCourseTitle()));
            shareTitle.append("】");
            shareTitle.append(StringUtils.notNullToString(mWeekBookNodeListBean.getCategoryName()));
        }
        return shareTitle.toString();
    }

    public String getShareContent() {
        // A string resource is the default, replaced by the book's sub-name when that is not
        // empty.
        String shareContent = getResources().getString(com.ralvavan.nicobox.R.string.content_week_book_detail_share_content_default);
        if (null != mWeekBookNodeListBean) {
            String title = mWeekBookNodeListBean.getCategorySubName();
            if (!TextUtils.isEmpty(title)) {
                shareContent = title;
            }
        }

        return shareContent;
    }

    @Override
    public void onHideCustomView() {

    }

    @Override
    public void onShowCustomView(View view) {

    }

    @Override
    public void pauseNativePlayer() {
    }

}
