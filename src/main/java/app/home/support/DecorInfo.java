/*
 * Adapts a Decor record to MarkInfo.MarkData by reading its fields directly. Each of the three
 * text getters passes its text through HtmlTextUtils.parseHtml while that class's process-wide
 * enabled flag is set. Once a parse failure has cleared the flag, they return the raw text
 * instead.
 */
package app.home.support;

import com.tencent.videolite.android.datamodel.litejce.Decor;

import app.impression.textdraw.MarkInfo;

public final class DecorInfo implements MarkInfo.MarkData {
    public final Decor decor;

    public DecorInfo(Decor decor) {
        this.decor = decor;
    }

    @Override // app.impression.textdraw.MarkInfo.MarkData
    public byte position() {
        return this.decor.position;
    }

    @Override // app.impression.textdraw.MarkInfo.MarkData
    public byte type() {
        return this.decor.type;
    }

    @Override // app.impression.textdraw.MarkInfo.MarkData
    public CharSequence getBottomText() {
        // The same flag governs getSubText and getText, so a single failure in any of them
        // switches all three to raw text.
        if (HtmlTextUtils.isEnabled()) {
            return HtmlTextUtils.parseHtml(this.decor.thirdText);
        }
        return this.decor.thirdText;
    }

    @Override // app.impression.textdraw.MarkInfo.MarkData
    public String getImageId() {
        return this.decor.markImageUrl;
    }

    @Override // app.impression.textdraw.MarkInfo.MarkData
    public String getBackgroundColor() {
        return this.decor.bgColor;
    }

    @Override // app.impression.textdraw.MarkInfo.MarkData
    public CharSequence getSubText() {
        if (HtmlTextUtils.isEnabled()) {
            return HtmlTextUtils.parseHtml(this.decor.minorText);
        }
        return this.decor.minorText;
    }

    @Override // app.impression.textdraw.MarkInfo.MarkData
    public CharSequence getText() {
        if (HtmlTextUtils.isEnabled()) {
            return HtmlTextUtils.parseHtml(this.decor.primeText);
        }
        return this.decor.primeText;
    }
}
