/*
 * Holds the account's login and binding state, with a getter and setter on every field so it can
 * be filled from a reply and edited in place. The bound account sits in the inner BindRefBean,
 * which is null when nothing has set it.
 */
package com.dorrotor.base_lib.net.res;

/**
 * How the user logged in (e.g. "PHONE", "APP_WECHAT"), what is bound, and the account bound to it.
 */
public class QueryUserInfoRes {

    private String loginType;
    /**
     * bindWx and bindPhone are plain flags: nothing here ties them to bindRef being present or to
     * phone being set.
     */
    private boolean bindWx;
    private boolean bindPhone;
    private BindRefBean bindRef;
    /**
     * Separate from bindRef.phoneNumber; the class keeps both and never copies one into the other.
     */
    private String phone;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public boolean isBindWx() {
        return bindWx;
    }

    public void setBindWx(boolean bindWx) {
        this.bindWx = bindWx;
    }

    public boolean isBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(boolean bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public BindRefBean getBindRef() {
        return bindRef;
    }

    public void setBindRef(BindRefBean bindRef) {
        this.bindRef = bindRef;
    }

    /**
     * A non-static inner class, so creating one outside QueryUserInfoRes needs an enclosing
     * instance, written as outer.new BindRefBean().
     */
    public class BindRefBean {
        private String refType;
        /**
         * phoneUserId and authLoginUserId are primitive longs and read 0 when unset, while refType
         * and both name fields read null.
         */
        private long phoneUserId;
        private String phoneNumber;
        private long authLoginUserId;
        private String authLoginUserNickName;

        public String getRefType() {
            return refType;
        }

        public void setRefType(String refType) {
            this.refType = refType;
        }

        public long getPhoneUserId() {
            return phoneUserId;
        }

        public void setPhoneUserId(long phoneUserId) {
            this.phoneUserId = phoneUserId;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public long getAuthLoginUserId() {
            return authLoginUserId;
        }

        public void setAuthLoginUserId(long authLoginUserId) {
            this.authLoginUserId = authLoginUserId;
        }

        public String getAuthLoginUserNickName() {
            return authLoginUserNickName;
        }

        public void setAuthLoginUserNickName(String authLoginUserNickName) {
            this.authLoginUserNickName = authLoginUserNickName;
        }
    }
}
