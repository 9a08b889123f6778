/*
 * Shows one image of a post with its tags laid over it, and lets the user add, move and delete
 * those tags. The host activity must implement PostImageTagChangeListener. It shares the
 * postImages list, and this fragment edits only the entry at fragmentPosition. First the image is
 * sized to a square, 3:4 or 4:3 frame. Then the tag overlay is given that same size. Tapping the
 * overlay opens the tag picker, and its result comes back through the launcher as a new tag at the
 * tapped point. Every add, move or delete writes the tag list back into the PostImage and sends
 * the whole image list to the activity.
 */
package com.dorrotor.app.post.tag;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.app.post.tag.listener.PostImageTagChangeListener;
import com.dorrotor.app.post.tag.widget.PostPictureTagsView;
import com.dorrotor.base_lib.base.BaseFragment;
import com.dorrotor.base_lib.bean.MallItemBean;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.bean.YouhaohuoImageTag;
import com.dorrotor.base_lib.bean.YouhaohuoTagInfo;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.dorrotor.base_lib.net.myBean.AddTagInfoBean;
import com.dorrotor.base_lib.tag.TagEventListener;
import com.dorrotor.base_lib.tag.TagView;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ARouterUtils;
import com.dorrotor.base_lib.utils.ARouterUtilsKt;
import com.dorrotor.base_lib.utils.BitmapUtils;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.PictureUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.StorageUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.DialogOnClickListener;
import com.dorrotor.base_lib.widget.NormalAlertDialog;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the tags view's event callbacks, so the PostPictureTagsView reports moves and delete
 * requests back to this fragment.
 */
@SensorsDataIgnoreTrackAppViewScreen
public class PostTagFragment extends BaseFragment implements View.OnClickListener, TagEventListener {
    /**
     * Cast from the host activity in onCreateView, so an activity that does not implement
     * PostImageTagChangeListener fails there with a ClassCastException.
     */
    public PostImageTagChangeListener postImageTagListener; //listener
    public ImageView ivPhoto;  //展示图片
    /**
     * Shared with the activity and the other pages. Changes here go back through
     * onAllPostImagesChange.
     */
    public ArrayList<PostImage> postImages;  //所有图片
    public int fragmentPosition;  //当前图片在列表中的位置
    private View view;

    private PostPictureTagsView tagsContainer;
    private LinearLayout llLead;
    /**
     * Set only by setPhotoShow. The tags container and the bitmap target both use these, so they
     * must be set before either is built.
     */
    private int pictureWidth; //图片显示宽度
    private int pictureHeight; //图片显示高度
    /**
     * The same list object is stored into the PostImage with setImageTag, so later edits to it
     * also change that PostImage.
     */
    private List<YouhaohuoImageTag> imageTags;
    private ActivityResultLauncher<Intent> launcher;

    /**
     * The list is kept only when it is non-empty and must really be an ArrayList, or the cast
     * throws.
     */
    public static PostTagFragment newInstance(List<PostImage> postImages, int position) {
        PostTagFragment fragment = new PostTagFragment();
        if (!CollectionUtils.isEmpty(postImages)) {
            fragment.postImages = (ArrayList<PostImage>) postImages;
        }
        fragment.fragmentPosition = position;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        view = inflater.inflate(R.layout.post_tag_fragment, container, false);
        // Must run before initView, because initView already calls onCurrentPostImageChange(false)
        // on it.
        postImageTagListener = (PostImageTagChangeListener) getActivity();
        // initView has to come first, since initData uses ivPhoto, tagsContainer and llLead.
        initView();
        initData();
        initListener();
        initLauncher();
        return view;
    }

