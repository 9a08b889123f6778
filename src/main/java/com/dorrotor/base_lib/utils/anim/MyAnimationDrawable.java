package com.dorrotor.base_lib.utils.anim;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays an animation-list drawable frame by frame on an ImageView without building an
 * AnimationDrawable, so only one frame's bitmap is held at a time. The frames and their durations
 * are read from the drawable's XML.
 */
public final class MyAnimationDrawable {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private MyAnimationDrawable() {
    }

    private static final class Frame {
        final int drawableId;
        final int duration;

        Frame(int drawableId, int duration) {
            this.drawableId = drawableId;
            this.duration = duration;
        }
    }

    /**
     * Plays the frames of the animation-list once: onStart runs before the first frame, onComplete
     * after the last frame's duration. A drawable that is not an animation-list is just shown.
     * Called from another thread (a loading view's timer ticks on RxJava's computation thread),
     * it plays on the view's thread, the only one that may touch the view.
     */
    public static void animateRawManuallyFromXML(int resourceId, final ImageView imageView,
                                                 final Runnable onStart, final Runnable onComplete) {
        if (imageView == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            imageView.post(() -> animateRawManuallyFromXML(resourceId, imageView, onStart, onComplete));
            return;
        }
        List<Frame> frames = readFrames(imageView.getContext(), resourceId);
        if (frames.isEmpty()) {
            imageView.setImageResource(resourceId);
            if (onStart != null) {
                onStart.run();
            }
            if (onComplete != null) {
                onComplete.run();
            }
            return;
        }
        if (onStart != null) {
            onStart.run();
        }
        showFrame(imageView, frames, 0, onComplete);
    }

    private static void showFrame(final ImageView imageView, final List<Frame> frames, final int index,
                                  final Runnable onComplete) {
        Frame frame = frames.get(index);
        imageView.setImageResource(frame.drawableId);
        imageView.postDelayed(() -> {
            // A view that left its window stops the animation where it is.
            if (!imageView.isAttachedToWindow()) {
                return;
            }
            if (index + 1 < frames.size()) {
                showFrame(imageView, frames, index + 1, onComplete);
            } else if (onComplete != null) {
                onComplete.run();
            }
        }, frame.duration);
    }

    private static List<Frame> readFrames(Context context, int resourceId) {
        List<Frame> frames = new ArrayList<>();
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(resourceId);
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    int drawableId = parser.getAttributeResourceValue(ANDROID_NS, "drawable", 0);
                    int duration = parser.getAttributeIntValue(ANDROID_NS, "duration", 0);
                    if (drawableId != 0) {
                        frames.add(new Frame(drawableId, Math.max(duration, 0)));
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            // Not an XML drawable (for example a bitmap): no frames.
            frames.clear();
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        return frames;
    }
}
