package dyp.com.library.utils.log;

import com.facebook.network.connectionclass.ConnectionClassManager;

import dyp.com.library.player.IVideoToken;

/**
 * Receives the play log of a video view: player events, free log lines, clicks in the player and
 * the education play periods.
 */
public interface LogTracker {

    /**
     * One player event ("Start", "OnPrepared", "OnError" ...) of the given video.
     */
    void track(IVideoToken videoToken, String event, TrackAssistBean assistBean);

    /**
     * One player event of a content that no video view plays (the list-audio player): the content
     * id, its title and business name stand for the video token.
     */
    void track(String contentId, String event, TrackAssistBean assistBean, String title, String businessType);

    void trackLog(String log);

    void click(IVideoToken videoToken, ClickAssistBean clickBean);

    /**
     * The education data (IVideoPlayerFactory.getEducationVideoTrackerBean) of the video now playing.
     */
    void trackEducationSetKey(Object educationBean);

    /**
     * Play progress in 5 s periods: playPeriod of totalPeriod, at the given speed.
     */
    void trackEducationInfo(int playPeriod, int totalPeriod, String playSpeed);

    /**
     * Details of one event; fields left unset are null.
     */
    class TrackAssistBean {
        public Long time;
        public Double bandwidth;
        public String trackDesc;
        public String resolutionRatio;

        public Long getTime() {
            return time;
        }

        public Double getBandwidth() {
            return bandwidth;
        }

        public String getTrackDesc() {
            return trackDesc;
        }

        public String getResolutionRatio() {
            return resolutionRatio;
        }
    }

    class TrackAssistBuilder {
        private final TrackAssistBean bean = new TrackAssistBean();

        public TrackAssistBuilder time(long time) {
            bean.time = time;
            return this;
        }

        /**
         * Takes the download bandwidth measured so far, in kbit/s.
         */
        public TrackAssistBuilder bandwidth() {
            bean.bandwidth = ConnectionClassManager.getInstance().getDownloadKBitsPerSecond();
            return this;
        }

        public TrackAssistBuilder trackDesc(String trackDesc) {
            bean.trackDesc = trackDesc;
            return this;
        }

        public TrackAssistBuilder resolutionRatio(String resolutionRatio) {
            bean.resolutionRatio = resolutionRatio;
            return this;
        }

        public TrackAssistBean build() {
            return bean;
        }
    }

    /**
     * One click in the player: which element, on which panel.
     */
    class ClickAssistBean {
        public String elementName;
        public String pageName;
        public String pageTitle;

        public String getElementName() {
            return elementName;
        }

        public String getPageName() {
            return pageName;
        }

        public String getPageTitle() {
            return pageTitle;
        }
    }

    class ClickAssistBeanBuilder {
        private final ClickAssistBean bean = new ClickAssistBean();

        public ClickAssistBeanBuilder elementName(String elementName) {
            bean.elementName = elementName;
            return this;
        }

        public ClickAssistBeanBuilder pageName(String pageName) {
            bean.pageName = pageName;
            return this;
        }

        public ClickAssistBeanBuilder pageTitle(String pageTitle) {
            bean.pageTitle = pageTitle;
            return this;
        }

        public ClickAssistBean build() {
            return bean;
        }
    }
}
