// Stand-in for the maker SDK's saved-account bean (user name, password, token, third-party ids).
package com.talvefen.sdk.bean;

public class Account {

    private final String userName;
    private final String password;
    private final String token;
    private final String openId;
    private final String unionId;
    private final String thirdParty;

    public Account(String userName, String password, String token, String openId, String unionId, String thirdParty) {
        this.userName = userName;
        this.password = password;
        this.token = token;
        this.openId = openId;
        this.unionId = unionId;
        this.thirdParty = thirdParty;
    }

    public String getUserName() { return userName; }

    public String getPassword() { return password; }

    public String getToken() { return token; }

    public String getOpenId() { return openId; }

    public String getUnionId() { return unionId; }

    /** "true" when the account signed in through a third party. */
    public String getThirdParty() { return thirdParty; }
}
