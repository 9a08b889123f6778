package mall.ngmm365.com.content.detail.video.eventbus;

/**
 * A lesson's play progress was saved: the directory loads again to show it.
 */
public class RefreshDirectoryEvent {
}
