/*
 * Carries what the audio notification shows: artwork as a file path or a bundled resource, the
 * title, the play state and whether next and previous are available. Instances come from the
 * Builder, whose values the private constructor copies through the setters. Being Serializable, a
 * bean can be put into intents or bundles.
 */
package com.dorrotor.lib.audioplayer.client.notification.bean;

import java.io.Serializable;

public class AudioNtfBean implements Serializable {
    private String imageFilePath;
    /**
     * Zero means no bundled image, and getNotificationId depends on it.
     */
    private int imageResId;
    private String title;
    private boolean isPlaying;
    private boolean hasNext;
    private boolean hasPrev;

    private AudioNtfBean(Builder builder) {
        setImageFilePath(builder.imageFilePath);
        setImageResId(builder.imageResId);
        setTitle(builder.title);
        setPlaying(builder.isPlaying);
        setHasNext(builder.hasNext);
        setHasPrev(builder.hasPrev);
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public boolean isHasPrev() {
        return hasPrev;
    }

    public void setHasPrev(boolean hasPrev) {
        this.hasPrev = hasPrev;
    }

    /**
     * Example: imageResId 0 gives 1111111, and any other value, positive or negative, gives
     * 1111112. NgmmNtfManager posts under this id and picks the broadcast action from it.
     */
    public int getNotificationId() {
        // A bundled image resource marks a separate notification from the regular player one
        return imageResId != 0 ? 1111112 : 1111111;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AudioNtfBean that = (AudioNtfBean) o;

        if (isPlaying != that.isPlaying) return false;
        if (!imageFilePath.equals(that.imageFilePath)) return false;
        if (hasNext != that.hasNext) return false;
        if (hasPrev != that.hasPrev) return false;
        return title.equals(that.title);
    }

    @Override
    public int hashCode() {
        int result = imageFilePath.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + (isPlaying ? 1 : 0);
        return result;
    }

    /**
     * Fields are public and default to null, 0 and false, so any value left unset reaches the bean
     * as that default, and an unset imageResId yields the regular notification id.
     */
    public static final class Builder {

        public String imageFilePath;
        public int imageResId;
        public String title;
        public boolean isPlaying;
        public boolean hasNext;
        public boolean hasPrev;

        public Builder imageFilePath(String imageFilePath) {
            this.imageFilePath = imageFilePath;
            return this;
        }

        public Builder imageResId(int imageResId) {
            this.imageResId = imageResId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder isPlaying(boolean isPlaying) {
            this.isPlaying = isPlaying;
            return this;
        }

        public Builder isHasNext(boolean hasNext) {
            this.hasNext = hasNext;
            return this;
        }

        public Builder isHasPrev(boolean hasPrev) {
            this.hasPrev = hasPrev;
            return this;
        }

        /**
         * Each call returns a new bean from the current values, so one builder can produce several
         * beans.
         */
        public AudioNtfBean build() {
            return new AudioNtfBean(this);
        }
    }

}
