/*
 * Holds the phone-login user id, the authorized-login user id, a terminal and a source for an
 * account-switch request. The ids are boxed Longs, so the no-argument constructor leaves them null
 * while the three-argument one always sets them. from is filled only through its setter.
 */
package com.dorrotor.base_lib.net.req;

public class SwitchAccountReq {

    private Long phoneUserId;
    private Long authLoginUserId;
    private String terminal;
    private String from;

    public SwitchAccountReq() {
    }

    /**
     * The primitive arguments are autoboxed, so a 0 passed here becomes Long 0, not null.
     */
    public SwitchAccountReq(long phoneUserId, long authLoginUserId, String terminal) {
        this.phoneUserId = phoneUserId;
        this.authLoginUserId = authLoginUserId;
        this.terminal = terminal;
    }

    public Long getPhoneUserId() {
        return phoneUserId;
    }

    public void setPhoneUserId(Long phoneUserId) {
        this.phoneUserId = phoneUserId;
    }

    public Long getAuthLoginUserId() {
        return authLoginUserId;
    }

    public void setAuthLoginUserId(Long authLoginUserId) {
        this.authLoginUserId = authLoginUserId;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }
}
