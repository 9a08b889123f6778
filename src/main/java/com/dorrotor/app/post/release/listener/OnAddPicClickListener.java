package com.dorrotor.app.post.release.listener;

/**
 * A tap on the "add picture" cell of the release grid.
 */
public interface OnAddPicClickListener {
    void openAlbumPage(int type);
}
