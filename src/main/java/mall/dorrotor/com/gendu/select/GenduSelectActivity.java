/*
 * Shows the mode selection page for one poem, where the user either reads alone (read type 1) or
 * reads along with the teacher (read type 2). onCreate injects the three routing ids, builds a
 * GenduBO from them and starts the presenter, whose callbacks fill in the title, the lyric and
 * rhythm info and the source response. A mode click first passes the record-audio permission
 * check. It then opens the play page when the assets and both audio files are cached, or the
 * prepare page otherwise, passes genduBO along and closes this page. A cache size check runs on an
 * IO thread at startup.
 */
package mall.dorrotor.com.gendu.select;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.base_lib.base.rx.RxObserver;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadPoetryDetailRes;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import com.dorrotor.base_lib.utils.FilterClickListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import mall.dorrotor.com.content.databinding.ContentGenduModeSelectBinding;
import mall.dorrotor.com.gendu.GenDuFileManager;
import mall.dorrotor.com.gendu.GenduBO;
import mall.dorrotor.com.gendu.GenduTrackHub;

import org.apache.commons.io.FileUtils;

/**
 * 古诗跟读模式选择
 */
public class GenduSelectActivity extends AppCompatActivity implements GenDuSelectContract.View {

    /**
     * GenDuSelectPresenter also uses this as its log tag.
     */
    public static final String TAG = "GenduSelectActivity";

    private CompositeDisposable compositeDisposable;
    private ContentGenduModeSelectBinding binding;

    /**
     * ARouter.inject in onCreate fills these from the route extras with these names; before that
     * they are 0.
     */
    @Autowired(name = "categoryId")
    long categoryId;
    @Autowired(name = "relaId")
    long relaId;
    @Autowired(name = "courseId")
    long courseId;

    /**
     * Stays null until getFollowReadSourceSuccess runs; both open methods check it and show a
     * loading toast instead of navigating.
     */
    private GetFollowReadSourceRes viewData;
    /**
     * Holds the state passed to the next page; onCreate creates it, and the presenter callbacks
     * and open methods fill it in.
     */
    private GenduBO genduBO;

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the limit for the total size of the cache directory.
     */
    public static final long CACHE_SIZE = 10 * 1024 * 1024;//10M

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ContentGenduModeSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before initGenduBO and initEvent, which read the injected ids.
        ARouter.getInstance().inject(this);

        compositeDisposable = new CompositeDisposable();

        initStatusBar();
        initToolBar();
        initListener();
        // genduBO must exist before initEvent, because the presenter callbacks write into it, and
        // before the Tracker call below reads its title.
        initGenduBO();

        initEvent();

        Tracker.App.APPPageView(genduBO.getTitle(), "古诗跟读模式选择页");

        //查下缓存大小是否超出了 10M
        Observable.empty()
                .observeOn(Schedulers.io())
                .doOnComplete(this::checkCacheOverflow).subscribe(new RxObserver<Object>("checkCacheOverflow") {
                    // Observable.empty emits no items, so success is never called;
                    // observeOn(Schedulers.io()) moves the completion onto an IO thread, so
                    // checkCacheOverflow in doOnComplete runs off the main thread.
                    @Override
                    public void start(Disposable d) {

                    }

                    @Override
                    public void success(Object o) {

                    }

                    @Override
                    public void fail(Throwable e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Does nothing while the stored gendu cache time is 0. Otherwise, if the directory exists and
     * its total size is over CACHE_SIZE (for example 12 MB), the whole directory is deleted.
     */
    private void checkCacheOverflow() {
        long time = SharePreferenceUtils.getGenduCacheTime();
        if (time != 0) {
            //缓存目录超过上限则删除
            File cacheDir = GenDuFileManager.getGenDuCatalogueFile(this);
            if (cacheDir.exists()) {
                long dirSize = FileUtils.sizeOfDirectory(cacheDir);
                if (dirSize > CACHE_SIZE) {
                    com.dorrotor.base_lib.utils.FileUtils.deleteDir(cacheDir);
                }
            }
        }
    }

    private void initEvent() {
        // The presenter is not kept in a field; it reaches this activity through the view
        // interface.
        new GenDuSelectPresenter(this).init(categoryId, relaId, courseId);
    }

    private void initToolBar() {
        binding.toolBar.setBackListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarView(R.id.status_bar)
                .statusBarDarkFont(true)
                .navigationBarEnable(false)
                .init();
    }

    private void initGenduBO() {
        genduBO = new GenduBO();
        genduBO.setCategoryId(categoryId);
        genduBO.setCourseId(courseId);
        genduBO.setRelaId(relaId);
    }

    private void initListener() {
        //去跟读模式
        binding.btnDuidu.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                // Navigation happens only through the permission check's first callback.
                requestGenDuPermission(() -> {
                    openDuiDuPreparePage();
                });
            }
        });

        binding.btnZijidu.setOnClickListener(new FilterClickListener() {
            @Override
            public void onFilterClick(View v) {
                requestGenDuPermission(() -> {
                    openZijiduPreparePage();
                });
            }
        });
    }

