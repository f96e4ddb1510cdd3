// Stand-in for umeng socialize's platform enum (WeChat sign-in only).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only WEIXIN is defined in this stub, unlike umeng socialize, whose enum also lists other
     * platforms such as SINA and QQ.
     */
    WEIXIN
}
