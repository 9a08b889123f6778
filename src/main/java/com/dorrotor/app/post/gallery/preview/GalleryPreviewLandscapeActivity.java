/*
 * Reuses GalleryPreviewActivity unchanged as a separately named activity class.
 */
package com.dorrotor.app.post.gallery.preview;

public class GalleryPreviewLandscapeActivity extends GalleryPreviewActivity {
}
