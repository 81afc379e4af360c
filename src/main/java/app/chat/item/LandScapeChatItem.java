/*
 * Builds the landscape row for a gift message as one TextView line of spans: a bold, colored
 * sender name, "送出" plus the gift name, the gift bitmap as an inline image, and the count. Before
 * building the line it budgets the row width in pixels. One unit from measureTextLength costs a
 * 14dp text size, and the icon, count and gaps are subtracted first. It then decides whether the
 * sender name, the gift name or both are cut and end with "...". The root background and a luxury
 * image switch on the extra's followed flag, and the avatar view is hidden.
 */
package app.chat.item;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.chatcomponent.ChatComponentImpl;
import com.tencent.ilive.uicomponent.chatcomponent.datastruct.CircleImageView;
import com.tencent.ilive.uicomponent.chatcomponentinterface.model.GiftChatItemData;

import app.common.DisplayUtils;
import chat.message.ChatItemViewHolder;
import chat.message.ChatMessage;
import app.live.ui.chat.view.R;
import chat.ui.item.CenteredImageSpan;
import app.text.SafeLinkMovementMethod;
import app.text.TextTruncator;

/**
 * 功能描述： 横屏礼物聊天消息条目，根据可用宽度计算人名和礼物名称的显示长度，必要时截断后显示。
 *   显示格式如下：
 *      <人名> 送出<礼物名称>[pic]<数量>
 *   长度按字符单位计算，中文记为一个单位，其他字符记为半个单位。
 */

public class LandScapeChatItem extends ChatItemViewHolder {
    /**
     * Log tag; the width steps log under this tag plus "_text".
     */
    public final String tag = "LandScapeFlexibleChatItem";
    /**
     * Appended to any cut name.
     */
    public final String ellipsis = "...";

    public LandScapeChatItem(ChatMessage msg, ChatComponentImpl component) {
        super(msg, component);
    }

    @Override
    public View createView(Context context, View convertView, ViewGroup parent) {
        View view = null;
        Integer viewType = null;
        // A recycled row is reused only when its R.id.tag_item_type tag equals this item's message
        // type; rows inflated below get the same tag.
        if (convertView != null && (viewType = (Integer) convertView.getTag(R.id.tag_item_type)) != null
                && viewType == getMessageType()) { // 类型匹配
            view = convertView;
        }

        // fresh becomes true when no row could be reused and, once true, stays true on later calls
        // for this item.
        if (view == null || fresh) {
            fresh = true;
        } else {
            fresh = false;
        }

        // 初始化控件
        if (view == null) {
            adapter.getLogger().e("FlexibleChatItem", "convertView = null, need get new");
            view = View.inflate(context, R.layout.listitem_landscape_flexible_msg, null);

            // 设置 view 的尺寸
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);

            view.setTag(R.id.tag_item_type, getMessageType());
        }

        ImageView imageView = (ImageView) view.findViewById(R.id.luxury_item_image_bkg);
        TextView contentView = (TextView) view.findViewById(R.id.msg_content_tw);
        ChatMessage.ChatMessageExtra extra = message.extra;

        // Both branches set the background and the image visibility, so a reused row never keeps
        // the other state.
        if (extra != null && extra.isFollowed) {
            View background = view.findViewById(R.id.item_root);
            background.setBackground(null);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
            View background = view.findViewById(R.id.item_root);
            background.setBackgroundResource(R.drawable.chat_msg_bg);
        }

