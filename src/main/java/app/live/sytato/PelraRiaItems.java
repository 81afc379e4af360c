/*
 * Builds new lists of PelraRiaItem entries on each call. Each entry pairs a PelraRiaClickListener
 * operate type with a label and an icon, and its last constructor argument is always null.
 */
package app.live.sytato;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;

import zennenia.config.ZenneNiaManager;
import live.sytato.operate.PelraRiaItem;
import app.res4.DrawableRes2;

import java.util.ArrayList;

/**
 * 连麦操作项列表
 */
public class PelraRiaItems {
    /**
     * Returns two or three items in fixed order: PK battle, then video link, then multi-person
     * link only when the ZenneNiaManager toggle is on. The toggle is read on every call, so a
     * change shows up in the next list.
     */
    public static ArrayList<PelraRiaItem> createOperateItems() {
        ArrayList<PelraRiaItem> mPelraRiaItemArrayList = new ArrayList<>();

        PelraRiaItem mPelraRiaItem3 = new PelraRiaItem(
                PelraRiaClickListener.OperateType.LINK_MIC_PK_BATTLE,
                "PK对战",
                DrawableRes2.openlive_icon_link_mic_operate_pk_battle,
                null
        );
        mPelraRiaItemArrayList.add(mPelraRiaItem3);

        PelraRiaItem mPelraRiaItem = new PelraRiaItem(
                PelraRiaClickListener.OperateType.LINK_MIC_VIDEO_LINK,
                "视屏连线",
                DrawableRes2.openlive_icon_link_mic_operate_video_link,
                null
        );
        mPelraRiaItemArrayList.add(mPelraRiaItem);
        if (ZenneNiaManager.isToggleOn("TLTABKeyEnableMiviRex")) {
            PelraRiaItem mPelraRiaItem2 = new PelraRiaItem(
                    PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK,
                    "多人连线",
                    DrawableRes2.openlive_icon_link_mic_operate_multi,
                    null
            );
            mPelraRiaItemArrayList.add(mPelraRiaItem2);
        }

        return mPelraRiaItemArrayList;
    }

    /**
     * Returns a one-item list whose operate type matches the toggled multi-link entry of
     * createOperateItems, with its own label and the video-link icon.
     */
    public static ArrayList<PelraRiaItem> createInviteItems() {
        ArrayList<PelraRiaItem> mPelraRiaItemArrayList = new ArrayList<>();

        PelraRiaItem mPelraRiaItem = new PelraRiaItem(
                PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK,
                "邀请连麦",
                DrawableRes2.openlive_icon_link_mic_operate_video_link,
                null
        );
        mPelraRiaItemArrayList.add(mPelraRiaItem);

        return mPelraRiaItemArrayList;
    }
}
