/*
 * Carries the accompaniment and original play URLs that the presenter fills from its two
 * play-authority responses and hands to the prepare activity to start downloads.
 */
package mall.dorrotor.com.gendu.prepare;

public class GenDuPrepareBO {
    private String accompanyAudioUrl;
    private String originalAudioUrl;

    public String getAccompanyAudioUrl() {
        return accompanyAudioUrl;
    }

    public void setAccompanyAudioUrl(String accompanyAudioUrl) {
        this.accompanyAudioUrl = accompanyAudioUrl;
    }

    public String getOriginalAudioUrl() {
        return originalAudioUrl;
    }

    public void setOriginalAudioUrl(String originalAudioUrl) {
        this.originalAudioUrl = originalAudioUrl;
    }
}
