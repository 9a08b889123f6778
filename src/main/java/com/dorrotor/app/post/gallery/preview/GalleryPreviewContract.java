package com.dorrotor.app.post.gallery.preview;

import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.base_lib.bean.PostImage;

import java.util.List;

/**
 * The full-screen preview of the gallery: pages through an album or the picked pictures and picks
 * or unpicks the one shown.
 */
public interface GalleryPreviewContract {

    interface IView {
        void onPageChange();

        void toastInfo(String toast);

        void onSelectState(boolean isSelect);

        void onPostImageChange();
    }

    interface IPresenter {
        int getCurrentPosition();

        void setCurrentPosition(int currentPosition);

        int getMaxSelectNum();

        ImageFolder getPreviewImageFolder();

        List<PostImage> getPostImageList();

        void onSelectClick();
    }
}
