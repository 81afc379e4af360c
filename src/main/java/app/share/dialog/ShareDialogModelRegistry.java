/*
 * Fills three static lookup maps once, when the class is initialised: numeric code to ShareMode,
 * ShareMode to its dialog model, and ShareMode to a short tag. modelsOf maps a list of modes to
 * the models shown in the dialog. typeOf and tagOf are single lookups that return null when a key
 * is absent.
 */
package app.share.dialog;

import com.tencent.videolite.android.share.impl.ShareDialogModel;

import app.share.ShareMode;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareDialogModelRegistry {
    /**
     * Only four codes are mapped (105, 104, 106, 102). COPY_LINK, COMPLAINT, COLLECT and COLLECTED
     * have no code, so typeOf never returns them.
     */
    public static HashMap<Integer, ShareMode> typeByCode;
    /**
     * Eight modes have a model. Each model is a single instance, and every list built by modelsOf
     * holds that same object, so changing one changes it everywhere.
     */
    public static HashMap<ShareMode, ShareDialogModel> modelByType;
    /**
     * Five modes have a tag. COMPLAINT, COLLECT and COLLECTED have models but no tag, so tagOf
     * returns null for them.
     */
    public static HashMap<ShareMode, String> tagByType;

    static {
        // Initial capacity 16 with HashMap's default load factor holds 12 entries before resizing,
        // which is more than the eight entries in the largest map.
        typeByCode = new HashMap<>(16);
        modelByType = new HashMap<>(16);
        tagByType = new HashMap<>(16);
        typeByCode.put(105, ShareMode.WX);
        typeByCode.put(104, ShareMode.WX_TIMELINE);
        typeByCode.put(106, ShareMode.QQ);
        typeByCode.put(102, ShareMode.QZONE);
        modelByType.put(ShareMode.WX, new ShareDialogModel(
                ShareStringIds.share_wx,
                R.drawable.share_wx,
                ShareMode.WX
        ));
        modelByType.put(ShareMode.WX_TIMELINE, new ShareDialogModel(
                ShareStringIds.share_wx_timeline,
                R.drawable.share_wx_timeline,
                ShareMode.WX_TIMELINE
        ));
        modelByType.put(ShareMode.QQ, new ShareDialogModel(
                ShareStringIds.share_qq,
                R.drawable.share_qq,
                ShareMode.QQ
        ));
        modelByType.put(ShareMode.QZONE, new ShareDialogModel(
                ShareStringIds.share_qzone,
                R.drawable.share_qzone,
                ShareMode.QZONE
        ));
        modelByType.put(ShareMode.COPY_LINK, new ShareDialogModel(
                ShareStringIds.share_copylink,
                R.drawable.share_copy_link,
                ShareMode.COPY_LINK
        ));
        modelByType.put(ShareMode.COMPLAINT, new ShareDialogModel(
                ShareStringIds.complaint,
                R.drawable.icon_complaint_black,
                ShareMode.COMPLAINT
        ));
        modelByType.put(ShareMode.COLLECT, new ShareDialogModel(
                ShareStringIds.collect,
                R.drawable.icon_uncollect_gray,
                ShareMode.COLLECT
        ));
        modelByType.put(ShareMode.COLLECTED, new ShareDialogModel(
                ShareStringIds.collected,
                R.drawable.icon_collected_gray,
                ShareMode.COLLECTED
        ));
        tagByType.put(ShareMode.WX, "wxf");
        tagByType.put(ShareMode.WX_TIMELINE, "wxq");
        tagByType.put(ShareMode.QQ, "qqf");
        tagByType.put(ShareMode.QZONE, "qzone");
        tagByType.put(ShareMode.COPY_LINK, "copy");
    }

    /**
     * Keeps input order and duplicates and drops modes that have no model. For example, [QQ, null,
     * COMPLAINT, QQ] gives [QQ model, complaint model, the same QQ model]. A null list gives an
     * empty list, never null.
     */
    public static ArrayList<ShareDialogModel> modelsOf(ArrayList<ShareMode> types) {
        ArrayList<ShareDialogModel> arrayList = new ArrayList<>();
        if (types != null) {
            for (ShareMode share_type : types) {
                ShareDialogModel model = modelByType.get(share_type);
                if (model != null) {
                    arrayList.add(model);
                }
            }
        }
        return arrayList;
    }

    /**
     * The int is boxed to an Integer key. For example, typeOf(104) gives WX_TIMELINE and typeOf(0)
     * gives null.
     */
    public static ShareMode typeOf(int type) {
        return typeByCode.get(type);
    }

    /**
     * Returns null for a null mode or for any mode without a tag.
     */
    public static String tagOf(ShareMode type) {
        return tagByType.get(type);
    }
}
