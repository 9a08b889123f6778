package com.dorrotor.app.person.other.Interface;

import com.dorrotor.base_lib.bean.PostItemBean;

/**
 * Tap on the like button of one of my posts.
 */
public interface PersonLikeClickListener {
    void likeClick(PostItemBean item, int position);
}
