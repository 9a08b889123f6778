package com.dorrotor.lib.video.ali;

import dyp.com.library.player.IVideoToken;

/**
 * What the Aliyun player opens: a VOD video by its content id and play auth, or a plain URL.
 */
public abstract class AliVideoToken implements IVideoToken {

    /**
     * A VOD video: the content id and the play auth the backend gave for it (and its direct URL,
     * when the backend gave one, for casting).
     */
    public static class VidAuthenticationToken extends AliVideoToken {
        private final String playAuth;
        private final String contentId;
        private final String playUrl;
        private String thumbnailUrl;

        public VidAuthenticationToken(String playAuth, String contentId) {
            this(playAuth, contentId, null);
        }

        public VidAuthenticationToken(String playAuth, String contentId, String playUrl) {
            this.playAuth = playAuth;
            this.contentId = contentId;
            this.playUrl = playUrl;
        }

        /** With the sprite URL of the video's seek previews. */
        public VidAuthenticationToken(String playAuth, String contentId, String playUrl, String thumbnailUrl) {
            this(playAuth, contentId, playUrl);
            this.thumbnailUrl = thumbnailUrl;
        }

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }

        public String getPlayAuth() {
            return playAuth;
        }

        public String getContentId() {
            return contentId;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        @Override
        public String getUniqueTag() {
            return contentId;
        }
    }

    /**
     * A video by its URL.
     */
    public static class UrlToken extends AliVideoToken {
        private final String url;

        public UrlToken(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String getUniqueTag() {
            return url;
        }
    }
}
