package com.ralvavan.niangaomama.online;

import java.util.List;

/**
 * The user as the customer-service SDK gets it: the id and a list of key/value fields that is sent
 * as JSON.
 */
public class OnlineUserVO {
    private long userId;
    private List<OnlineOfficialUserVO> userList;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<OnlineOfficialUserVO> getUserList() {
        return userList;
    }

    public void setUserList(List<OnlineOfficialUserVO> userList) {
        this.userList = userList;
    }

    public static class OnlineOfficialUserVO {
        private final String key;
        private final String value;

        public OnlineOfficialUserVO(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
