package mall.ngmm365.com.content.detail.widget.item.group.count;

/**
 * A group-buy countdown line: it shows the time left.
 */
public interface IGroupCountingItem {

    void updateTime(String time);
}
