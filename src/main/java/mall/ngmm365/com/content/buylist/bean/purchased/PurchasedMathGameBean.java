/*
 * Math game item that holds a course id and an in-math flag. convertBoxBean sets the flag from
 * isMathGive but sets no course id, so that id stays 0 unless set elsewhere. Rate label calls are
 * ignored.
 */
package mall.ngmm365.com.content.buylist.bean.purchased;

import mall.ngmm365.com.content.buylist.bean.base.BaseMathGameBean;

public class PurchasedMathGameBean extends BaseMathGameBean {

    private long mCourseId;
    private boolean mInMath;

    public long getCourseId() {
        return mCourseId;
    }

    public void setCourseId(long courseId) {
        mCourseId = courseId;
    }

    public boolean isInMath() {
        return mInMath;
    }

    public void setInMath(boolean inMath) {
        mInMath = inMath;
    }

    @Override
    public void setRateLabelVisibility(int visibility) {
    }
}
