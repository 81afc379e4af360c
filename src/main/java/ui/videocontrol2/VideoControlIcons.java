/*
 * Holds drawable resource ids for the video control panel icons as int constants.
 */
package ui.videocontrol2;

public final class VideoControlIcons
{
    public static final int ilive_icon_control_bottom_bg;
    public static final int ilive_icon_video_pause;
    public static final int ilive_icon_video_play;
    public static final int ilive_icon_video_replay = 2131558412;
    
    static {
        ilive_icon_control_bottom_bg = com.tencent.lino.player.module.R.drawable.ilive_icon_control_bottom_bg;
        ilive_icon_video_pause = com.tencent.lino.player.module.R.drawable.ilive_icon_video_pause;
        ilive_icon_video_play = com.tencent.lino.player.module.R.drawable.ilive_icon_video_play;
    }
}
