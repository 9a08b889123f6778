package com.dorrotor.app.person.other.Interface;

import android.view.View;

/**
 * Tap on a row of my posts.
 */
public interface PersonIPublishItemClickListener {
    void onItemClick(View view, int position);
}
