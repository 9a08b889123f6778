/*
 * Runs a post picture picker. It shows the current folder's images in a flex grid, lets the user
 * toggle picks up to a limit, switch folders from a popup, preview picks, take a photo and
 * confirm. A GalleryPresenter built in onCreate holds the folder list, the current folder, the
 * pick list and the limits, and the grid adapter, album adapter and click handlers all read it.
 * The preview, camera and tag screens are opened for results with request codes 301, 302 and 2000,
 * and onActivityResult refreshes the grid, adds the new photo or finishes. On confirm, the picks
 * held by GalleryDataManager are copied into PostReleaseContentMgr and the activity finishes with
 * result 400.
 */
package com.dorrotor.app.post.gallery.index;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.dorrotor.app.post.gallery.albums.adapter.AlbumsAdapter;
import com.dorrotor.app.post.gallery.albums.view.MoreGalleryPopupWindow;
import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.app.post.gallery.data.GalleryDataManager;
import com.dorrotor.app.post.gallery.index.adapter.GridGalleryAdapter;
import com.dorrotor.app.post.gallery.index.listener.GalleryItemListener;
import com.dorrotor.app.post.gallery.index.view.ConsumeEventLinearLayout;
import com.dorrotor.base_lib.base.BaseActivity;
import com.dorrotor.base_lib.bean.ImageItem;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.constant.GalleryStyleParams;
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity implements View.OnClickListener,GalleryContract.IView {

    protected GalleryContract.IPresenter mPresenter;
    private TextView mFolderName;
    private ImageView mFolderArrow;
    private TextView mConfirmText;
    public GridGalleryAdapter mGridGalleryAdapter;
    /**
     * Tracks whether the album popup is open, so that the title tap toggles between openAlbumPage
     * and closeAlbumPage.
     */
    private boolean mIsOpenAlbums = false;
    private AlbumsAdapter mAlbumsAdapter;
    private MoreGalleryPopupWindow mMoreGalleryPopupWindow;
    private ConsumeEventLinearLayout mTitleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.post_select_picture_activity_gallery);
        // 样式参数
        styleParams = initIntentGalleryStyleParams(getIntent());

        // The presenter gets its limits and the earlier picks before initView, because initView
        // builds both adapters from its folder and pick lists.
        mPresenter = new GalleryPresenter(this, this);
        mPresenter.setMaxSelect(styleParams.getMaxSelectCount());
        mPresenter.setImgMaxSize(styleParams.getMaxSize());
        List<PostImage> postImageList = PostReleaseContentMgr.params().copyPostImages();
        mPresenter.initPostImageList(postImageList);
        initView();
    }

    /**
     * Assigned in onCreate before initView, which uses it for the confirm-button theme and passes
     * it to the grid adapter and preview route. The reader falls back to defaults, so it is not
     * null after onCreate.
     */
    public GalleryStyleParams styleParams;

    /**
     * Reads the style parameters from the intent, falling back to the defaults.
     */
    private GalleryStyleParams initIntentGalleryStyleParams(Intent intent) {
        GalleryStyleParams galleryStyleParams = null;
        // A missing extra and an extra of another type both end at the default builder below
        // instead of a crash.
        try {
            galleryStyleParams = (GalleryStyleParams)intent.getSerializableExtra("galleryStyleParams");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (galleryStyleParams == null) {
            return new GalleryStyleParams.Builder().build();
        }
        return galleryStyleParams;
    }

    @Override
    protected boolean useDefaultToolBarStyle() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from preview refreshes the grid and the confirm text whatever the result code,
        // because the preview screen may have changed the picks.
        if (requestCode == 301) {
            onImageFolderChange();
            mPresenter.onPostImgChange();
        }

        // The camera screen reports a new photo with result 400 and a String extra "imgPath";
        // anything else, or an empty path, is ignored.
        if (requestCode == 302 && resultCode == 400) {
            if (data == null) {
                return;
            }
            Serializable serializable = data.getSerializableExtra("imgPath");
            String path = (String) serializable;
            if (TextUtils.isEmpty(path)) {
                return;
            }
            mPresenter.addCameraImgPath(path);
            // reload the local images so the new photo shows up
            ThreadUtils.postDelayedMainThread(() -> {
                LoaderManager loaderManager = LoaderManager.getInstance(this);
                Loader loader = loaderManager.getLoader(0);
                if (loader != null) {
                    loader.forceLoad();
                }
            },100L);
        }

        // The tag screen was opened only after the picks were saved, so its return closes the
        // picker with the same 400 result as a direct confirm.
        if (requestCode == 2000) {
            setResult(400);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_more_gallery) {
            onSwitchAlbumsClick();
        } else if (id == R.id.iv_close_page) {
            onBackClick();
        } else if (id == R.id.select_picture_activity_gallery_ensure_zone) {
            onConfirmClick();
        } else if (id == R.id.select_picture_activity_gallery_preview_container) {
            onPreviewClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void takePhotoSuccess() {
        onImageFolderChange();
        onPostImgChange();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        galleryItemListener = null;
    }

    @Override
    public void onPostImgChange() {
        int postImgSize = mPresenter.getPostImageList().size();
        // With no picks the plain confirm text is shown. Otherwise the count and limit are
        // formatted in, for example 3 picks of a 9 limit give a text built from 3 and 9.
        if(postImgSize==0){
            mConfirmText.setText(getString(R.string.base_confirm_two));
        }else {
            mConfirmText.setText(String.format(getString(R.string.post_select_num_btn_text), postImgSize, mPresenter.getMaxSelect()));
        }
    }

    private void initView() {
        mTitleBar = findViewById(R.id.ll_titleBar);
        ImageView ivClosePage = findViewById(R.id.iv_close_page);
        LinearLayout llMoreGallery = findViewById(R.id.ll_more_gallery);
        mFolderName = findViewById(R.id.tv_gallery_name);
        mFolderArrow = findViewById(R.id.iv_gallery_arrow);
        RecyclerView rvGalleryArea = findViewById(R.id.rv_gallery_area);
        LinearLayout llEnsureZone = findViewById(R.id.select_picture_activity_gallery_ensure_zone);
        // The styleParams null check cannot fail after onCreate, but the theme still picks between
        // the yellow and the default background.
        llEnsureZone.setBackgroundResource(styleParams != null && styleParams.isYellowTheme() ?
                R.drawable.select_picture_picture_select_backgroud_yellow : R.drawable.select_picture_select_post_img_bg);
        mConfirmText = findViewById(R.id.tv_select_desc);
        FrameLayout frameLayout = findViewById(R.id.select_picture_activity_gallery_preview_container);
        if (canPreviewSelect()) {
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            frameLayout.setVisibility(View.GONE);
        }
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        // The grid keeps 20 off-screen item views cached, and stable ids let it keep rows matched
        // across the frequent notifyDataSetChanged calls.
        rvGalleryArea.setItemViewCacheSize(20);
        rvGalleryArea.setLayoutManager(manager);
        // The grid adapter gets the presenter's current folder and pick list as they are at this
        // point; folder switches reach it through setCurrentImageFolder followed by a data
        // refresh.
        mGridGalleryAdapter = new GridGalleryAdapter(this, mPresenter.getCurrentImageFolder(), mPresenter.getPostImageList());
        mGridGalleryAdapter.setListener(galleryItemListener);
        mGridGalleryAdapter.setStyleParams(styleParams);
        mGridGalleryAdapter.setHasStableIds(true);
        rvGalleryArea.setAdapter(mGridGalleryAdapter);
        ivClosePage.setOnClickListener(this);
        llMoreGallery.setOnClickListener(this);
        llEnsureZone.setOnClickListener(this);
        frameLayout.setOnClickListener(this);
        mMoreGalleryPopupWindow = new MoreGalleryPopupWindow(this);
        mAlbumsAdapter = new AlbumsAdapter(this, mPresenter.getCurrentImageFolder(), mPresenter.getImageFolderList(),
                this::openSpecificAlbum);
        onPostImgChange();
    }

    public void openSpecificAlbum(int position) {
        // The popup is closed first, so even an out-of-range position leaves the albums hidden and
        // the arrow reset.
        closeAlbumPage();
        List<ImageFolder> imageFolders = mPresenter.getImageFolderList();
        // Guards against positions left over from a list that has since shrunk; for example,
        // position 5 with 5 folders returns here.
        if (position >= CollectionUtils.size(imageFolders)) {
            return;
        }
        ImageFolder imageFolder = imageFolders.get(position);
        mPresenter.setCurrentImageFolder(imageFolder);
        mFolderName.setText(imageFolder.getName());
        onImageFolderChange();
    }

    @Override
    public void onImageFolderChange() {
        mGridGalleryAdapter.notifyDataSetChanged();
    }

    /**
     * Protected hooks that all return true here: they show the preview button, allow the camera,
     * and allow the preview of a single image.
     */
    protected boolean canPreviewSelect() {
        return true;
    }

    protected boolean canTakePhoto() {
        return true;
    }

    protected boolean onPreviewImage() {
        return true;
    }

    private void takePhotoPermissions(String coverImg) {
        // The camera route is opened with request code 302 only when the permission and privacy
        // check for the given key passes; otherwise a toast is shown.
        PermissionPrivacyInformDialog.Companion.checkPermissionPrivacy("special_privacy_inform_for_camera", () ->{
            ARouter.getInstance()
                    .build("/post/camera")
                    .withString("coverImg", coverImg)
                    .navigation(this,302);
        },()->{
            ToastUtils.toast("\u62cd\u7167\u9700\u8981\u6253\u5f00\u76f8\u673a\u6743\u9650\uff0c\u8bf7\u5230\u7cfb\u7edf\u8bbe\u7f6e\u6253\u5f00\u540e\u518d\u8bd5~");
        });
    }

    private void onSwitchAlbumsClick() {
        if (mIsOpenAlbums) {
            closeAlbumPage();
        } else {
            // The popup opens only when at least one folder exists; with an empty list a toast is
            // shown instead.
            if (mPresenter.getImageFolderList().size() > 0) {
                openAlbumPage();
            } else {
                ToastUtils.toast("\u672a\u80fd\u6b63\u786e\u641c\u7d22\u5230\u76f8\u518c");
            }
        }
    }

    public void openAlbumPage() {
        mIsOpenAlbums = true;
        mFolderArrow.setSelected(true);
        if (mMoreGalleryPopupWindow != null) {
            mMoreGalleryPopupWindow.showAsDropDown(mTitleBar, mAlbumsAdapter);
        }
    }

    public void closeAlbumPage() {
        mIsOpenAlbums = false;
        mFolderArrow.setSelected(false);
        if (mMoreGalleryPopupWindow != null) {
            mMoreGalleryPopupWindow.dismiss();
        }
    }

    protected void onBackClick() {
        if(!isFinishing()){
            finish();
        }
    }

    protected void onPreviewClick() {
        List<PostImage> postImageList = mPresenter.getPostImageList();
        // Preview opens only if at least one pick has a non-empty image path. For example, two
        // picks that both have empty paths still lead to the no-selection toast.
        if (postImageList.size() <= 0) {
            ToastUtils.toast(getString(R.string.post_select_no_select_toast));
        } else {
            int postImageSize = 0;
            for (PostImage postImage : postImageList) {
                String path = postImage.getImagePath();
                if(!TextUtils.isEmpty(path)){
                    postImageSize++;
                }
            }
            if(postImageSize>0){
                ARouterEx.Post.skipToGalleryPreView(styleParams,false, 0).navigation(this, 301);
            }else{
                ToastUtils.toast(getString(R.string.post_select_no_select_toast));
            }
        }
    }

    public void onOpenCameraClick() {
        if (!canTakePhoto()) {
            return;
        }
        // The cover path defaults to the empty string when there is no current folder or cover. It
        // is sent to the camera route as "coverImg", and any exception here is only logged.
        try {
            ImageFolder imageFolder = mPresenter.getCurrentImageFolder();
            String coverImg = "";
            if (imageFolder != null) {
                ImageItem cover = imageFolder.getCover();
                if (imageFolder != null && cover != null) {
                    coverImg = cover.getPath();
                }
            }
            takePhotoPermissions(coverImg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected boolean onSelectImage() {
        boolean canSelect = true;
        int maxSelect = mPresenter.getMaxSelect();
        int postImgSize = mPresenter.getPostImageList().size();
        // Refuses once the pick count has reached the limit; for example, with a limit of 9, the
        // 10th pick is blocked with a toast while 8 picks still pass.
        if (postImgSize >= maxSelect) {
            canSelect = false;
            ToastUtils.toast("\u6700\u591a\u9009\u62e9" + maxSelect + "\u5f20\u56fe\u7247");
        }
        return canSelect;
    }

    protected void onConfirmClick() {
        int maxSelect = mPresenter.getMaxSelect();
        // The count is read from the GalleryDataManager singleton's list, not from the presenter.
        List<PostImage> postImageList = GalleryDataManager.getInstance().getPostImageList();
        int size = postImageList.size();
        // With a limit of 9, a count of 1 to 9 is accepted, 10 or more gets the limit toast, and 0
        // gets the at-least-one toast.
        if (size>0 && size <= maxSelect) {
            // A new ArrayList is handed over, so later edits to the manager's list do not change
            // the saved post images.
            ArrayList<PostImage> data = new ArrayList<>(postImageList);
            PostReleaseContentMgr.params().setPostImageList(data);
            // When image tags are needed, finishing is left to the 2000 result; otherwise the
            // presenter is released before finish.
            if(styleParams != null && styleParams.isNeedImageTag()) {
                ARouterEx.Post.skipToPostTagActivity().navigation(this, 2000);
            } else {
                setResult(400);
                mPresenter.onDestroy();
                finish();
            }
        } else if (size > maxSelect) {
            ToastUtils.toast("\u6700\u591a\u9009\u62e9" + maxSelect + "\u5f20\u56fe\u7247");
        } else {
            ToastUtils.toast("\u81f3\u5c11\u9009\u62e9\u4e00\u5f20\u7167\u7247");
        }
    }

    /**
     * Handles taps from the grid; onDestroy sets this field to null.
     */
    private GalleryItemListener galleryItemListener = new GalleryItemListener() {
        @Override
        public void selectPicture(int position) {
            try {
                ImageFolder currentImageFolder = mPresenter.getCurrentImageFolder();
                // Any failure, such as a position outside the folder's images, is caught below and
                // only logged.
                ArrayList<ImageItem> images = currentImageFolder.getImages();
                ImageItem imageItem = images.get(position);
                List<PostImage> postImageList = mPresenter.getPostImageList();
                boolean isSelect = false;
                if(!CollectionUtils.isEmpty(postImageList)) {
                    isSelect = postImageList.contains(imageItem);
                }
                // A tap on a picked image removes it. Otherwise the image is added only if it
                // passes the pick limit and, when the presenter's maximum size is above 0, the
                // byte-size limit.
                if (isSelect) {
                    postImageList.remove(imageItem);
                    mPresenter.onPostImgChange();
                } else {
                    if(onSelectImage()) {
                        if(mPresenter.getMaxSelect() <= postImageList.size()) {
                            ToastUtils.toast(String.format(getResources().getString(R.string.post_select_max_toast), mPresenter.getMaxSelect()));
                        } else if (mPresenter.getImgMaxSize() > 0 && imageItem.size > mPresenter.getImgMaxSize()) {
                            ToastUtils.toast("\u56fe\u7247\u4e0d\u80fd\u5927\u4e8e10MB");
                        } else {
                            // The new pick carries the image's width and height in its ImageInfo
                            // as well as the ImageItem itself.
                            PostImage postImage = new PostImage();
                            PostImage.ImageInfo imageInfo = new PostImage.ImageInfo();
                            imageInfo.setHeight(imageItem.height);
                            imageInfo.setWidth(imageItem.width);
                            postImage.setImageInfo(imageInfo);
                            postImage.setImageItem(imageItem);
                            postImageList.add(postImage);
                            mPresenter.onPostImgChange();
                        }
                    }
                }
                // The grid is given the list and redrawn after every tap, including taps that were
                // refused.
                mGridGalleryAdapter.setPostImageList(postImageList);
                onImageFolderChange();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void previewPicture(int position) {
            if(onPreviewImage()) {
                // A single-image tap opens the preview at that position with request code 301, so
                // the grid and count refresh on return.
                ARouterEx.Post.skipToGalleryPreView(styleParams,true, position).navigation(GalleryActivity.this, 301);
            }
        }

        @Override
        public void openCamera() {
            onOpenCameraClick();
        }
    };
}
