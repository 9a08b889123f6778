package com.dorrotor.app.person.other.Interface;

/**
 * Tap on the author of a liked post.
 */
public interface PersonZanAuthorClickListener {
    void goAuthorMirror(long authorId);
}
