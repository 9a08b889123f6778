package com.dorrotor.lib.audioplayer.widget.playing.speedselect;

/**
 * One choice of the audio speed list: the speed handed to the player, its label, whether it is the
 * current one.
 */
public class AudioPlaySpeedItemBean {

    private final float itemValue;
    private final String itemText;
    private boolean selected;

    public AudioPlaySpeedItemBean(float itemValue, String itemText) {
        this.itemValue = itemValue;
        this.itemText = itemText;
    }

    public float getItemValue() {
        return itemValue;
    }

    public String getItemText() {
        return itemText;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
