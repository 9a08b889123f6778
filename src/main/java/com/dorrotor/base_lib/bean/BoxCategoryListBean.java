package com.dorrotor.base_lib.bean;

import java.util.List;

/**
 * The categories (stars) of a math course for one user: whether the course is bought, its level,
 * its discussion topic, the gift and address state of the order, and each category's unlock
 * status (3 open, 2 ready to unlock, anything else locked).
 */
public class BoxCategoryListBean {

    private long courseId;
    private long topicId;
    private int levelType;
    private boolean isBuy;
    private long orderId;
    private boolean showAddress;
    private boolean showGiftReceive;
    private List<CategoryItemBean> categoryList;

    public long getCourseId() {
        return courseId;
    }

    public long getTopicId() {
        return topicId;
    }

    public int getLevelType() {
        return levelType;
    }

    public boolean isBuy() {
        return isBuy;
    }

    public long getOrderId() {
        return orderId;
    }

    public boolean isShowAddress() {
        return showAddress;
    }

    public boolean isShowGiftReceive() {
        return showGiftReceive;
    }

    public List<CategoryItemBean> getCategoryList() {
        return categoryList;
    }

    public static class CategoryItemBean {
        private long categoryId;
        private String categoryName;
        private int status;
        private boolean isTryOut;

        public long getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isTryOut() {
            return isTryOut;
        }
    }
}
