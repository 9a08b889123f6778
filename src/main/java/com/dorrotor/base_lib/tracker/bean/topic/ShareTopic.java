/*
 * Immutable record of a topic share, made only through its nested Builder: callers chain the
 * builder's setters in any order, then build() copies the four values into final fields, so later
 * builder calls do not change a record already built.
 */
package com.dorrotor.base_lib.tracker.bean.topic;

/**
 * 话题分享埋点信息: how and where a topic was shared.
 */
public class ShareTopic {

    private final String share_method;
    private final String share_url;
    private final String position;
    private final String topic_name;

    /**
     * Private, so build() is the only way to create one; it reads the builder's fields as they are
     * at that moment.
     */
    private ShareTopic(Builder builder) {
        share_method = builder.share_method;
        share_url = builder.share_url;
        position = builder.position;
        topic_name = builder.topic_name;
    }

    public String getShare_method() {
        return share_method;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getPosition() {
        return position;
    }

    public String getTopic_name() {
        return topic_name;
    }

    /**
     * A setter called twice keeps the last value, a field never set stays null in the record, and
     * one builder can build several records.
     */
    public static final class Builder {
        private String share_method;
        private String share_url;
        private String position;
        private String topic_name;

        public Builder share_method(String val) {
            share_method = val;
            return this;
        }

        public Builder share_url(String val) {
            share_url = val;
            return this;
        }

        public Builder position(String val) {
            position = val;
            return this;
        }

        public Builder topic_name(String val) {
            topic_name = val;
            return this;
        }

        public ShareTopic build() {
            return new ShareTopic(this);
        }
    }
}
