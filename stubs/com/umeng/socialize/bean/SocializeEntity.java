// Stand-in for umeng socialize's entity handed to client listeners.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
