package com.dorrotor.base_lib.net.res.pay;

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
}
