/*
 * Base for math game beans, passing 8 to BaseBean, which matches bizType 8.
 */
package mall.ngmm365.com.content.buylist.bean.base;

public class BaseMathGameBean extends BaseBean {
    public BaseMathGameBean() {
        super(8);
    }
}
