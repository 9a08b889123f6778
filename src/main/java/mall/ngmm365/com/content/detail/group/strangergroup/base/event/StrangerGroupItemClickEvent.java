package mall.ngmm365.com.content.detail.group.strangergroup.base.event;

/**
 * An open group tapped: its definition, the group, and where (type 1 the page, 2 the pop-up).
 */
public class StrangerGroupItemClickEvent {

    private final long defineId;
    private final long groupBuyId;
    private final int type;

    public StrangerGroupItemClickEvent(long defineId, long groupBuyId, int type) {
        this.defineId = defineId;
        this.groupBuyId = groupBuyId;
        this.type = type;
    }

    public long getDefineId() {
        return defineId;
    }

    public long getGroupBuyId() {
        return groupBuyId;
    }

    public int getType() {
        return type;
    }
}
