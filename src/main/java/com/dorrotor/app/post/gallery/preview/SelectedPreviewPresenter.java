/*
 * Previews only the images already selected, building its own ImageFolder from the ImageItems in
 * the shared selection list when created. Because that folder is a separate list, removing an
 * image from the selection keeps its page in the pager, so it can be re-added from the same page.
 */
package com.dorrotor.app.post.gallery.preview;

import android.content.Context;

import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.app.post.gallery.data.GalleryDataManager;
import com.dorrotor.base_lib.bean.ImageItem;
import com.dorrotor.base_lib.bean.PostImage;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SelectedPreviewPresenter extends GalleryPreviewPresenter {

    public SelectedPreviewPresenter(Context context, GalleryPreviewContract.IView view) {
        super(context, view);
    }

    @Override
    protected ImageFolder initImageFolder(Context context) {
        ImageFolder imageFolder = new ImageFolder();
        List<PostImage> postImageList = GalleryDataManager.getInstance().getPostImageList();
        ArrayList<ImageItem> imageItemList = new ArrayList<>();
        // Entries without an ImageItem are skipped, so there can be fewer pages than selected
        // entries: 5 entries with one missing item give 4 pages.
        for (PostImage postImage : postImageList) {
            if (postImage.getImageItem() != null) {
                imageItemList.add(postImage.getImageItem());
            }
        }
        imageFolder.setImages(imageItemList);
        return imageFolder;
    }

    @Override
    protected boolean canSelect() {
        int selectSize = mGalleryDataManager.getPostImageList().size();
        int maxSize = mGalleryDataManager.getMaxSelectedNum();
        if (selectSize >= maxSize) {
            mView.toastInfo(String.format(mContext.getResources().getString(R.string.post_select_max_toast), maxSize));
            return false;
        }
        return true;
    }

    @Override
    public ImageFolder getPreviewImageFolder() {
        return super.getPreviewImageFolder();
    }

    @Override
    public void onSelectClick() {
        List<PostImage> postImageList = mGalleryDataManager.getPostImageList();
        ImageItem imageItem = previewImageFolder.getImages().get(mCurrentPosition);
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