        // 填充控件
        if (message != null && message.sender.nickname != null) {
            // Cleared first because the line is built below with append calls.
            contentView.setText(null);
            int contentWidth;
            // Width budget: the parent's current width, or 291dp when there is no parent.
            if (parent != null) {
                contentWidth = parent.getWidth();
            } else {
                contentWidth = DisplayUtils.dpToPx(contentView.getContext(), 291.0f);
            }
            // One length unit costs textSize pixels, the width taken for one Chinese character at
            // 14dp.
            int textSize = DisplayUtils.dpToPx(contentView.getContext(), 14.0f);
            adapter.getLogger().d(tag + "_text", "textSize is " + textSize);
            adapter.getLogger().d(tag + "_text", "contentWidth is " + contentWidth);

            // 设置内容
            if (message.giftData != null && message.giftData.items.size() == 3) {
                GiftChatItemData.TextItem giftName = (GiftChatItemData.TextItem) message.giftData.items.get(0);
                GiftChatItemData.BitmapItem giftResId = (GiftChatItemData.BitmapItem) message.giftData.items.get(1);
                GiftChatItemData.TextItem giftCount = (GiftChatItemData.TextItem) message.giftData.items.get(2);

                Drawable drawable = new BitmapDrawable(giftResId.bitmap);
                int iconHeight = DisplayUtils.dpToPx(context, 28.0f);
                // Scales the bitmap to a 28dp height and keeps its aspect ratio; for example, a
                // 120x60 bitmap with iconHeight 84 gives iconWidth 168.
                int iconWidth = drawable.getIntrinsicWidth() * iconHeight / drawable.getIntrinsicHeight();
                adapter.getLogger().d(tag + "_text", "iconWidth is " + iconWidth);


                // The count is budgeted at twice its measured length: "x10" measures 2 units and
                // becomes 4. With width 1080, textSize 42 and iconWidth 84, the space left is 1080
                // - 84 - 2 * 42 - 4 * 42 = 744.
                int countLength = measureTextLength(giftCount.text);
                countLength *= 2;
                adapter.getLogger().d(tag + "_text", "giftCountLength is " + countLength);
                // 扣除图标、间隔和数量后剩余的空间
                int availableSpace = contentWidth - iconWidth - 2 * textSize - countLength * textSize;
                adapter.getLogger().d(tag + "_text", "namesSpace is " + availableSpace);


                // 礼物名称的显示长度
                int giftNameCount = measureTextLength(giftName.text);
                boolean needSplitGiftName = false;
                adapter.getLogger().d(tag + "_text", "giftNameItemLength is " + giftNameCount);
                int giftNameLength = giftNameCount;
                // The gift name is first budgeted at no more than 3 units, and "送出" adds 2 units.
                // For a 4-unit name at textSize 42 this takes (3 + 2) * 42 = 210, which leaves 534
                // of the 744 for the sender name.
                if(giftNameLength > 3){
                    giftNameLength = 3;
                }
                // 人名可用的空间
                availableSpace -= (giftNameLength + 2) * textSize;
                adapter.getLogger().d(tag + "_text", "speakerNameExtraSpace is " + availableSpace);
                boolean needSplitSpeakerName = false;
                String speakerName = message.sender.nickname.trim();
                adapter.getLogger().d(tag + "_text", "speakerNameChars is " + speakerName);
                int speakerNameLength = measureTextLength(speakerName);
                adapter.getLogger().d(tag + "_text", "speakerNameLength is " + speakerNameLength);
                int speakerNameSpace = speakerNameLength * textSize;
                adapter.getLogger().d(tag + "_text", "speakerNameSpace is " + speakerNameSpace);
                adapter.getLogger().d(tag + "_text", "speakerNameExtraSpace is " + availableSpace);

                // A 15-unit sender name needs 15 * 42 = 630 > 534, so it is cut to 534 / 42 = 12
                // units by integer division; a name that fits goes to the else branch instead.
                if (speakerNameSpace > availableSpace) { // 人名的长度大于可以显示人名的范围，需要截断人名.
                    adapter.getLogger().d(tag + "_text", "speakerNameSpace > speakerNameExtraSpace");
                    adapter.getLogger().d(tag + "_text",  "speakerNameSpace " + speakerNameSpace);
                    adapter.getLogger().d(tag + "_text", "speakerNameExtraSpace " + availableSpace);

                    // 人名的显示长度
                    speakerNameLength = availableSpace / textSize;
                    // Here the gift name is also cut, but only when it is longer than the 3-unit
                    // cap, since the sender name has used all the spare width.
                    adapter.getLogger().d(tag + "_text", "needSplitSpeakerName");
                    // 剪切人名
                    needSplitSpeakerName = true;

                    // 是否需要显示完整的礼物名称
                    if(giftNameLength < giftNameCount){ // 已经指定要剪切的礼物名称
                        // 礼物名称也要剪切
                        needSplitGiftName = true;
                        adapter.getLogger().d(tag + "_text", "needSplitGiftName");
                    }
                } else {
                    adapter.getLogger().d(tag + "_text", "speakerNameSpace <= speakerNameExtraSpace");
                    // 空闲的宽度是否满足完整的礼物名称的显示条件.
                    if(giftNameLength < giftNameCount){
                        // Showing the whole gift name needs the units beyond the cap plus 2: for a
                        // 4-unit name this is (4 - 3 + 2) * 42 = 126. With a 2-unit sender name,
                        // 534 - 84 = 450 > 126, so the full gift name is shown.
                        adapter.getLogger().d(tag + "_text", "giftNameLength < giftNameItemLength");
                        adapter.getLogger().d(tag + "_text", "giftNameLength " + giftNameLength);
                        adapter.getLogger().d(tag + "_text", "giftNameItemLength " + giftNameCount);

                        // 多少字符大小（长度）的礼物名称显示满足要求.
                        int requireSpace = (giftNameCount - giftNameLength + 2) * textSize;
                        // 剩余空间能否显示要求大小的空间
                        if(availableSpace - (speakerNameSpace) > requireSpace){// 剩余空间能显示.
                            adapter.getLogger().d(tag + "_text", "speakerNameExtraSpace - speakerNameSpace > needFullSpace");
                            adapter.getLogger().d(tag + "_text","speakerNameExtraSpace " + availableSpace);
                            adapter.getLogger().d(tag + "_text","needFullSpace " + requireSpace);
                            adapter.getLogger().d(tag + "_text","speakerNameSpace " + speakerNameSpace);
                            giftNameLength = giftNameCount;
                        }else{
                            // Otherwise the pixels left after the sender name, minus 2 more,
                            // become extra gift-name units by integer division, and the gift name
                            // is cut to that length.
                            adapter.getLogger().d(tag + "_text", "speakerNameExtraSpace - speakerNameSpace <= needFullSpace");
                            // 剩余空间大小.
                            availableSpace -= speakerNameSpace;
                            availableSpace -= 2;

                            // 剩余的空间换算成礼物名称可多显示的长度
                            giftNameLength += availableSpace / textSize;
                            adapter.getLogger().d(tag + "_text", "giftNameLength " + giftNameLength);
                            needSplitGiftName = true;
                        }

                    }
                }

                // 人名
                speakerName = speakerName.trim();

                if (needSplitSpeakerName) {
                    adapter.getLogger().d(tag + "_text", "needSplitSpeakerName");
                    adapter.getLogger().d(tag + "_text", "speakerName " + speakerName);
                    adapter.getLogger().d(tag + "_text", "speakerNameLength " + speakerNameLength);
                    // Keeps speakerNameLength - 3 characters before the ellipsis, counted in chars
                    // rather than units, so 12 units keep 9 chars; TextTruncator ends one char
                    // earlier if the cut would split a surrogate pair.
                    speakerName = TextTruncator.truncate(speakerName, speakerNameLength - 1 - 2) + ellipsis;
                    adapter.getLogger().d(tag + "_text", "speakerName " + speakerName);
                    adapter.getLogger().d(tag + "_text","speakerNameLength " + speakerNameLength);
                }

                // 礼物名称
                String giftNameStr = "送出" + giftName.text;
                // The "送出" prefix stays even when the gift name is cut.
                if(needSplitGiftName){
                    adapter.getLogger().d(tag + "_text", "needSplitGiftName");
                    if(giftNameLength > 1){
                        // Keeps giftNameLength - 1 chars of the name plus "...", so with length 3
                        // "超级火箭" becomes "超级..."; a length of 1 or less leaves the full name.
                        giftNameStr =  "送出" + giftName.text.substring(0,giftNameLength -1) + ellipsis;
                    }
                    adapter.getLogger().d(tag + "_text","giftName " + giftNameStr);
                    adapter.getLogger().d(tag + "_text","giftNameLength " + giftNameLength);
                }

                // 设置内容
                StringBuffer stringBuilder = new StringBuffer();
                // The trailing space separates the name from the gift text, and all three name
                // spans cover both the name and this space.
                stringBuilder.append(speakerName);
                stringBuilder.append(" ");
                SpannableString nameString = new SpannableString(stringBuilder);
                StyleSpan nameBlodStyleSpan = new StyleSpan(Typeface.BOLD);

                nameString.setSpan(nameBlodStyleSpan, 0, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                GiftNameSpan chatGiftClickableSpan = new GiftNameSpan(message, stringBuilder.toString(), chatComponent);
                nameString.setSpan(chatGiftClickableSpan, 0, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                // Name text is white at alpha 0xcc.
                ForegroundColorSpan nameColor = new ForegroundColorSpan(0xccffffff);
                nameString.setSpan(nameColor, 0, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                contentView.append(nameString);
                // 设置可点击的标志
                contentView.setMovementMethod(SafeLinkMovementMethod.getInstance());
                // The LinkMovementMethod set above lets clickable spans in the text receive taps,
                // and the safe variant catches exceptions thrown while doing so.
                contentView.setLongClickable(false);
                adapter.getLogger().d("LandScapeFlexibleChatItem", "getView: name is " + nameString.toString());

                SpannableString giftNameString = new SpannableString(giftNameStr);
                // The style span is added only when the underlined flag is set, and is bold or
                // normal by the bold flag. It starts at 0, so it covers the "送出" prefix, and its
                // end is clamped to the shown string's length.
                if (giftName.underlined) {
                    StyleSpan giftNameBlodStyleSpan = new StyleSpan(giftName.bold ? Typeface.BOLD : Typeface.NORMAL);
                    giftNameString.setSpan(giftNameBlodStyleSpan, 0, Math.min(giftName.text.length(), giftNameStr.length()), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // Colors the whole gift text, prefix included.
                if (giftName.colorSet) {
                    ForegroundColorSpan giftNameColor = new ForegroundColorSpan(giftName.color);
                    giftNameString.setSpan(giftNameColor, 0, giftNameStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                contentView.append(giftNameString);
                // The three characters "pic" are placeholders that the image span draws over.
                SpannableString giftIcon = new SpannableString("pic");

                // Bounds must be set before the span draws, using the size worked out above.
                drawable.setBounds(0, 0, iconWidth, iconHeight);
                CenteredImageSpan drawableSpan = new CenteredImageSpan(drawable);
                giftIcon.setSpan(drawableSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                contentView.append(giftIcon);

                String giftCountNumStr = giftCount.text;
                // sanitize returns the text unchanged.
                giftCountNumStr = TextTruncator.sanitize(giftCountNumStr);
                SpannableString giftCountString = new SpannableString(giftCountNumStr);
                if (giftCount.underlined) {
                    StyleSpan giftCountBlodStyleSpan = new StyleSpan(giftCount.bold ? Typeface.BOLD : Typeface.NORMAL);
                    giftCountString.setSpan(giftCountBlodStyleSpan, 0, giftCountNumStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                if (giftCount.colorSet) {
                    ForegroundColorSpan giftCountColor = new ForegroundColorSpan(giftCount.color);
                    giftCountString.setSpan(giftCountColor, 0, giftCountNumStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                contentView.append(giftCountString);
            } else {
                // Without exactly three gift items the row shows no text.
                contentView.setText(null);
            }
        } else {
            contentView.setText(null);
        }

        // The avatar is hidden in every case.
        CircleImageView imgView = (CircleImageView) view.findViewById(R.id.msg_face);
        imgView.setVisibility(View.GONE);
        return view;
    }

    /**
     * 按消息判断两个条目是否相同
     */
    @Override
    public boolean equals(Object o) {
        // The same object is always equal; two distinct items are equal only when both hold
        // non-null, equal messages.
        if (o == null) {
            return false;
        } else if (this == o) {
            return true;
        }

        if (o instanceof LandScapeChatItem) {
            LandScapeChatItem lt = (LandScapeChatItem) o;
            if (lt.message != null && this.message != null
                    && lt.message.equals(this.message)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    // 中文字符记为 1，其他字符记为 0.5，结果向上取整
    public int measureTextLength(String str) {
        // Counts U+4E00 to U+9FA5 as 1 unit and every other UTF-16 char, including each half of a
        // surrogate pair, as 0.5. "ab中" gives 2, "a中" gives 1.5 and rounds up to 2, and an empty
        // string gives 0.
        double length = 0;
        for (int i = 0; i < str.length(); ++i) {
            String tmp = str.substring(i, i + 1);
            if (tmp.matches("[\u4e00-\u9fa5]")) {
                length += 1;
            } else {
                length += 0.5;
            }
        }
        return (int) Math.ceil(length);
    }
}
