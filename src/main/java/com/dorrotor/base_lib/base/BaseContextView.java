/*
 * Lets a view expose the Context it works in.
 */
package com.dorrotor.base_lib.base;

import android.content.Context;

public interface BaseContextView {
    Context getViewContext();
}
