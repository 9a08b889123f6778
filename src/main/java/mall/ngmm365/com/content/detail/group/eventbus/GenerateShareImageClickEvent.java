package mall.ngmm365.com.content.detail.group.eventbus;

/**
 * Posted when the group-buy bottom bar's "生成分享图" button is tapped.
 */
public class GenerateShareImageClickEvent {
}
