package com.dorrotor.base_lib.net.res.personal;

import com.google.gson.JsonArray;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The personal center home: what the me page shows. config is the list of the page's entries,
 * each an object with its type (one of {@link #types}) and what the entry shows.
 */
public class QueryHomeRes {

    /** The entry types the me page knows. */
    public static final List<String> types = Collections.unmodifiableList(Arrays.asList(
            "newUser", "course", "earlyLearning", "mathBox", "studyReport", "mom_radio_station", "banner",
            "onlineService", "babyInfo", "growthEvaluation",
            "mycollection", "myGiftCard", "myPosts", "RedeemCode", "feedback"));

    private JsonArray config;

    public JsonArray getConfig() {
        return config;
    }

    /**
     * One entry of the page: its type, title, subtitle and the page it opens (link; none opens the
     * type's own screen).
     */
    public static class BaseConfigBean {

        private String type;
        private String title;
        private String subTitle;
        private String link;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getLink() {
            return link;
        }
    }

    /** The new user entry ("newUser"), shown bold. */
    public static class NewUserBean extends BaseConfigBean {
    }
}
