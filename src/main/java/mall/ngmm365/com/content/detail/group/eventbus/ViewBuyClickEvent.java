package mall.ngmm365.com.content.detail.group.eventbus;

/**
 * Posted when the group-buy bottom bar's "查看课程" button is tapped.
 */
public class ViewBuyClickEvent {
}
