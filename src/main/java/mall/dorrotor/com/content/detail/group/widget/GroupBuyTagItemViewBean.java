package mall.dorrotor.com.content.detail.group.widget;

/**
 * One tag of a group buy (shown by GroupBuyTagView).
 */
public class GroupBuyTagItemViewBean {
}
