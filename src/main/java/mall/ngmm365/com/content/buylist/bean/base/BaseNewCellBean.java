/*
 * Base for new cell beans, passing 9 to BaseBean, which matches bizType 9.
 */
package mall.ngmm365.com.content.buylist.bean.base;

public class BaseNewCellBean extends BaseBean {
    public BaseNewCellBean() {
        super(9);
    }
}
