package dyp.com.library.nico.util;

import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant;

/**
 * Text of a play speed on the speed buttons, as in the speed list: "1.0X", "1.25X" ...
 */
public class PlaySpeedUtil {

    public static String getPlaySpeedDesc(VideoPlaySpeedConstant playSpeed) {
        if (playSpeed == null) {
            playSpeed = VideoPlaySpeedConstant.SPEED100;
        }
        switch (playSpeed) {
            case SPEED200:
                return "2.0X";
            case SPEED150:
                return "1.5X";
            case SPEED125:
                return "1.25X";
            case SPEED075:
                return "0.75X";
            case SPEED100:
            default:
                return "1.0X";
        }
    }
}
