package com.dorrotor.app.person.other.Interface;

import com.dorrotor.base_lib.bean.PostItemBean;

/**
 * Tap on the like button of a liked post.
 */
public interface PersonZanLikeClickListener {
    void likeClick(PostItemBean item, int position);
}
