// Stand-in for the Qiyu customer-service SDK (com.qiyukf, not served by Maven Central): called members only.
package com.qiyukf.unicorn.api.event;

import android.content.Context;

/** The app's handler of one SDK event type. */
public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);
}