    private void initLauncher() {
        // The callback runs when the tag picker returns. Errors are printed and swallowed, so a
        // bad result leaves the tags unchanged.
        launcher = ARouterUtils.Companion.createLauncher(this, (activityResult) -> {
            try {
                if (activityResult.getResultCode() == Activity.RESULT_OK && activityResult.getData() != null) {
                    Serializable obj = activityResult.getData().getSerializableExtra("extra_pick_result");
                    if (obj == null) {
                        return;
                    }
                    // This is the point the tags view recorded when the user tapped it to open the
                    // picker. If there is no point, no tag is added.
                    List<Double> position = tagsContainer.getTouchDownPosition();
                    if (CollectionUtils.isEmpty(position)) {
                        return;
                    }
                    // A custom tag gives a tag with a tag entry, and a mall item gives a tag with
                    // a goods entry. Any other result type is ignored.
                    if (obj instanceof AddTagInfoBean) {
                        addTag(newYouhaohuoImageTagCustomTag(position, (AddTagInfoBean) obj));
                    } else if (obj instanceof MallItemBean) {
                        addTag(newYouhaohuoImageTagGoods(position, (MallItemBean) obj));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initView() {
        ivPhoto = view.findViewById(R.id.iv_post_tag_fragment_image);
        tagsContainer = view.findViewById(R.id.view_post_picture_tagsContainer);
        llLead = view.findViewById(R.id.ll_post_tag_lead);
        if (postImageTagListener != null) {
            postImageTagListener.onCurrentPostImageChange(false);
        }
    }

    private void initData() {
        // Finds the image's frame type first, then sizes the views, then loads the image. The
        // order of choice is the remote URL, then a local path containing "post/compress" or
        // "post/cut", then the stored ImageInfo size. If none applies, type 0 (square) is used.
        PostImage postImage = postImages.get(fragmentPosition);
        imageTags = postImage.getImageTag();
        if (imageTags == null) {
            imageTags = new ArrayList<>();
        }
        String path = postImage.getImagePath();
        String uri = postImage.getImageUriPath();
        String url = postImage.getOssUrl();
        PostImage.ImageInfo imageInfo = postImage.getImageInfo();
        updateTagLeadVisible();

        int imageType = 0;
        if (!TextUtils.isEmpty(url)) {
            imageType = handlerImageInfo(url);
        } else {
            if (!TextUtils.isEmpty(path) && (path.contains("post/compress") || path.contains("post/cut"))) {
                imageType = handlerImagePath(path);
            } else if (imageInfo != null) {
                int width = imageInfo.getWidth();
                int height = imageInfo.getHeight();
                imageType = handlerImageInfo(width, height);
            }
        }
        setPhotoShow(imageType);

        // centerCrop fills the fixed frame that setPhotoShow chose, whatever the source size.
        RequestOptions requestOptions = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);

        if (!TextUtils.isEmpty(url)) {
            Glide.with(ivPhoto).load(url).apply(requestOptions).into(ivPhoto);
        } else {
            if (!TextUtils.isEmpty(path) && (path.contains("post/compress") || path.contains("post/cut"))) {
                Glide.with(ivPhoto).load(path).apply(requestOptions).into(ivPhoto);
            } else {
                // A blank path falls back to the content URI. The bitmap is decoded at the frame
                // size that setPhotoShow already set.
                String imagePath = TextUtils.isEmpty(path) ? uri : path;
                Glide.with(ivPhoto).asBitmap().load(imagePath).apply(requestOptions).into(new CustomTarget<Bitmap>(pictureWidth, pictureHeight) {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ToastUtils.toast("onLoadFailed");
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The loaded bitmap is saved as a JPEG at quality 100 under a timestamp
                        // name. That file is then shown, made the PostImage's image, and sent to
                        // the listener.
                        String path = StorageUtils.getNgmmCutFile() + File.separator + System.currentTimeMillis()+".jpeg";
                        BitmapUtils.saveJPGE(resource, path, 100);
                        Glide.with(ivPhoto).load(path).apply(requestOptions).into(ivPhoto);
                        postImages.get(fragmentPosition).setImage(path);
                        postImageTagListener.onAllPostImagesChange(postImages);
                    }
                });
            }
        }

        // The overlay gets exactly the photo's frame size and is centred the same way, so tag
        // positions line up with the picture.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = pictureWidth;
        layoutParams.height = pictureHeight;
        layoutParams.gravity = Gravity.CENTER;
        tagsContainer.setLayoutParams(layoutParams);
        tagsContainer.setImageTags(imageTags, this, pictureWidth, pictureHeight);
    }

    private void initListener() {
        tagsContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.view_post_picture_tagsContainer) {
            int imageTagSize = CollectionUtils.size(imageTags);
            // Caps the tags at 10 per image. The tracking call is repeated here because this path
            // returns early.
            if (imageTagSize >= 10) {
                ToastUtils.toast("最多添加10个标签", ToastUtils.NO_BOTTOM_TAB);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Opens the picker through the launcher so that its result reaches the callback built
            // in initLauncher.
            ARouterUtilsKt.navigation(ARouterEx.Post.skipToPickTagActivity(1), getActivity(), launcher, null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Tag taps do nothing here. Tags change only through the picker, moves and delete requests.
     */
    @Override
    public void onTagClick(YouhaohuoImageTag imageTag, TagView tagView) {
    }

    @Override
    public void onTagMove(YouhaohuoImageTag imageTag, List<Double> moveLocation) {
        try {
            if (CollectionUtils.isEmpty(imageTags)) {
                return;
            }
            int index = -1;
            // Tags are matched by position using List.equals, which compares element by element.
            // The first tag at that exact position wins, so the passed tag must still hold its old
            // position.
            for (int i = 0; i < imageTags.size(); i++) {
                YouhaohuoImageTag cImageTag = imageTags.get(i);

                if (imageTag.getPosition().equals(cImageTag.getPosition())) {
                    index = i;
                    break;
                }
            }

            if (index >= 0) {
                YouhaohuoImageTag tempImageTag = imageTags.get(index);
                tempImageTag.setPosition(moveLocation);
                // The list is written back, then the listener is told, then the overlay is redrawn
                // so the view matches the stored data.
                postImages.get(fragmentPosition).setImageTag(imageTags);

                if (null != postImageTagListener) {
                    postImageTagListener.onAllPostImagesChange(postImages);
                }
                tagsContainer.setImageTags(imageTags, this, pictureWidth, pictureHeight);
                updateTagLeadVisible();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteTagClick(YouhaohuoImageTag imageTag, TagView tagView) {

        deleteDialogShow(imageTag);
    }

    /**
     * The right button deletes and the left one only closes. A touch outside does not close the
     * dialog.
     */
    private void deleteDialogShow(YouhaohuoImageTag imageTag) {
        NormalAlertDialog.Builder builder = new NormalAlertDialog.Builder(getActivity());
        builder.setHeight(0.24f)
                .setWidth(0.8f)
                .setTitleVisible(false)
                .setContentText("确定删除该标签吗?")
                .setContentTextColor(R.color.base_black000)
                .setContentTextSize(16)
                .setSingleMode(false)
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(R.color.base_222222)
                .setRightButtonText("确定")
                .setRightButtonTextColor(R.color.base_accent)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogOnClickListener() {
                    @Override
                    public void clickLeftButton(Dialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(Dialog dialog, View view) {
                        // The tag is deleted before the dialog is dismissed.
                        deleteTag(imageTag);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    public void deleteTag(YouhaohuoImageTag imageTag) {
        if (imageTag == null) {
            return;
        }
        try {
            if (CollectionUtils.isEmpty(imageTags)) {
                return;
            }
            int index = -1;
            for (int i = 0; i < imageTags.size(); i++) {
                YouhaohuoImageTag cImageTag = imageTags.get(i);
                // Uses the same position match as onTagMove. A tag with no match is left alone.
                if (imageTag.getPosition().equals(cImageTag.getPosition())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                imageTags.remove(index);
                postImages.get(fragmentPosition).setImageTag(imageTags);

                tagsContainer.setImageTags(imageTags, this, pictureWidth, pictureHeight);
                // False only when the last tag was removed.
                boolean addTagEnable = imageTags.size() != 0;
                if (null != postImageTagListener) {
                    postImageTagListener.onCurrentPostImageChange(addTagEnable);
                    postImageTagListener.onAllPostImagesChange(postImages);
                }
                updateTagLeadVisible();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTag(YouhaohuoImageTag tag) {
        try {
            if (imageTags == null) {
                imageTags = new ArrayList<>();
            }

            // New tags go to index 0, so the newest tag is first in the list.
            imageTags.add(0, tag);
            postImages.get(fragmentPosition).setImageTag(imageTags);
            tagsContainer.setImageTags(imageTags, PostTagFragment.this, pictureWidth, pictureHeight);
            // This is always true after an add, since the list holds at least one tag.
            boolean addTagEnable = imageTags.size() != 0;
            if (null != postImageTagListener) {
                postImageTagListener.onCurrentPostImageChange(addTagEnable);
                postImageTagListener.onAllPostImagesChange(postImages);
            }
            updateTagLeadVisible();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTagLeadVisible() {
        int imageTagSize = CollectionUtils.size(imageTags);
        // The hint layout shows only while the image has no tags.
        llLead.setVisibility(imageTagSize > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 根据网络图片尺寸, 返回图片显示类型
     */
    private int handlerImageInfo(String url) {
        // The two values are used as the width and the height of the remote image. A missing or
        // non-positive size falls back to type 0.
        int[] imageInfo = PictureUtils.handlerImageInfo(url);
        if (imageInfo == null || imageInfo[0] <= 0 || imageInfo[1] <= 0) {
            return 0;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return 0;
        }
        float scaleScreenWidth = ScreenUtils.getScreenWidth(activity);//屏幕宽度
        // Scales the image to the screen width and caps the height at three quarters of the screen
        // height. For a 1080x2340 screen and a 1000x1500 image, 1500*1.08 = 1620, which is under
        // 2340/4*3 = 1755. Since 1620 > 1080, the type is 1. A 540x540 image scales to 1080 and
        // gives type 0.
        float picScale = scaleScreenWidth / imageInfo[0];
        int scaleHeight = (int) (imageInfo[1] * picScale);
        int maxHeight = ScreenUtils.getScreenHeight(activity) / 4 * 3;
        if (scaleHeight > maxHeight) {
            scaleHeight = maxHeight;
        }
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int type = 0;
        if (scaleHeight == screenWidth) { //1:1
            type = 0;
        } else if (scaleHeight > screenWidth) { //3:4
            type = 1;
        } else { //4:3
            type = 2;
        }
        return type;
    }

    private int handlerImagePath(String path) {
        File file = new File(path);
        if (!file.exists() || file.isDirectory()) {
            return 0;
        }
        int imageWidth;
        int imageHeight;
        // The try-with-resources closes the stream. A missing file, a directory or an IOException
        // gives type 0.
        try (FileInputStream inputStream = new FileInputStream(path)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the width and height, without loading the pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            imageWidth = options.outWidth;
            imageHeight = options.outHeight;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
        int type = 0;
        // If decoding fails, BitmapFactory sets both sizes to -1, so they are equal and the type
        // is 0.
        if (imageHeight == imageWidth) { //1:1
            type = 0;
        } else if (imageHeight > imageWidth) { //3:4
            type = 1;
        } else { //4:3
            type = 2;
        }
        return type;
    }

    private void setPhotoShow(int type) {
        // The photo's layout params must be FrameLayout params, or the cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPhoto.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(requireContext());
        // On a 1080 px wide screen, type 0 gives 1080x1080, type 1 gives 810x1080 and type 2 gives
        // 1080x810. Any other value falls back to square.
        if (type == 0) { //1:1
            layoutParams.width = screenWidth;
            layoutParams.height = ScreenUtils.getScreenWidth(requireContext());
        } else if (type == 1) { //3:4
            layoutParams.height = ScreenUtils.getScreenWidth(requireContext());
            layoutParams.width = layoutParams.height * 3 / 4;
        } else if (type == 2) { //4:3
            layoutParams.width = screenWidth;
            layoutParams.height = layoutParams.width * 3 / 4;
        } else { //1:1
            layoutParams.width = screenWidth;
            layoutParams.height = ScreenUtils.getScreenWidth(requireContext());
        }
        layoutParams.gravity = Gravity.CENTER;
        ivPhoto.setLayoutParams(layoutParams);

        this.pictureWidth = layoutParams.width;
        this.pictureHeight = layoutParams.height;
    }

    /**
     * Same rule as handlerImagePath, but uses the stored size, so no file is read.
     */
    private int handlerImageInfo(int imageWidth, int imageHeight) {

        int type;
        if (imageHeight == imageWidth) { // 1:1
            type = 0;
        } else if (imageHeight > imageWidth) { //3:4
            type = 1;
        } else { //4:3
            type = 2;
        }
        return type;
    }

    /**
     * Builds a tag with one tag entry (id and name) and no goods.
     */
    private YouhaohuoImageTag newYouhaohuoImageTagCustomTag(List<Double> position, AddTagInfoBean config) {
        YouhaohuoImageTag YouhaohuoImageTag = new YouhaohuoImageTag();
        YouhaohuoImageTag.setPosition(position);
        List<YouhaohuoTagInfo> tagInfoVoList = new ArrayList<>();
        YouhaohuoTagInfo TagInfo = new YouhaohuoTagInfo();
        TagInfo.setTagId(config.getTagId());
        TagInfo.setTagName(config.getTagName());
        tagInfoVoList.add(TagInfo);
        YouhaohuoImageTag.setTag(tagInfoVoList);
        return YouhaohuoImageTag;
    }

    /**
     * Builds a tag with one goods entry taken from the mall item's id and name.
     */
    private YouhaohuoImageTag newYouhaohuoImageTagGoods(List<Double> position, MallItemBean itemBean) {
        YouhaohuoImageTag YouhaohuoImageTag = new YouhaohuoImageTag();
        YouhaohuoImageTag.setPosition(position);
        List<YouhaohuoTagRelatedGoods> list = new ArrayList<>();
        YouhaohuoTagRelatedGoods goods = new YouhaohuoTagRelatedGoods();
        goods.setGoodsId(itemBean.getId());
        goods.setGoodsTilte(itemBean.getName());
        list.add(goods);
        YouhaohuoImageTag.setGoods(list);
        return YouhaohuoImageTag;
    }
}
