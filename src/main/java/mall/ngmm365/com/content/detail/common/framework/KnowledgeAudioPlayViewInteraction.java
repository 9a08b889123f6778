package mall.ngmm365.com.content.detail.common.framework;

/**
 * The page's floating audio player, hidden while a tab's list scrolls.
 */
public interface KnowledgeAudioPlayViewInteraction {

    void showPlayView();

    void hidePlayView();
}
