package com.dorrotor.app.person.other.Interface;

/**
 * Tap on the author of one of my posts.
 */
public interface PersonAuthorClickListener {
    void goAuthorMirror();
}
