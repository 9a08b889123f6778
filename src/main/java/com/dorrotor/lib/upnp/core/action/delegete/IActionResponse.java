/*
 * Callback for delegate actions: onSuccess carries the result, onError an ActionFailException.
 */
package com.dorrotor.lib.upnp.core.action.delegete;

import com.dorrotor.lib.upnp.core.action.exception.ActionFailException;

public interface IActionResponse<T> {
    void onSuccess(T response);

    void onError(ActionFailException error);
}
