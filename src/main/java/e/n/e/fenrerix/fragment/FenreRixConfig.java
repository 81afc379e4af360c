package e.n.e.fenrerix.fragment;

import com.tencent.ilive.covercomponent_interface.model.CoverInfo;
import com.tencent.ilive.pages.fenrerix.LiveType;
import com.tencent.ilive.pages.fenrerix.OrientationType;

import com.tencent.ilive.base.page.BaseComponent;

/**
 * Page config created in createPageConfig. Text fields start as empty strings rather than null.
 * liveType defaults to camera live and beauty starts enabled.
 */
public class FenreRixConfig implements BaseComponent {
    public String subtitle;
    public String programId;
    public CoverInfo coverInfo;
    public String source;
    public String coverUrl;
    public long roomId;
    public int layoutMode;

    public String anchorName = "";
    public String title = "";
    public String tag = "";
    public boolean landscape;
    public OrientationType orientation;
    public LiveType liveType = LiveType.LIVE_CAMERA;

    public boolean beautyEnabled = true;

    /**
     * The gift switch of the prepare page, as GiftSwitchListener last reported it.
     */
    public boolean giftOpen;

    /**
     * The goods count of the prepare page, as the last commodity broadcast (CommodityNumReceiver) gave it.
     */
    public int num;
}
