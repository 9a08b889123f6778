/*
 * A plain mutable holder: the presenter receives it from the detail request and copies most of its
 * fields into the audio it hands to the player, and the view gets the whole bean for display.
 */
package mall.dorrotor.com.freecourse.detail;

/**
 * One content of a free course as the free knowledge detail page shows it, with the course it
 * belongs to.
 */
public class FreeKnowledgeDetailBean {
    /**
     * Copied unchanged into the audio's course id.
     */
    private long courseId;
    /**
     * Copied into the audio's relation id; the request itself is keyed by the params' course and
     * relation ids, not by this field.
     */
    private long relaId;
    private int sourceId;
    private String detailId;
    /**
     * The presenter does not copy this into the audio; it always sets the free-knowledge biz type
     * there.
     */
    private int bizType;
    /**
     * Used three times in the audio: as its course title, its name and its title.
     */
    private String title;
    private String subTitle;
    private String frontCover;
    /**
     * Kept as text and passed unchanged to the audio's duration.
     */
    private String duration;
    /**
     * Becomes the audio's parent name.
     */
    private String courseName;
    private String courseFrontCover;
    private String subscribersStr;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseFrontCover() {
        return courseFrontCover;
    }

    public void setCourseFrontCover(String courseFrontCover) {
        this.courseFrontCover = courseFrontCover;
    }

    public String getSubscribersStr() {
        return subscribersStr;
    }

    public void setSubscribersStr(String subscribersStr) {
        this.subscribersStr = subscribersStr;
    }
}
