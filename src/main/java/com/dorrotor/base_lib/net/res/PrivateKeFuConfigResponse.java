package com.dorrotor.base_lib.net.res;

/**
 * Private customer-service config: state 1 with a mini program app id and path sends the user to
 * that mini program; civicUserType 1 means the user was already added to the private domain.
 */
public class PrivateKeFuConfigResponse {
    private int state;
    private String redirectMiniProgramAppId;
    private String redirectMiniProgramPath;
    private int civicUserType;

    public int getState() {
        return state;
    }

    public String getRedirectMiniProgramAppId() {
        return redirectMiniProgramAppId;
    }

    public String getRedirectMiniProgramPath() {
        return redirectMiniProgramPath;
    }

    public int getCivicUserType() {
        return civicUserType;
    }
}
