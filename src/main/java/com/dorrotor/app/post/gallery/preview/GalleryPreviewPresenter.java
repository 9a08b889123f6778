/*
 * Base presenter for the full-screen preview: it holds the images being previewed and the current
 * page index, and reads and edits the selection list of the GalleryDataManager singleton.
 * Subclasses choose the images through initImageFolder, called once from the constructor, and the
 * selection limit through canSelect. Position changes and select clicks report back to the view
 * through onPageChange, onSelectState and onPostImageChange.
 */
package com.dorrotor.app.post.gallery.preview;

import android.content.Context;

import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.app.post.gallery.data.GalleryDataManager;
import com.dorrotor.base_lib.bean.ImageItem;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.List;

public abstract class GalleryPreviewPresenter implements GalleryPreviewContract.IPresenter {
    protected Context mContext;
    protected GalleryPreviewContract.IView mView;
    protected GalleryDataManager mGalleryDataManager;  //可能改变的数据单例类

    protected ImageFolder previewImageFolder;   //预览的图片列表
    protected int mCurrentPosition = 0;

    public GalleryPreviewPresenter(Context context, GalleryPreviewContract.IView view) {
        // Keeps the application context, so the presenter does not hold on to the activity.
        this.mContext = context.getApplicationContext();
        this.mView = view;
        this.mGalleryDataManager = GalleryDataManager.getInstance();
        // initImageFolder runs from this constructor, before any subclass field initialisers, so
        // implementations should rely only on the argument and the singleton.
        previewImageFolder = initImageFolder(mContext);
    }

    protected abstract ImageFolder initImageFolder(Context context);

    @Override
    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    @Override
    public void setCurrentPosition(int currentPosition) {
        try {
            // The index is stored before the view is notified, since onPageChange reads it back
            // through getCurrentPosition.
            mCurrentPosition = currentPosition;
            mView.onPageChange();

            // An out-of-range index or empty folder throws here; the catch prints it and the
            // select toggle is then left as it was.
            ImageItem currentImageItem = previewImageFolder.getImages().get(mCurrentPosition);
            List<PostImage> postImageList = mGalleryDataManager.getPostImageList();

            boolean isSelected = false;
            int size = CollectionUtils.size(postImageList);
            // Scans the selection for an entry equal to the current image to decide the toggle
            // state.
            for (int i = 0; i < size; i++) {
                PostImage postImage = postImageList.get(i);
                if (postImage.equals(currentImageItem)) {
                    isSelected = true;
                    break;
                }
            }
            mView.onSelectState(isSelected);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getMaxSelectNum() {
        return mGalleryDataManager.getMaxSelectedNum();
    }

    @Override
    public ImageFolder getPreviewImageFolder() {
        return previewImageFolder;
    }

    @Override
    public List<PostImage> getPostImageList() {
        return mGalleryDataManager.getPostImageList();
    }

    /**
     * An empty selection takes the first branch, which adds straight away without consulting
     * canSelect; otherwise the image is removed if a match is found and added through the limit
     * check if not.
     */
    @Override
    public void onSelectClick() {
        List<PostImage> postImageList = mGalleryDataManager.getPostImageList();
        ImageItem imageItem = previewImageFolder.getImages().get(mCurrentPosition);
        if (CollectionUtils.isEmpty(postImageList)) {
            PostImage postImage = new PostImage();
            postImage.setImageItem(imageItem);
            // Adds directly to the list returned by the data manager, then updates the toggle and
            // the confirm label.
            postImageList.add(postImage);
            mView.onSelectState(true);
            mView.onPostImageChange();
        } else {
            int index = -1;
            int size = CollectionUtils.size(postImageList);
            for (int i = 0; i < size; i++) {
                PostImage postImage = postImageList.get(i);
                if (postImage.equals(imageItem)) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                addSelectPic(imageItem);
            } else {
                removeSelectPic(imageItem);
            }
        }

    }

    protected void addSelectPic(ImageItem imageItem) {
        // Adds only when canSelect allows it; otherwise a toast with the maximum count is shown.
        if (canSelect()) {
            List<PostImage> postImageList = mGalleryDataManager.getPostImageList();
            PostImage postImage = new PostImage();
            postImage.setImageItem(imageItem);
            postImageList.add(postImage);
            mView.onSelectState(true);
            mView.onPostImageChange();
        } else {
            mView.toastInfo(String.format(mContext.getResources().getString(R.string.post_select_max_toast), mGalleryDataManager.getMaxSelectedNum()));
        }
    }

    /**
     * Removes the image from the data manager's list, clears the toggle and refreshes the confirm
     * label through onPostImageChange.
     */
    protected void removeSelectPic(ImageItem imageItem) {
        List<PostImage> postImageList = mGalleryDataManager.getPostImageList();
        postImageList.remove(imageItem);
        mView.onSelectState(false);
        mView.onPostImageChange();
    }

    /**
     * Decides whether one more image may be added; both subclasses shown compare the selection
     * size with the maximum and toast on refusal.
     */
    protected abstract boolean canSelect();
}
