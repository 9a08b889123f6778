package mall.ngmm365.com.content.detail.group.eventbus;

/**
 * Posted when the group-buy bottom bar's "去开课 (go to the bought course)" button is tapped.
 */
public class FinishSingleBuyClickEvent {
}
