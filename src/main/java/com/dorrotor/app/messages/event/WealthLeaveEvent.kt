package com.dorrotor.app.messages.event

/**
 * Posted when the asset message screen closes, so the message centre fetches its count again.
 */
class WealthLeaveEvent
