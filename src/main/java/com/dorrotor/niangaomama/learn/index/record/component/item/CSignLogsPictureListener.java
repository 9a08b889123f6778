package com.dorrotor.niangaomama.learn.index.record.component.item;

import java.util.List;

/**
 * A tap on one picture of a sign-log row opens the preview at that position.
 */
public interface CSignLogsPictureListener {

    void openPreviewPicturePage(int position, List<String> images);
}
