/*
 * Mutable base bean for micro page components. Its protected fields are shared with subclasses,
 * and its getters and setters store and return values as given, with no checks. Strings stay null
 * and numbers stay 0 until they are set.
 */
package com.dorrotor.base_lib.micropage;

public class BaseMicroComponentBean{

    //本地跟踪组件映射关系预留
    protected String trackerAlias;

    //渲染的楼层下标
    protected int trackFloorIndex;

    //微页面数据id
    protected long microPageDataId;

    protected String _t;

    //后台配置能够标识该组件的微页面id
    protected long microPageId;

    protected String type;

    //扩展字段
    protected String testId;
    protected String testStatus;

    //引导文字
    protected String guideText;

    //引导文字的key
    protected String guideTextKey;

    //组件名称别名
    protected String componentNameAlias;

    //视频类型
    protected String videoType;

    // 展示的行数
    protected int showRows;

    public String getTrackerAlias() {
        return trackerAlias;
    }

    public void setTrackerAlias(String trackerAlias) {
        this.trackerAlias = trackerAlias;
    }

    /**
     * Returns 0 both before any set and after setting 0, so this field alone cannot tell an unset
     * index from a real one.
     */
    public int getTrackFloorIndex() {
        return trackFloorIndex;
    }

    public void setTrackFloorIndex(int trackFloorIndex) {
        this.trackFloorIndex = trackFloorIndex;
    }

    /**
     * This id is distinct from microPageId below; both are 0 until set.
     */
    public long getMicroPageDataId() {
        return microPageDataId;
    }

    public void setMicroPageDataId(long microPageDataId) {
        this.microPageDataId = microPageDataId;
    }

    public String get_t() {
        return _t;
    }

    public void set_t(String _t) {
        this._t = _t;
    }

    public long getMicroPageId() {
        return microPageId;
    }

    public void setMicroPageId(long microPageId) {
        this.microPageId = microPageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * testId and testStatus are independent strings; nothing here checks one against the other.
     */
    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTestStatus() {
        return testStatus;
    }

    public void setTestStatus(String testStatus) {
        this.testStatus = testStatus;
    }

    /**
     * guideText and guideTextKey are stored separately; nothing here derives one from the other.
     */
    public String getGuideText() {
        return guideText;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public String getGuideTextKey() {
        return guideTextKey;
    }

    public void setGuideTextKey(String guideTextKey) {
        this.guideTextKey = guideTextKey;
    }

    public void setComponentNameAlias(String componentNameAlias){
        this.componentNameAlias=componentNameAlias;
    }

    public String getComponentNameAlias() {
        return componentNameAlias;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    /**
     * No range is applied: a zero or negative row count is stored and returned exactly as given.
     */
    public int getShowRows() {
        return showRows;
    }

    public void setShowRows(int showRows) {
        this.showRows = showRows;
    }
}
