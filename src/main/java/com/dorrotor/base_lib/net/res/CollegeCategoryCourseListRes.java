/*
 * Holds one course card's data: its kind, ids, titles, subscriber text, free flag and prices, plus
 * two nested beans for the teacher and the card's colours. Every field has a plain getter and
 * setter, and nothing is derived or checked, so any consistency between the fields rests with
 * whoever fills them.
 */
package com.dorrotor.base_lib.net.res;

/**
 * One course of a category's course list: bizType 1 knowledge, 4 math, 10 follow-read; prices in fen;
 * its teacher and the colours of its card.
 */
public class CollegeCategoryCourseListRes {
    /**
     * bizType is stored as given; values beyond the listed ones are kept without a check.
     */
    private int bizType;
    private long courseId;
    private int courseType;
    private int sourceType;
    private String title;
    private String subTitle;
    /**
     * A ready-made display string, not a count, so it is shown as is.
     */
    private String subscribersStr;
    /**
     * free is a flag of its own; nothing here forces amount to 0 when it is true.
     */
    private boolean free;
    /**
     * In fen, like originalPrice: 1990 means 19.90 yuan. A card can compare the two to show a
     * markdown, for example 990 against 1990.
     */
    private long amount;
    private long originalPrice;
    /**
     * Null while unset; neither nested bean is created by default, so a reader checks for null
     * before using teacher or motif.
     */
    private TeacherBean teacher;
    private MotifBean motif;

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubscribersStr() {
        return subscribersStr;
    }

    public void setSubscribersStr(String subscribersStr) {
        this.subscribersStr = subscribersStr;
    }

    /**
     * Reads the free field under the boolean accessor name isFree.
     */
    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public TeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherBean teacher) {
        this.teacher = teacher;
    }

    public MotifBean getMotif() {
        return motif;
    }

    public void setMotif(MotifBean motif) {
        this.motif = motif;
    }

    /** The teacher shown on the card. */
    public static class TeacherBean {
        /**
         * All three are strings stored as given, and each is null while unset.
         */
        private String head;
        private String signature;
        private String fancyWordsImg;

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getFancyWordsImg() {
            return fancyWordsImg;
        }

        public void setFancyWordsImg(String fancyWordsImg) {
            this.fancyWordsImg = fancyWordsImg;
        }
    }

    /** Colours and background of the card. */
    public static class MotifBean {
        /**
         * The colours are plain strings; nothing here parses or checks them, and each is null
         * while unset.
         */
        private String backgroundColor;
        private String backgroundImg;
        private String fancyWordsColor;
        private String signatureColor;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public String getFancyWordsColor() {
            return fancyWordsColor;
        }

        public void setFancyWordsColor(String fancyWordsColor) {
            this.fancyWordsColor = fancyWordsColor;
        }

        public String getSignatureColor() {
            return signatureColor;
        }

        public void setSignatureColor(String signatureColor) {
            this.signatureColor = signatureColor;
        }
    }
}
