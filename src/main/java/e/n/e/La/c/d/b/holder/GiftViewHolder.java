/*
 * Recycler row for a gift event: it shows the shortened sender name, a line formatted from a
 * string resource with the shortened text, the gift icon and a formatted count. The image loader
 * is fetched once per holder from LyricManager's config service, so icons load only when that
 * config exists.
 */
package e.n.e.La.c.d.b.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.image2.ImageLoader;
import app.live.ids2.StringResources;
import app.live.ids2.ViewIds;
import app.player.lyrics.LyricManager;

public class GiftViewHolder extends RecyclerView.ViewHolder {
    public TextView nickName;
    public TextView content;
    public ImageView icon;
    public TextView num;

    public ImageLoader imageLoader;

    public GiftViewHolder(@NonNull View itemView) {
        super(itemView);
        this.nickName = itemView.findViewById(ViewIds.aud_gift_nick_name_tv);
        this.content = itemView.findViewById(ViewIds.aud_gift_content_tv);
        this.icon = itemView.findViewById(ViewIds.aud_gift_iv);
        this.num = itemView.findViewById(ViewIds.aud_gift_num_tv);

        //imageloader 初始化
        if(LyricManager.getInstance().getConfig() != null) {
            imageLoader = LyricManager.getInstance().getConfig().getService(ImageLoader.class);
        }
    }

    /**
     * senderName is the sender, text is passed into the content format string, giftUrl is the
     * icon source and giftNum is the count. Both names are shortened by ellipsize.
     */
    public void bind(String senderName, String text, String giftUrl, int giftNum) {
        this.nickName.setText(ellipsize(senderName));
        String string = this.nickName.getResources().getString(StringResources.anchor_record_floating_gift_send_tips, ellipsize(text));
        this.content.setText(string);
        if (this.imageLoader != null) {
            this.imageLoader.displayImage(giftUrl, this.icon);
        }
        String string2 = this.num.getResources().getString(StringResources.anchor_record_floating_gift_send_num, Integer.valueOf(giftNum));
        this.num.setText(string2);
    }

    /**
     * Strings shorter than four characters are kept; longer ones are cut to four characters plus
     * "...". Example: "abc" stays "abc", "abcdefg" becomes "abcd...", and the four-character
     * "abcd" becomes "abcd...". Null passes through unchanged.
     */
    public final String ellipsize(String str) {
        if (str == null || str.length() < 4) {
            return str;
        }
        return str.substring(0, 4) + "...";
    }
}
