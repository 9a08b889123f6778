package com.dorrotor.base_lib.net.res.pay;

import com.dorrotor.base_lib.utils.MathUtil;

/**
 * Huabei instalment configuration: the fee rate of 3, 6 and 12 instalments.
 */
public class HbconfigBean {

    private Double fq_3;
    private Double fq_6;
    private Double fq_12;

    public Double getFq_3() {
        return fq_3;
    }

    public void setFq_3(Double fq_3) {
        this.fq_3 = fq_3;
    }

    public Double getFq_6() {
        return fq_6;
    }

    public void setFq_6(Double fq_6) {
        this.fq_6 = fq_6;
    }

    public Double getFq_12() {
        return fq_12;
    }

    public void setFq_12(Double fq_12) {
        this.fq_12 = fq_12;
    }

    /**
     * True when the instalment line is left out for this amount (in cents): nothing to pay or no
     * 12-instalment rate configured; the callers hide the line then.
     */
    public boolean needShowHBFQ(long amount) {
        return amount <= 0 || fq_12 == null;
    }

    /** The instalment line of the amount: what each of the 12 instalments costs. */
    public String getFqDescrption(long amount) {
        return "花呗分期 \u00a5" + MathUtil.calculateHbeachPrinAndFeeString(amount, 12, fq_12) + "x12期";
    }
}
