/*
 * Maps the quality constants to display names. getQualityFriendlyDesc adds a resolution for
 * fluent, low, stand and high, and hands every other value to getSimpleQualityDesc. 2K, 4K,
 * original and smart therefore read the same in both methods. An unknown value yields an empty
 * string from both methods, never null.
 */
package dyp.com.library.nico.view.hierachy.impl.control.landscape;

import dyp.com.library.view.BaseVideoView;

/**
 * Names of the video qualities (BaseVideoView.QUALITY_*): a short one for buttons, toasts and
 * logs, and a longer one with the resolution for the quality list.
 */
public class QualityFriendlyDescUtils {

    public static String getSimpleQualityDesc(int quality) {
        switch (quality) {
            case BaseVideoView.QUALITY_FLUENT:
                return "流畅";
            case BaseVideoView.QUALITY_LOW:
                return "标清";
            case BaseVideoView.QUALITY_STAND:
                return "高清";
            case BaseVideoView.QUALITY_HIGH:
                return "超清";
            case BaseVideoView.QUALITY_2K:
                return "2K";
            case BaseVideoView.QUALITY_4K:
                return "4K";
            case BaseVideoView.QUALITY_ORIGINAL:
                return "原画";
            case BaseVideoView.QUALITY_SMART:
                return "智能";
            default:
                // An empty string rather than null lets callers set or join the text without a
                // null check.
                return "";
        }
    }

    public static String getQualityFriendlyDesc(int quality) {
        switch (quality) {
            case BaseVideoView.QUALITY_FLUENT:
                return "流畅 360P";
            case BaseVideoView.QUALITY_LOW:
                return "标清 480P";
            case BaseVideoView.QUALITY_STAND:
                return "高清 720P";
            case BaseVideoView.QUALITY_HIGH:
                return "超清 1080P";
            default:
                // Example: QUALITY_4K gets no resolution suffix and comes back as "4K" from this
                // method too.
                return getSimpleQualityDesc(quality);
        }
    }
}
