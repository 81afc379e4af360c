/*
 * Maps a count of linked anchors to a named video profile and sets that profile on the room
 * control service. A static eight-entry table holds the profiles. getGearName and getGearConfig
 * pick a name and a table entry using matching thresholds, and applyVideoGear passes both, with a
 * role type, to the config provider and sets the returned profile on the service.
 */
package app.jalnevia.presenter;

import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import app.live.api.log.Logger2;
import app.trtc.db.TrtcConfigService;
import live.db.room.VideoConfigProvider;
import live.db.room.VideoProfile;

public class AnchorMiviRexGearConfigHelper {

    /**
     * Entries 1 to 7 all use 15 fps and gear level 3, and their bit rate steps down as the index
     * rises: 1300, 1000, 600, 600, then 400 with a 300 floor and resolution level 1 from entry 5
     * on.
     */
    public static final VideoProfile[] GEAR_CONFIGS = new VideoProfile[8];

    static {
        GEAR_CONFIGS[0] = TrtcConfigService.DEFAULT_GEAR;
        VideoProfile gear1 = new VideoProfile();
        gear1.fps = 15; gear1.bitRate = 1300; gear1.minBitRate = 400; gear1.resolutionLevel = 2; gear1.gearLevel = 3;
        GEAR_CONFIGS[1] = gear1;
        VideoProfile gear2 = new VideoProfile();
        gear2.fps = 15; gear2.bitRate = 1000; gear2.minBitRate = 400; gear2.resolutionLevel = 2; gear2.gearLevel = 3;
        GEAR_CONFIGS[2] = gear2;
        VideoProfile gear3 = new VideoProfile();
        gear3.fps = 15; gear3.bitRate = 600; gear3.minBitRate = 400; gear3.resolutionLevel = 2; gear3.gearLevel = 3;
        GEAR_CONFIGS[3] = gear3;
        VideoProfile gear4 = new VideoProfile();
        gear4.fps = 15; gear4.bitRate = 600; gear4.minBitRate = 400; gear4.resolutionLevel = 2; gear4.gearLevel = 3;
        GEAR_CONFIGS[4] = gear4;
        VideoProfile gear5 = new VideoProfile();
        gear5.fps = 15; gear5.bitRate = 400; gear5.minBitRate = 300; gear5.resolutionLevel = 1; gear5.gearLevel = 3;
        GEAR_CONFIGS[5] = gear5;
        VideoProfile gear6 = new VideoProfile();
        gear6.fps = 15; gear6.bitRate = 400; gear6.minBitRate = 300; gear6.resolutionLevel = 1; gear6.gearLevel = 3;
        GEAR_CONFIGS[6] = gear6;
        VideoProfile gear7 = new VideoProfile();
        gear7.fps = 15; gear7.bitRate = 400; gear7.minBitRate = 300; gear7.resolutionLevel = 1; gear7.gearLevel = 3;
        GEAR_CONFIGS[7] = gear7;
    }

    /**
     * 根据连麦位数适配合适的档位
     */
    public static void applyVideoGear(VideoConfigProvider videoConfigProvider, TRTCRoomCtrlServiceInterface roomCtrlService, int anchorNum) {
        // If either dependency is missing, nothing is applied and nothing is logged.
        if (videoConfigProvider == null || roomCtrlService == null) {
            return;
        }
        int roleType = roomCtrlService.getRoleType();
        // Above two anchors, the role type from the service is replaced by 1; with two or fewer,
        // the service's own role type is used.
        if (anchorNum > 2) {
            roleType = 1;
        }
        // The service receives the profile the provider returns, not the table entry directly, and
        // the log records that returned value.
        VideoProfile videoParam =
                videoConfigProvider.applyProfile(roleType, getGearName(anchorNum), getGearConfig(anchorNum));

        roomCtrlService.setVideoProfile(videoParam);

        Logger2.getInstance().logEvent("更改videoQuality", "AnchorMiviRexGearConfigHelper",
                "anchorNum:" + anchorNum + ", videoParam:" + videoParam);
    }

    /**
     * Uses the same thresholds as getGearConfig, so name and profile stay paired. 5 anchors gives
     * "anchor_mivirex_5" with entry 4. 12 gives "anchor_mivirex_8" with the last entry.
     * 1, 0 or a negative number gives "anchor_video" with the default gear.
     */
    public static String getGearName(int anchorNum) {
        String name;
        if (anchorNum > 8) {
            name = "anchor_mivirex_8";
        } else if (anchorNum > 1) {
            name = "anchor_mivirex_" + anchorNum;
        } else {
            name = "anchor_video";
        }
        return name;
    }

    public static VideoProfile getGearConfig(int anchorNum) {
        VideoProfile videoParam;
        // This returns the shared table instance, not a copy, so changes made to the returned
        // profile change the table.
        if (anchorNum > 8) {
            videoParam = GEAR_CONFIGS[GEAR_CONFIGS.length - 1];
        } else if (anchorNum > 1) {
            // For 2 to 8 anchors the entry is anchorNum - 1, so 3 anchors give GEAR_CONFIGS[2]
            // with bit rate 1000, and 8 anchors give GEAR_CONFIGS[7].
            videoParam = GEAR_CONFIGS[anchorNum - 1];
        } else {
            videoParam = TrtcConfigService.DEFAULT_GEAR;
        }
        return videoParam;
    }
}
