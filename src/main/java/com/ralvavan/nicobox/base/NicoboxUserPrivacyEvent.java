/*
 * An empty marker object: its type alone is the event, and it carries no fields.
 */
package com.ralvavan.nicobox.base;

/**
 * 同意隐私协议后发送
 */
public class NicoboxUserPrivacyEvent {

    public NicoboxUserPrivacyEvent() {
    }
}
