// Stand-in for the maker SDK's device bean: a fastjson POJO of one entry of the device list (2201).
package com.talvefen.sdk.api.v2.bean;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Device implements Serializable {

    private String id;
    private String title;
    private String type;
    private String mstype;
    private String online;
    private String company_id;
    private String about;

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getTitle() { return title; }

    /** The title, or the app's name for the device type (string device_type_N) when it has none. */
    public String getTitle(Context context) {
        if (!TextUtils.isEmpty(title)) {
            return title;
        }
        int name = context.getResources().getIdentifier("device_type_" + type, "string", context.getPackageName());
        return name == 0 ? id : context.getString(name);
    }

    public void setTitle(String title) { this.title = title; }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; }

    /** 0 = own device, 1 = shared to me, 2 = virtual experience. */
    public String getMstype() { return mstype; }

    public void setMstype(String mstype) { this.mstype = mstype; }

    public void setOnline(String online) { this.online = online; }

    @JSONField(serialize = false, deserialize = false)
    public boolean isOnline() { return "1".equals(online); }

    public void setCompany_id(String company_id) { this.company_id = company_id; }

    public void setAbout(String about) { this.about = about; }
}
