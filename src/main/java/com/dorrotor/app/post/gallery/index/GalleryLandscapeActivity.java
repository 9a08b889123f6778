/*
 * Wide-screen entry to the picker that keeps all of GalleryActivity's behaviour unchanged.
 */
package com.dorrotor.app.post.gallery.index;

public class GalleryLandscapeActivity extends GalleryActivity {

}
