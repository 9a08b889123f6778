package mall.ngmm365.com.content.detail.group.eventbus;

/**
 * Posted when the group-buy bottom bar's "去支付" button is tapped.
 */
public class ToPayEvent {
}
