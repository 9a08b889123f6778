package com.dorrotor.app.post.gallery.albums.listener;

/**
 * A tap on an album of the album list: opens the album at that position.
 */
public interface AlbumsListener {
    void openSpecAlbum(int position);
}
