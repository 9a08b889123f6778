package com.dorrotor.app.post.tag.listener;

import com.dorrotor.base_lib.bean.PostImage;

import java.util.ArrayList;

/**
 * What a tag page tells the tag screen: the post's pictures after a tag change, and whether the
 * current picture has tags.
 */
public interface PostImageTagChangeListener {

    void onAllPostImagesChange(ArrayList<PostImage> postImages);

    void onCurrentPostImageChange(Boolean hasTag);
}
