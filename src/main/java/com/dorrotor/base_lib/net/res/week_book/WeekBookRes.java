package com.dorrotor.base_lib.net.res.week_book;

import java.util.List;

/**
 * The weekly book course's books as the home (micro page) shows them, the newest first.
 */
public class WeekBookRes {
    private List<ResponseListItem> responseList;

    public List<ResponseListItem> getResponseList() {
        return responseList;
    }

    /** One book: its course, its category (the book) and its cover. */
    public static class ResponseListItem {
        private long courseId;
        private long categoryId;
        private String categoryName;
        private String categoryFrontCover;

        public long getCourseId() {
            return courseId;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryFrontCover() {
            return categoryFrontCover;
        }
    }
}
