package com.dorrotor.app.post.release.listener;

import com.dorrotor.base_lib.bean.PostImage;

/**
 * Taps on a picture of the release grid: open its tag page, or delete it.
 */
public interface PostPicListener {
    void openLabelPage(int position);

    void deletePostPicture(PostImage postImage);
}
