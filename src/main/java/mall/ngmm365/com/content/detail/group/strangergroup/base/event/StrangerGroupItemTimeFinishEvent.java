package mall.ngmm365.com.content.detail.group.strangergroup.base.event;

/**
 * An open group's time ran out.
 */
public class StrangerGroupItemTimeFinishEvent {
}
