package com.dorrotor.lib.video.expand;

import java.util.List;

import dyp.com.library.player.IVideoToken;
import dyp.com.library.view.callback.VideoCallback;
import dyp.com.library.view.callback.VideoCallbackDispatcher;

/**
 * The one callback a NicoVideoBuilder gives its view: the page's callback and its tracker, each
 * told of every video event in that order.
 */
public class NicoVideoCallbackImpl extends VideoCallbackDispatcher.Forwarder {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public NicoVideoCallbackImpl(List<VideoCallback> callbacks) {
        super((List) callbacks);
    }
}
