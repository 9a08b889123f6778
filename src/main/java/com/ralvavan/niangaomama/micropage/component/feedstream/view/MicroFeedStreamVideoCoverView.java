package com.ralvavan.niangaomama.micropage.component.feedstream.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The tappable area over a feed card's video, that opens the card like the card itself.
 */
public class MicroFeedStreamVideoCoverView extends FrameLayout {

    public MicroFeedStreamVideoCoverView(Context context) {
        super(context);
    }

    public MicroFeedStreamVideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
