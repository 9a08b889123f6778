package com.dorrotor.base_lib.net.req.banner;

/**
 * The banners of a position; mallOldUser tells the backend whether the user counts as a new mall
 * user (the value the caller computed).
 */
public class NewBannerReq {
    public static final String POSITION_PAY_RESULT = "PAY_RESULT";

    private String position;
    private int mallOldUser;

    public NewBannerReq(String position, int mallOldUser) {
        this.position = position;
        this.mallOldUser = mallOldUser;
    }

    public static NewBannerReq payResult(int mallOldUser) {
        return new NewBannerReq(POSITION_PAY_RESULT, mallOldUser);
    }

    public String getPosition() {
        return position;
    }

    public int getMallOldUser() {
        return mallOldUser;
    }
}
