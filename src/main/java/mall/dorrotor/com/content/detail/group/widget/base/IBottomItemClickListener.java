package mall.dorrotor.com.content.detail.group.widget.base;

/**
 * A tap on a group-buy bottom bar item.
 */
public interface IBottomItemClickListener {

    void onItemClick();
}
