/*
 * Previews the folder currently chosen in the shared GalleryDataManager, and allows adding an
 * image only while the selection count is below the configured maximum.
 */
package com.dorrotor.app.post.gallery.preview;

import android.content.Context;

import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.app.post.gallery.data.GalleryDataManager;
import com.ralvavan.nicobox.R;

public class FolderPreviewPresenter extends GalleryPreviewPresenter {

    public FolderPreviewPresenter(Context context, GalleryPreviewContract.IView view) {
        super(context, view);
    }

    @Override
    protected ImageFolder initImageFolder(Context context) {
        return GalleryDataManager.getInstance().getCurrentImageFolder();
    }

    @Override
    protected boolean canSelect() {
        int selectSize = mGalleryDataManager.getPostImageList().size();
        int maxSize = mGalleryDataManager.getMaxSelectedNum();
        // At or over the limit a toast shows the maximum and the add is refused; with a maximum of
        // 9 and 9 already selected, nothing is added.
        if (selectSize >= maxSize) {
            mView.toastInfo(String.format(mContext.getResources().getString(R.string.post_select_max_toast), maxSize));
            return false;
        }
        return true;
    }
}
