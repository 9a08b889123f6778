package com.dorrotor.base_lib.common.adapter;

/**
 * Marker for the listener a {@link BaseViewBinder} hands its row events to; each list declares
 * its own sub-interface with the events it needs.
 */
public interface IBaseListener {
}
