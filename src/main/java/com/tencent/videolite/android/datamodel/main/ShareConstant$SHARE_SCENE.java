/*
 * Share-scene codes for annotating int values, kept only in source by the retention policy. The
 * web and now-live scenes use negative codes, while video-detail and feed scenes use positive
 * codes.
 */
package com.tencent.videolite.android.datamodel.main;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享场景.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareConstant$SHARE_SCENE {
    public static final int SHARE_SCENE_H5 = -1;
    public static final int SHARE_SCENE_NOW_LIVE = -2;
    public static final int SHARE_SCENE_VIDEO_DETAIL_PORTRAIT = 1;
    public static final int SHARE_SCENE_VIDEO_DETAIL_FULLSCREEN = 2;
    public static final int SHARE_SCENE_FEED_PORTRAIT = 3;
    public static final int SHARE_SCENE_FEED_FULLSCREEN = 4;

}
