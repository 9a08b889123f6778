/*
 * Holds the tracking fields of a commodity share. Callers chain the Builder setters, and build
 * passes the builder to the private constructor, which copies each field through the public
 * setters. The built object stays mutable, so any setter can still change a field after build.
 * Unset text fields stay null, while price and sold count default to 0.0 and 0.
 */
package com.dorrotor.base_lib.tracker.bean.mall;

/**
 * 商品分享module体系埋点信息
 */
public class ShareCommodity {

    /**
     * The builder fields are public, so they can also be assigned directly instead of through the
     * chained methods; build reads whatever they hold at that moment.
     */
    public static final class Builder {
        public String business_line;
        public String share_method;
        public String commodity_id;
        public String commodity_name;
        public String category_1;
        public String category_id_1;
        public String category_2;
        public String category_id_2;
        public String category_3;
        public String category_id_3;
        /**
         * A primitive field, so a price that was never set reads as 0.0 and cannot be told apart
         * from a real zero price.
         */
        public double commodity_price;
        /**
         * A count that was never set reads as 0, the same as a real count of zero.
         */
        public int sold_num;
        public String share_url;
        public String position;
        public String column_name;

        /**
         * Each chained method stores its argument unchanged, null included, and returns this
         * builder, so the calls can be strung together in any order.
         */
        public Builder share_url(String val) {
            share_url = val;
            return this;
        }


        public Builder position(String val) {
            position = val;
            return this;
        }

        public Builder column_name(String val) {
            column_name = val;
            return this;
        }

        public Builder business_line(String val) {
            business_line = val;
            return this;
        }

        public Builder share_method(String val) {
            share_method = val;
            return this;
        }

        public Builder commodity_id(String val) {
            commodity_id = val;
            return this;
        }

        public Builder commodity_name(String val) {
            commodity_name = val;
            return this;
        }

        public Builder category_1(String val) {
            category_1 = val;
            return this;
        }

        public Builder category_id_1(String val) {
            category_id_1 = val;
            return this;
        }

        public Builder category_2(String val) {
            category_2 = val;
            return this;
        }

        public Builder category_id_2(String val) {
            category_id_2 = val;
            return this;
        }

        public Builder category_3(String val) {
            category_3 = val;
            return this;
        }

        public Builder category_id_3(String val) {
            category_id_3 = val;
            return this;
        }

        public Builder commodity_price(double val) {
            commodity_price = val;
            return this;
        }

        public Builder sold_num(int val) {
            sold_num = val;
            return this;
        }

        /**
         * Each call returns a fresh ShareCommodity holding copies of the builder's current values,
         * so one builder can produce several objects, and later changes to the builder do not
         * reach objects already built.
         */
        public ShareCommodity build() {
            return new ShareCommodity(this);
        }
    }

    private String business_line;//商品业务线
    private String share_method;//分享方式
    private String commodity_id;//商品id
    private String commodity_name;//商品名称
    private String category_1;//商品品类1
    private String category_id_1;//品类1id
    private String category_2;//商品品类2
    private String category_id_2;//品类2id
    private String category_3;//商品品类3
    private String category_id_3;//品类3id
    private double commodity_price;//商品价格
    private int sold_num;//销量
    private String share_url;//二维码/网页地址
    private String position; //分享位置
    private String column_name;

    /**
     * Copies all fifteen builder fields. business_line is set last, but since every setter is a
     * plain assignment the order does not change the result.
     */
    private ShareCommodity(Builder builder) {
        setShare_method(builder.share_method);
        setCommodity_id(builder.commodity_id);
        setCommodity_name(builder.commodity_name);
        setCategory_1(builder.category_1);
        setCategory_id_1(builder.category_id_1);
        setCategory_2(builder.category_2);
        setCategory_id_2(builder.category_id_2);
        setCategory_3(builder.category_3);
        setCategory_id_3(builder.category_id_3);
        setCommodity_price(builder.commodity_price);
        setSold_num(builder.sold_num);
        setShare_url(builder.share_url);
        setPosition(builder.position);
        setColumn_name(builder.column_name);
        setBusiness_line(builder.business_line);
    }

    /**
     * The getters and setters below are plain field accesses with no checks, so a setter can
     * overwrite a value the builder supplied.
     */
    public String getShare_method() {
        return share_method;
    }

    public void setShare_method(String share_method) {
        this.share_method = share_method;
    }

    public String getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(String commodity_id) {
        this.commodity_id = commodity_id;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    public void setCommodity_name(String commodity_name) {
        this.commodity_name = commodity_name;
    }

    public String getCategory_1() {
        return category_1;
    }

    public void setCategory_1(String category_1) {
        this.category_1 = category_1;
    }

    public String getCategory_id_1() {
        return category_id_1;
    }

    public void setCategory_id_1(String category_id_1) {
        this.category_id_1 = category_id_1;
    }

    public String getCategory_2() {
        return category_2;
    }

    public void setCategory_2(String category_2) {
        this.category_2 = category_2;
    }

    public String getCategory_id_2() {
        return category_id_2;
    }

    public void setCategory_id_2(String category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public String getCategory_3() {
        return category_3;
    }

    public void setCategory_3(String category_3) {
        this.category_3 = category_3;
    }

    public String getCategory_id_3() {
        return category_id_3;
    }

    public void setCategory_id_3(String category_id_3) {
        this.category_id_3 = category_id_3;
    }

    public double getCommodity_price() {
        return commodity_price;
    }

    /**
     * Any value is accepted as given, including a negative price.
     */
    public void setCommodity_price(double commodity_price) {
        this.commodity_price = commodity_price;
    }

    public int getSold_num() {
        return sold_num;
    }

    public void setSold_num(int sold_num) {
        this.sold_num = sold_num;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getBusiness_line() {
        return business_line;
    }

    public void setBusiness_line(String business_line) {
        this.business_line = business_line;
    }

}
