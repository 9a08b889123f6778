// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.unicorn.api.event;

public interface EventProcessFactory {
    /** The handler of an event type, or null when the app leaves it to the SDK. */
    UnicornEventBase eventOf(int eventType);
}
