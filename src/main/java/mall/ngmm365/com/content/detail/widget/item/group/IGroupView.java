/*
 * Contract for a group view that sets up either a new-user or a normal item and receives a
 * remaining-time value.
 */
package mall.ngmm365.com.content.detail.widget.item.group;

public interface IGroupView {

    void initNewUserItem();

    void initNormalItem();

    void setLastTime(long time);

}
