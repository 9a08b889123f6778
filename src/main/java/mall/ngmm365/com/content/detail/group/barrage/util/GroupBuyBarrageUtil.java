package mall.ngmm365.com.content.detail.group.barrage.util;

/**
 * Texts of the group-buy barrage.
 */
public class GroupBuyBarrageUtil {

    /** What follows "nick name-x分钟前" in a barrage line. */
    public static String getTipsSuffix() {
        return "参与了拼团";
    }
}
