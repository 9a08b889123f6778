package com.dorrotor.lib.video.expand;

import dyp.com.library.player.IVideoPlayerFactory;

/**
 * Makes the player factory of a video view; NicoVideoBuilder asks for a new one on each build.
 */
public interface IVideoPlayerCreator {

    IVideoPlayerFactory createPlayer();
}
