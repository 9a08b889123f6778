/*
 * Static wrappers over the app tracker for the follow-read game: an element click, and a popup
 * view or popup click built with the tracker's popup builders. The two constants are the popup
 * position labels of the play page and the score page.
 */
package mall.dorrotor.com.gendu;

import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean;
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean;

/**
 * Tracking events of the follow-read game pages.
 */
public class GenduTrackHub {
    public static final String POPUP_POSITION_GENDU_PLAY_PAGE = "古诗跟读游戏页";
    public static final String POPUP_POSITION_GENDU_SCORE_PAGE = "古诗跟读得分页";

    /**
     * The tracker takes the page name before the course title, the reverse of this method's
     * parameter order.
     */
    public static void appElementClick(String elementName, String courseTitle, String pageName) {
        Tracker.App.appElementClick(elementName, pageName, courseTitle);
    }

    public static void popupView(String popupPosition, String popupType) {
        Tracker.App.popupView(new CommonPopupViewBean.Builder().popupPosition(popupPosition).popupType(popupType));
    }

    public static void popupClick(String elementName, String popupPosition, String popupType) {
        Tracker.App.popupClick(new CommonPopupClickBean.Builder()
                .elementName(elementName).popupPosition(popupPosition).popupType(popupType));
    }
}
