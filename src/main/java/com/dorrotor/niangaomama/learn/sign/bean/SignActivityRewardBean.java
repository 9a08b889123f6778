/*
 * A plain holder for one reward: outer fields hold the record's id, type codes and counts, plus
 * nested beans for goods, coupon, course and cash back. Only takeOpportunity and activityType have
 * setters; every other field is only read through its getter.
 */
package com.dorrotor.niangaomama.learn.sign.bean;

/**
 * A reward of a sign activity. dataType says which bean holds it: 1 goods (SKU), 2 coupon, 3 cash back, 4 course; recordType names it for tracking (1 coupon, 2 goods, 3 paid course). takeOpportunity is how many rewards may still be taken.
 */
public class SignActivityRewardBean {
    private long recordId;
    private int recordType;
    private int dataType;
    private int status;
    /**
     * Once convertNew has run, every reward of one activity carries the same count.
     */
    private int takeOpportunity;
    private int activityType;
    /**
     * The field has the same name as its type. In an ambiguous expression inside this class, such
     * as SKUBean.x, the simple name means this field, so write SignActivityRewardBean.SKUBean
     * there to reach the nested type.
     */
    private SKUBean SKUBean;
    /**
     * Reference fields are null until filled; read the nested bean that dataType selects, and
     * check it for null before use.
     */
    private CouponBean couponBean;
    private CourseBean courseBean;
    private CashBackBean cashBackBean;

    public long getRecordId() {
        return recordId;
    }

    public int getRecordType() {
        return recordType;
    }

    public int getDataType() {
        return dataType;
    }

    public int getStatus() {
        return status;
    }

    public int getTakeOpportunity() {
        return takeOpportunity;
    }

    /**
     * convertNew calls this for each reward and replaces any earlier value with the activity's
     * opportunity.
     */
    public void setTakeOpportunity(int takeOpportunity) {
        this.takeOpportunity = takeOpportunity;
    }

    public int getActivityType() {
        return activityType;
    }

    /**
     * Also filled by convertNew; a bean that has not been through it keeps the int default 0.
     */
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public SKUBean getSKUBean() {
        return SKUBean;
    }

    public CouponBean getCouponBean() {
        return couponBean;
    }

    public CourseBean getCourseBean() {
        return courseBean;
    }

    public CashBackBean getCashBackBean() {
        return cashBackBean;
    }

    /** A goods reward; status 1 can be taken. */
    public static class SKUBean {
        private String name;
        private String picture;
        private long price;
        private int status;
        /**
         * A boxed Integer, so it can be null; unboxing it into an int then throws
         * NullPointerException.
         */
        private Integer stock;

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public long getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Returns the boxed value as it is, null included.
         */
        public Integer getStock() {
            return stock;
        }
    }

    /** A coupon reward; valueType 1/3 an amount (fen), 2 a range, 4 a discount. */
    public static class CouponBean {
        private String name;
        private int status;
        private int validTime;
        private String fromTime;
        private String endTime;
        private String description;
        private String orderLimtDesc;
        private int valueType;
        private long value;
        private long valueBottom;
        private long valueTop;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public int getValidTime() {
            return validTime;
        }

        public String getFromTime() {
            return fromTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDescription() {
            return description;
        }

        public String getOrderLimtDesc() {
            return orderLimtDesc;
        }

        public int getValueType() {
            return valueType;
        }

        public long getValue() {
            return value;
        }

        public long getValueBottom() {
            return valueBottom;
        }

        public long getValueTop() {
            return valueTop;
        }
    }

    /** A course reward; status 1 can be taken. */
    public static class CourseBean {
        private String title;
        private String picture;
        private long price;
        private int status;

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public long getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }
    }

    /** The cash back in fen; status 1 no right, 2 takeable, else taken. */
    public static class CashBackBean {
        private long cash;
        private int status;

        public long getCash() {
            return cash;
        }

        public int getStatus() {
            return status;
        }
    }

}
