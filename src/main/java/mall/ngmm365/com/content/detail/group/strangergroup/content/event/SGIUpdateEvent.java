package mall.ngmm365.com.content.detail.group.strangergroup.content.event;

/**
 * The list of open groups asks the page to load them again.
 */
public class SGIUpdateEvent {
}
