/*
 * Item for bizType 9 that carries the learn-domain string, which convertBoxBean copies from the
 * subscription response.
 */
package mall.ngmm365.com.content.buylist.bean.purchased;

import mall.ngmm365.com.content.buylist.bean.base.BaseNewCellBean;

public class PurchasedNewCellBean extends BaseNewCellBean {
    private String cellCourseLearnDomain;

    public String getCellCourseLearnDomain() {
        return cellCourseLearnDomain;
    }

    public void setCellCourseLearnDomain(String cellCourseLearnDomain) {
        this.cellCourseLearnDomain = cellCourseLearnDomain;
    }
}
