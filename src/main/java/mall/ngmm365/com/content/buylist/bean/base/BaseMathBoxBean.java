/*
 * Base for math box beans, passing 4 to BaseBean, which matches bizType 4.
 */
package mall.ngmm365.com.content.buylist.bean.base;

public class BaseMathBoxBean extends BaseBean {
    public BaseMathBoxBean() {
        super(4);
    }
}
