/*
 * Holds a fixed set of user, client and environment values in a Serializable object that can only
 * be made through its nested Builder. Callers fill the Builder with chained setters or by writing
 * its public fields, then call build, which copies every value into a new AppInfo. The instance
 * keeps package-private fields and has no setters of its own.
 */
package com.ralvavan.android.flutterx.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization can write the whole object without
 * extra handling.
 */
public class AppInfo implements Serializable {
    long userId;
    String accessToken;
    String avatar;
    String nickName;
    int serverEnv;
    String systemVersion;
    String clientVersion;
    String clientToken;
    String platform;
    boolean isDebug;
    boolean isShowDebugTool;
    boolean isDistRole;
    String localhost;
    String appName;
    String appTaskName;
    int visitorMode;
    boolean isPad;
    boolean agreePrivacy;

    /**
     * Only Builder.build reaches this constructor. It copies each value once, so changing the
     * Builder afterwards leaves this instance as it was.
     */
    private AppInfo(Builder builder) {
        userId = builder.userId;
        accessToken = builder.accessToken;
        avatar = builder.avatar;
        nickName = builder.nickName;
        serverEnv = builder.serverEnv;
        systemVersion = builder.systemVersion;
        clientVersion = builder.clientVersion;
        clientToken = builder.clientToken;
        platform = builder.platform;
        isDebug = builder.isDebug;
        isShowDebugTool = builder.isShowDebugTool;
        isDistRole = builder.isDistRole;
        localhost = builder.localhost;
        appName = builder.appName;
        appTaskName = builder.appTaskName;
        visitorMode = builder.visitorMode;
        isPad = builder.isPad;
        agreePrivacy = builder.agreePrivacy;
    }

    public static final class Builder {
        /**
         * These fields are public, so assigning builder.userId = 7 directly has the same effect as
         * calling userId(7).
         */
        public long userId;
        public String accessToken;
        public String avatar;
        public String nickName;
        public int serverEnv;
        public String systemVersion;
        public String clientVersion;
        public String clientToken;
        public String platform;
        public boolean isDebug;
        public boolean isShowDebugTool;
        public boolean isDistRole;
        public boolean isPad;
        public String localhost;
        public String appName;
        public String appTaskName;
        public int visitorMode;
        public boolean agreePrivacy;

        /**
         * Anything never set keeps the Java default: 0 for userId, serverEnv and visitorMode,
         * false for the booleans and null for the Strings.
         */
        public Builder() {
        }

        /**
         * Each setter stores its value and returns this, so calls chain, e.g. new
         * Builder().userId(42L).isPad(true).build().
         */
        public Builder userId(long val) {
            userId = val;
            return this;
        }

        public Builder accessToken(String val) {
            accessToken = val;
            return this;
        }

        public Builder avatar(String val) {
            avatar = val;
            return this;
        }

        public Builder nickName(String val) {
            nickName = val;
            return this;
        }

        public Builder serverEnv(int val) {
            serverEnv = val;
            return this;
        }

        public Builder systemVersion(String val) {
            systemVersion = val;
            return this;
        }

        public Builder clientVersion(String val) {
            clientVersion = val;
            return this;
        }

        public Builder clientToken(String val) {
            clientToken = val;
            return this;
        }

        public Builder platform(String val) {
            platform = val;
            return this;
        }

        public Builder isDebug(boolean val) {
            isDebug = val;
            return this;
        }

        public Builder isShowDebugTool(boolean val) {
            isShowDebugTool = val;
            return this;
        }

        public Builder isDistRole(boolean val) {
            isDistRole = val;
            return this;
        }

        public Builder isPad(boolean val) {
            isPad = val;
            return this;
        }

        public Builder localhost(String val) {
            localhost = val;
            return this;
        }

        public Builder visitorMode(int val) {
            visitorMode = val;
            return this;
        }

        public Builder appName(String val) {
            appName = val;
            return this;
        }

        public Builder appTaskName(String val) {
            appTaskName = val;
            return this;
        }

        /**
         * The parameter shares the field's name, so this. is needed to reach the field.
         */
        public Builder agreePrivacy(boolean agreePrivacy) {
            this.agreePrivacy = agreePrivacy;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new AppInfo holding the values at that
         * moment.
         */
        public AppInfo build() {
            return new AppInfo(this);
        }
    }
}