    /**
     * handlerRight is the first callback given to the permission-privacy check for the
     * record-audio key; the second callback shows the permission hint toast.
     */
    public void requestGenDuPermission(Runnable handlerRight) {
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("permission_privacy_inform_for_record_audio",
                handlerRight, () -> {
                    ToastUtils.toast(getString(R.string.content_gendu_select_permisson));
                });
    }


    public void openZijiduPreparePage() {
        if (viewData == null) {
            ToastUtils.toast("正在获取数据中...");
            return;
        }

        // The self-read content id becomes the accompaniment audio and the original id becomes the
        // original audio in checkCacheFile.
        String contentId = viewData.getSelfReadAudioInfo().getContentId();
        String originalAudioId = viewData.getSelfReadAudioInfoOriginal().getContentId();

        genduBO.setReadType(1);

        // On a cache hit, checkCacheFile has already stored both local audio paths in genduBO, so
        // the play page can start without the prepare page.
        boolean isCacheAssets = checkCacheFile(contentId, originalAudioId);
        if (isCacheAssets) {
            ARouterEx.Content.skipToGenduPlayActivity()
                    .withSerializable("genduBO", genduBO)
                    .navigation(this);
            finish();
            return;
        }

        // On a cache miss, the prepare page receives both content ids and relaId; the click is
        // tracked only on this path.
        ARouterEx.Content.skipToGenduPreparePage(contentId, originalAudioId, relaId)
                .withSerializable("genduBO", genduBO)
                .navigation(this);
        //埋点
        GenduTrackHub.appElementClick("宝宝自己读", genduBO.getTitle(), "古诗跟读模式选择页");

        finish();
    }

    /**
     * Both the shared assets and both audio files must be present. The genduBO paths are set only
     * in that case, so a miss leaves any earlier paths unchanged.
     */
    private boolean checkCacheFile(String contentId, String originalId) {
        boolean isAssetsDownload = GenDuFileManager.isAssetsDownloaded(this);
        boolean isAudioDownload = GenDuFileManager.isAudioDownloaded(this, contentId, originalId);

        if (isAssetsDownload && isAudioDownload) {
            String audioPath = GenDuFileManager.getCacheAudioFile(this, contentId).getAbsolutePath();
            genduBO.setAccompanyAudioPath(audioPath);

            String originPath = GenDuFileManager.getCacheAudioFile(this, originalId).getAbsolutePath();
            genduBO.setOriginalAudioPath(originPath);

            return true;
        }

        return false;
    }


    public void openDuiDuPreparePage() {
        if (viewData == null) {
            ToastUtils.toast("正在获取数据中...");
            return;
        }
        genduBO.setReadType(2);


        // Read-along uses the followReadAudioInfo pair instead of the self-read pair; everything
        // else matches openZijiduPreparePage apart from read type 2.
        String contentId = viewData.getFollowReadAudioInfo().getContentId();
        String originalAudioId = viewData.getFollowReadAudioInfoOriginal().getContentId();

        boolean isCacheAssets = checkCacheFile(contentId, originalAudioId);
        if (isCacheAssets) {
            ARouterEx.Content.skipToGenduPlayActivity()
                    .withSerializable("genduBO", genduBO)
                    .navigation(this);
            finish();
            return;
        }

        ARouterEx.Content.skipToGenduPreparePage(contentId, originalAudioId, relaId)
                .withSerializable("genduBO", genduBO)
                .navigation(this);

        //埋点
        GenduTrackHub.appElementClick("和老师对读", genduBO.getTitle(), "古诗跟读模式选择页");
        finish();
    }


    @Override
    public void getFollowReadSourceSuccess(GetFollowReadSourceRes res) {
        // Storing the response enables navigation from both mode buttons.
        this.viewData = res;
        initViewData(res);
    }

    /**
     * The lyric and rhythm info are copied into genduBO so the next page receives them.
     */
    private void initViewData(GetFollowReadSourceRes res) {
        genduBO.setLyricInfo(res.getLyricInfo());
        genduBO.setTempoInfo(res.getRhythmInfo());

    }

    @Override
    public void getFollowReadSourceFail(String err) {
        // Reached when either the poem detail request or the source request fails, so the page
        // closes without data.
        ToastUtils.toast(err);
        finish();
    }


    @Override
    public void bindPoetryView(GetFollowReadPoetryDetailRes res) {
        String cover = res.getFrontCover();
        String author = res.getSubTitle();
        String title = res.getTitle();

        // The title is kept for the tracking calls made when a mode is chosen.
        genduBO.setTitle(title);

        binding.tvTitle.setText(StringUtils.notNullToString(title));
        binding.tvAuthor.setText(StringUtils.notNullToString(author));
        Glide.with(this)
                .load(cover)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.ivCover);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }


}
