/*
 * Renders a chat line in one TextView as a SpannableString, colouring the nickname prefix with
 * nameColor and the rest with bgColor; bindContent colours a whole plain line with bgColor. Both
 * colours are parsed once per holder.
 */
package e.n.e.La.c.d.b.holder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.live.ids2.ViewIds;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    ///nickName及content
    public TextView contentView;

    public int bgColor;
    public int nameColor;

    public MessageViewHolder(@NonNull View view) {
        super(view);
        this.contentView = (TextView) view.findViewById(ViewIds.aud_msg_content_tv);

        this.nameColor = Color.parseColor("#299FFF");
        this.bgColor = Color.parseColor("#F7F8FA");
    }

    /**
     * A null nickname or message is treated as empty. Example: "ab" and "hi" give "ab：hi", with
     * nameColor on 0..3 (the name plus the full-width colon) and bgColor on 3..5.
     */
    public void bindMessage(String nickname, String msg) {
        if (nickname == null) {
            nickname = "";
        }
        StringBuilder sb = new StringBuilder();
        String msgText = "";
        sb.append(nickname);
        sb.append("：");
        if (msg != null) {
            msgText = msg;
        }
        sb.append(msgText);
        String str = sb.toString();
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(this.nameColor);
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(this.bgColor);
        // nickname.length() + 1 covers the name and the one-character separator, so with an empty
        // nickname only the colon takes nameColor.
        spannableString.setSpan(foregroundColorSpan, 0, nickname.length() + 1, 18);
        spannableString.setSpan(foregroundColorSpan2, nickname.length() + 1, str.length(), 33);
        this.contentView.setText(spannableString);
    }

    public void bindContent(String str) {
        String value = "";
        if (str != null) {
            value = str;
        }
        SpannableString spannableString = new SpannableString(value);
        spannableString.setSpan(new ForegroundColorSpan(this.bgColor), 0, value.length(), 17);
        this.contentView.setText(spannableString);
    }
}
