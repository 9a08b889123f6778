/*
 * Holds the data of one follow-read session in a Serializable object: course identifiers, read,
 * share and compose type flags, lyric and rhythm data, local file paths for the backing, original,
 * recorded and combined audio, tempo counts and scores. It has only accessors and toString, with
 * no checks or derived values. Each field holds whatever a caller last set, or 0 or null by
 * default. Java serialization also writes the nested lyric and rhythm objects, so those types must
 * be Serializable too, or writing a non-null one throws NotSerializableException.
 */
package mall.dorrotor.com.gendu;

import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes;

import java.io.Serializable;

public class GenduBO implements Serializable {
    //跟读课程基础信息
    private long courseId;
    private long relaId;
    private long categoryId;
    private String title;
    //跟读类型
    private int readType;
    // 是否支持分享
    private int isAllowShare ;
    //合成类型
    private int composeType;

	//跟读返回的内容id
    private String finalAudioContentId;
    //合成音频总时长
    private long finalAudioTotalDuration;
    /**
     * The setters store these nested response objects by reference, so the caller and this object
     * share the same instances.
     */
    private GetFollowReadSourceRes.LyricInfo lyricInfo;
    private GetFollowReadSourceRes.RhythmInfo tempoInfo;


   //音频
    // 伴奏音频路径
    private String accompanyAudioPath;
    // 原唱音频路径
    private String originalAudioPath;
   // 录音文件路径
    private String recordAudioPath;
    //合成的跟读文件路径
    private String finalAudioPath;

    //总拍数
    private long totalTempo;
    //正确拍数
    private long correctTempo;
    //连击数
    private int combo;



    //基础分数
    private long baseScore;
    //关联分数
    private long linkScore;
    //分数
    private long score;
    //总分数
    private long totalScore;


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

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public int getReadType() {
        return readType;
    }

    public void setReadType(int readType) {
        this.readType = readType;
    }

    public long getTotalTempo() {
        return totalTempo;
    }

    public void setTotalTempo(long totalTempo) {
        this.totalTempo = totalTempo;
    }

    public long getCorrectTempo() {
        return correctTempo;
    }

    public void setCorrectTempo(long correctTempo) {
        this.correctTempo = correctTempo;
    }

    public int getCombo() {
        return combo;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    public String getAccompanyAudioPath() {
        return accompanyAudioPath;
    }

    public String getOriginalAudioPath() {
        return originalAudioPath;
    }

    public void setAccompanyAudioPath(String accompanyAudioPath) {
        this.accompanyAudioPath = accompanyAudioPath;
    }

    public void setOriginalAudioPath(String originalAudioPath) {
        this.originalAudioPath = originalAudioPath;
    }

    public String getRecordAudioPath() {
        return recordAudioPath;
    }

    public void setRecordAudioPath(String recordAudioPath) {
        this.recordAudioPath = recordAudioPath;
    }

    /**
     * composeType and readType are plain int codes with no checks, and their meanings are set by
     * the code that reads them.
     */
    public int getComposeType() { return composeType; }

    public void setComposeType(int composeType) { this.composeType = composeType; }

    public String getFinalAudioPath() {
        return finalAudioPath;
    }

    public void setFinalAudioPath(String finalAudioPath) {
        this.finalAudioPath = finalAudioPath;
    }

    public String getFinalAudioContentId() {
        return finalAudioContentId;
    }

    public void setFinalAudioContentId(String finalAudioContentId) {
        this.finalAudioContentId = finalAudioContentId;
    }

    /**
     * isAllowShare/setAllowShare and getIsAllowShare/setIsAllowShare read and write the same
     * field, so either pair can be used without the two falling out of step.
     */
    public int isAllowShare() {
        return isAllowShare;
    }

    public void setAllowShare(int allowShare) {
        isAllowShare = allowShare;
    }

    public int getIsAllowShare() {
        return isAllowShare;
    }

    public void setIsAllowShare(int isAllowShare) {
        this.isAllowShare = isAllowShare;
    }

    /**
     * baseScore, linkScore, score and totalScore are stored independently, and no setter
     * recomputes one from the others.
     */
    public long getBaseScore() {
        return baseScore;
    }

    public void setBaseScore(long baseScore) {
        this.baseScore = baseScore;
    }

    public long getLinkScore() {
        return linkScore;
    }

    public void setLinkScore(long linkScore) {
        this.linkScore = linkScore;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public long getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(long totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * The combined audio duration is kept apart from finalAudioPath and is never read from the
     * file itself.
     */
    public long getFinalAudioTotalDuration() {
        return finalAudioTotalDuration;
    }

    public void setFinalAudioTotalDuration(long finalAudioTotalDuration) {
        this.finalAudioTotalDuration = finalAudioTotalDuration;
    }

    /**
     * May be null until the caller copies lyric data in from the follow-read source.
     */
    public GetFollowReadSourceRes.LyricInfo getLyricInfo() {
        return lyricInfo;
    }

    public void setLyricInfo(GetFollowReadSourceRes.LyricInfo lyricInfo) {
        this.lyricInfo = lyricInfo;
    }

    public GetFollowReadSourceRes.RhythmInfo getTempoInfo() {
        return tempoInfo;
    }

    public void setTempoInfo(GetFollowReadSourceRes.RhythmInfo tempoInfo) {
        this.tempoInfo = tempoInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prints every field, including all file paths. lyricInfo and tempoInfo appear through their
     * own toString, or as "null" when unset.
     */
    @Override
    public String toString() {
        return "GenduBO{" +
                "title='" + title + '\'' +
                ", courseId=" + courseId +
                ", relaId=" + relaId +
                ", categoryId=" + categoryId +
                ", readType=" + readType +
                ", isAllowShare=" + isAllowShare +
                ", composeType=" + composeType +
                ", finalAudioContentId='" + finalAudioContentId + '\'' +
                ", finalAudioTotalDuration=" + finalAudioTotalDuration +
                ", lyricInfo=" + lyricInfo +
                ", tempoInfo=" + tempoInfo +
                ", accompanyAudioPath='" + accompanyAudioPath + '\'' +
                ", originalAudioPath='" + originalAudioPath + '\'' +
                ", recordAudioPath='" + recordAudioPath + '\'' +
                ", finalAudioPath='" + finalAudioPath + '\'' +
                ", totalTempo=" + totalTempo +
                ", correctTempo=" + correctTempo +
                ", combo=" + combo +
                ", baseScore=" + baseScore +
                ", linkScore=" + linkScore +
                ", score=" + score +
                ", totalScore=" + totalScore +
                '}';
    }
}
