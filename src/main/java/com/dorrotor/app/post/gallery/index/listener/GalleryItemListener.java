package com.dorrotor.app.post.gallery.index.listener;

/**
 * Taps on the gallery grid: a picture's check mark (pick or unpick it), the picture itself
 * (preview it) or the camera cell. Positions index the open album's pictures.
 */
public interface GalleryItemListener {
    void selectPicture(int position);

    void previewPicture(int position);

    void openCamera();
}
