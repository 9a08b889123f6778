// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    /** The app handled the event; the SDK goes on. */
    void onProcessEventSuccess(T result);

    /** The app declined the event; the SDK drops what asked for it. */
    void onNotProcessEvent();
}
