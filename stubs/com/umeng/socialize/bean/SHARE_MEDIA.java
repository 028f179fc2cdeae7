// Stand-in for Umeng's share platform list (com.umeng.socialize.bean.SHARE_MEDIA): the platforms
// the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ
}
