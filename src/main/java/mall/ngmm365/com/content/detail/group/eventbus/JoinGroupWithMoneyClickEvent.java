package mall.ngmm365.com.content.detail.group.eventbus;

/**
 * Posted when the group-buy bottom bar's "参团 (pay to join)" button is tapped.
 */
public class JoinGroupWithMoneyClickEvent {
}
