/*
 * Bundles a request as a JCE struct: an optional debug string on tag 0 and required user, app and
 * video sub-structs on tags 1 to 3. The static cache_ objects are passed to the stream as type
 * templates when those sub-structs are decoded.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>下载请求</p>
 */
public final class TVK_GetInfoRequest extends JceStruct {

    /**
     * <p>调试信息字符串字段</p>
     */
    public String debug;

    /**
     * <p>用户信息</p>
     */
    public TVK_UserInfo user;

    /**
     * <p>APP信息</p>
     */
    public TVK_AppInfo app;

    /**
     * <p>视频信息</p>
     */
    public TVK_VideoInfo video;

    /**
     * The three sub-structs start as null, yet writeTo writes them without null checks. Assign
     * them, for example through the four-argument constructor, before serializing.
     */
    public TVK_GetInfoRequest() {
        this.debug = "";

        this.user = null;

        this.app = null;

        this.video = null;

    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.debug = _os.readString(0, false);
        this.user = (TVK_UserInfo) _os.read(cache_user, 1, true);
        this.app = (TVK_AppInfo) _os.read(cache_app, 2, true);
        this.video = (TVK_VideoInfo) _os.read(cache_video, 3, true);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.debug) {
            _os.write(this.debug, 0);
        }
        _os.write(this.user, 1);
        _os.write(this.app, 2);
        _os.write(this.video, 3);
    }

    public TVK_GetInfoRequest(String debug, TVK_UserInfo user, TVK_AppInfo app, TVK_VideoInfo video) {
        this.debug = debug;
        this.user = user;
        this.app = app;
        this.video = video;
    }

    public static TVK_UserInfo cache_user = new TVK_UserInfo();

    public static TVK_AppInfo cache_app = new TVK_AppInfo();

    public static TVK_VideoInfo cache_video = new TVK_VideoInfo();

}
