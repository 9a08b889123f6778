package mall.ngmm365.com.content.detail.widget.event;

/**
 * A group buy's countdown reached its end.
 */
public class GroupCountFinishEvent {
}
