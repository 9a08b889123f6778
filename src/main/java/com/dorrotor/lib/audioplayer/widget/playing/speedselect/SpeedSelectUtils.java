package com.dorrotor.lib.audioplayer.widget.playing.speedselect;

import java.util.ArrayList;

/**
 * The audio speed choices. The slowest speed is handed to the player as 0.9 and shown as 0.7X, as
 * the speed buttons show it.
 */
public class SpeedSelectUtils {

    public static ArrayList<AudioPlaySpeedItemBean> createInitItems() {
        ArrayList<AudioPlaySpeedItemBean> items = new ArrayList<>();
        items.add(new AudioPlaySpeedItemBean(0.9f, "0.7X"));
        items.add(new AudioPlaySpeedItemBean(1.0f, "1.0X"));
        items.add(new AudioPlaySpeedItemBean(1.25f, "1.25X"));
        items.add(new AudioPlaySpeedItemBean(1.5f, "1.5X"));
        items.add(new AudioPlaySpeedItemBean(2.0f, "2.0X"));
        return items;
    }
}
