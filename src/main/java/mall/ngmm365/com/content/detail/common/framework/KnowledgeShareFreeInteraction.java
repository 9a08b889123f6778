package mall.ngmm365.com.content.detail.common.framework;

/**
 * The page's free-share placeholder, moved out of the way while a tab's list scrolls.
 */
public interface KnowledgeShareFreeInteraction {

    void placeHolderEnterAnim();

    void placeHolderExitAnim();
}
