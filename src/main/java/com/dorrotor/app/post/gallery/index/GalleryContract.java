package com.dorrotor.app.post.gallery.index;

import com.dorrotor.app.post.gallery.bean.ImageFolder;
import com.dorrotor.base_lib.bean.PostImage;

import java.util.List;

/**
 * The gallery: the grid of the open album, the picked pictures and the album list.
 */
public interface GalleryContract {

    interface IView {
        /** The picked pictures changed: the count on the confirm button. */
        void onPostImgChange();

        /** The open album's pictures changed: the grid. */
        void onImageFolderChange();

        /** A photo just taken was added. */
        void takePhotoSuccess();
    }

    interface IPresenter {
        void setMaxSelect(int maxSelect);

        int getMaxSelect();

        void setImgMaxSize(long maxSize);

        long getImgMaxSize();

        /** Starts the picking with these pictures picked. */
        void initPostImageList(List<PostImage> postImageList);

        List<PostImage> getPostImageList();

        ImageFolder getCurrentImageFolder();

        void setCurrentImageFolder(ImageFolder imageFolder);

        List<ImageFolder> getImageFolderList();

        void onPostImgChange();

        void addCameraImgPath(String path);

        void onDestroy();
    }
}
