package mall.ngmm365.com.content.detail.widget.event;

/**
 * An activity price's countdown reached its end.
 */
public class ActivityCountFinishEvent {
}
