package com.dorrotor.app.person.other.Interface;

import android.view.View;

/**
 * Tap on a row of the liked posts.
 */
public interface PersonILikeItemClickListener {
    void onItemClick(View view, int position);
}
