package com.dorrotor.base_lib.event.trade;

/**
 * An order was deleted; order pages reload.
 */
public class NotifyDeleteTradeEvent {
}
