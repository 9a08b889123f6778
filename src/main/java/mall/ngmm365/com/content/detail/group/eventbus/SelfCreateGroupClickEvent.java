package mall.ngmm365.com.content.detail.group.eventbus;

/**
 * Posted when the group-buy bottom bar's "我要开团" button is tapped.
 */
public class SelfCreateGroupClickEvent {
}
