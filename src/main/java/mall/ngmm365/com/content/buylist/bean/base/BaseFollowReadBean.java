/*
 * Base for follow-read beans, passing 10 to BaseBean, which matches bizType 10.
 */
package mall.ngmm365.com.content.buylist.bean.base;

public class BaseFollowReadBean extends BaseBean {
    public BaseFollowReadBean() {
        super(10);
    }
}
