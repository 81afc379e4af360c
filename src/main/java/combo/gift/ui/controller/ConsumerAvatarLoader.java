/*
 * Receives the sending user's info for a combo gift, stores it on the gift info and loads the
 * sender's avatar into the animater's header image.
 */
package combo.gift.ui.controller;

import android.text.TextUtils;

import com.tencent.ilive.uicomponent.combogiftcomponent.ComboGiftAnimater;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;

import e.n.e.wb.giftmodel.ComboGiftInfo;
import e.n.e.wb.giftmodel.GiftTextInfo;

/**
 * 获取头像
 *
 */
public class ConsumerAvatarLoader implements ComboGIftAdapter.OnGetConsumerUserInfoListener {

    public final ComboGiftAnimater animater;
    public final ComboGiftInfo info;

    /**
     * The result is written back to info, so later readers of info see the sender's logo and head
     * URL.
     */
    public ConsumerAvatarLoader(ComboGiftAnimater animater, ComboGiftInfo info) {
        this.animater = animater;
        this.info = info;
    }

    /**
     * Avatar fallback order is the head URL, then a logo URL built from senderLogo at size 80,
     * then the default head image. A null result goes straight to the default.
     */
    @Override
    public void onGetConsumerUserInfo(GiftTextInfo giftTextInfo) {
        if (giftTextInfo != null) {
            // name is stored as senderLogo and text as senderHeadUrl; both fields are overwritten,
            // even with null, before the image source is chosen.
            info.senderLogo = giftTextInfo.name;
            info.senderHeadUrl = giftTextInfo.text;
            if (!TextUtils.isEmpty(info.senderHeadUrl)) {
                // Loads with the animater's headImageOptions, the same options the logo path uses.
                ComboGiftAnimater.getAdapter(animater).getImageLoaderInterface()
                        .displayImageWithOptions(info.senderHeadUrl, ComboGiftAnimater.getSenderHeader(animater),
                                animater.headImageOptions);
            } else {
                if (TextUtils.isEmpty(info.senderLogo)) {
                    ComboGiftAnimater.getSenderHeader(animater)
                            .setImageResource(ConfigControlInfo.ilive_default_head_img);
                } else {
                    ComboGiftAnimater.getAdapter(animater).getImageLoaderInterface()
                            .displayImageWithOptions(ComboGiftAnimater.getAdapter(animater).getUserLogoUrl(info.senderLogo, 80),
                                    ComboGiftAnimater.getSenderHeader(animater),
                                    animater.headImageOptions);
                }
            }
        } else {
            // With no info returned, the stored senderLogo and senderHeadUrl keep their previous
            // values.
            ComboGiftAnimater.getSenderHeader(animater)
                    .setImageResource(ConfigControlInfo.ilive_default_head_img);
        }
    }
}
