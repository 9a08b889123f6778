package com.dorrotor.base_lib.net.req.learn;

import java.util.List;

/**
 * Teaching items of a course: those in the learn boxes and those the family prepares itself.
 */
public class CourseTeachItems {
    private List<TeachItemBean> boxTeachItemList;
    private List<TeachItemBean> selfTeachItemList;

    public List<TeachItemBean> getBoxTeachItemList() {
        return boxTeachItemList;
    }

    public List<TeachItemBean> getSelfTeachItemList() {
        return selfTeachItemList;
    }

    public static class TeachItemBean {
        private String itemName;
        private String frontCover;
        /** 2: in the basic box */
        private int boxType;
        private int monthPhase;

        public String getItemName() {
            return itemName;
        }

        public String getFrontCover() {
            return frontCover;
        }

        public int getBoxType() {
            return boxType;
        }

        public int getMonthPhase() {
            return monthPhase;
        }
    }
}
