package com.dorrotor.base_lib.event.status;

/**
 * Posted when the user agrees to the privacy policy, so the SDKs that wait for it can start.
 */
public class OnPrivacyAgreeEvent {
}
