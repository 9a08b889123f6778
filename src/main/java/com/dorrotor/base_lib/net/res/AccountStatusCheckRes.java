package com.dorrotor.base_lib.net.res;

public class AccountStatusCheckRes {

    /**
     * True for a user new to the app.
     */
    private boolean appNew;

    public boolean isAppNew() {
        return appNew;
    }

    public void setAppNew(boolean appNew) {
        this.appNew = appNew;
    }
}
