package mall.ngmm365.com.content.detail.group.eventbus;

/**
 * Posted when the group-buy bottom bar's "邀请好友参团" button is tapped.
 */
public class InviteJoinClickEvent {
}
