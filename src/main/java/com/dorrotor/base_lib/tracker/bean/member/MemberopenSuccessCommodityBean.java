/*
 * Carries the membership-opening tracking fields. The Builder collects four strings, and build
 * hands the builder to the private constructor, which copies each value through the setters.
 * Values are stored exactly as given, with no checks or conversion.
 */
package com.dorrotor.base_lib.tracker.bean.member;

/**
 * 会员商品模块/会员开通成功 信息
 */
public class MemberopenSuccessCommodityBean {

    /**
     * The fields are public and every method returns this, so values can be chained or assigned
     * directly, and nothing is validated.
     */
    public static final class Builder {

        public String source_from;
        public String card_name;
        public String card_payment_amount;
        public String card_open_method;

        public Builder source_from(String val) {
            source_from = val;
            return this;
        }

        public Builder card_name(String val) {
            card_name = val;
            return this;
        }

        public Builder card_payment_amount(String val) {
            card_payment_amount = val;
            return this;
        }

        public Builder card_open_method(String val) {
            card_open_method = val;
            return this;
        }

        /**
         * Each call yields a new object holding the builder's current values; a builder field that
         * was never set stays null in the result.
         */
        public MemberopenSuccessCommodityBean build() {
            return new MemberopenSuccessCommodityBean(this);
        }
    }


    private String source_from;//用户来源
    private String card_name;//会员名称
    /**
     * Kept as text exactly as passed in, so for example "99.00" stays "99.00" with no number
     * parsing or rounding.
     */
    private String card_payment_amount;//开通金额
    private String card_open_method;//开通方式

    private MemberopenSuccessCommodityBean(Builder builder) {
        setSource_from(builder.source_from);
        setCard_name(builder.card_name);
        setCard_payment_amount(builder.card_payment_amount);
        setCard_open_method(builder.card_open_method);
    }

    public String getSource_from() {
        return source_from;
    }

    public void setSource_from(String source_from) {
        this.source_from = source_from;
    }

    public String getCard_name() {
        return card_name;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public String getCard_payment_amount() {
        return card_payment_amount;
    }

    public void setCard_payment_amount(String card_payment_amount) {
        this.card_payment_amount = card_payment_amount;
    }

    public void setCard_open_method(String card_open_method) {
        this.card_open_method = card_open_method;
    }
}
