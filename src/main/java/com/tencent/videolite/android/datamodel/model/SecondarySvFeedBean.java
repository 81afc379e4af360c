/*
 * Plain data holder for a short-video secondary page: title, type, vid, cid, channelId, an
 * autoplay flag and a data-key map. All fields start as null or false.
 */
package com.tencent.videolite.android.datamodel.model;

import java.util.HashMap;

/*
* 短视频二级页
* */
public class SecondarySvFeedBean {

    public String title;
    public String type;
    public String vid;
    public String cid;
    public String channelId;
    public boolean autoPlay;
    public HashMap<String, String> dataKeyMap;

}
