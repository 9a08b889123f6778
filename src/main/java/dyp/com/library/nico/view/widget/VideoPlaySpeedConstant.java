/*
 * Fixed playback speed choices, each with its rate multiplier, listed from 2x down to 0.75x.
 */
package dyp.com.library.nico.view.widget;

public enum VideoPlaySpeedConstant {
    SPEED200(2f), SPEED150(1.5f), SPEED125(1.25f), SPEED100(1f), SPEED075(0.75f);

    private final float speedValue;

    VideoPlaySpeedConstant(float speedValue) {
        this.speedValue = speedValue;
    }

    public float getSpeedValue() {
        return speedValue;
    }
}
