/*
 * Holds one shared device's id and title together with the accounts it is shared with, each a
 * ShareUser carrying an account and a nickname.
 */
package com.talvefen.standard.template.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One device this user shares (2210), with the accounts it is shared with. user_list starts empty
 * so a device without users still lists none.
 */
public class MyShareDevice {
    private String device_id;
    private String device_title;
    /**
     * getUser_list hands out this same list object, so callers that add to it change the device's
     * list.
     */
    private List<ShareUser> user_list = new ArrayList<ShareUser>();

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_title() {
        return device_title;
    }

    public void setDevice_title(String device_title) {
        this.device_title = device_title;
    }

    public List<ShareUser> getUser_list() {
        return user_list;
    }

    /**
     * Replacing the list with null drops the empty default, after which getUser_list returns null.
     */
    public void setUser_list(List<ShareUser> user_list) {
        this.user_list = user_list;
    }

    /**
     * An account the device is shared with.
     */
    public static class ShareUser {
        private String account;
        private String nickname;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
