package com.tencent.ilive.uicomponent.chatcomponent.datastruct;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The round sender avatar of a chat item (view id msg_face in the chat item layouts).
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
