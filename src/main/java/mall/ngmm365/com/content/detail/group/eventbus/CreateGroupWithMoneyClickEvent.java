package mall.ngmm365.com.content.detail.group.eventbus;

/**
 * Posted when the group-buy bottom bar's "开团 (pay to open a group)" button is tapped.
 */
public class CreateGroupWithMoneyClickEvent {
}
