/*
 * Base for early box beans, passing 3 to BaseBean, which matches bizType 3.
 */
package mall.ngmm365.com.content.buylist.bean.base;

public class BaseEarlyBoxBean extends BaseBean {
    public BaseEarlyBoxBean() {
        super(3);
    }
}
