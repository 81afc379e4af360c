/*
 * A plain ConnectionTrace that TextHttpTask creates from the request id and current tag.
 */
package net.jalvovia.text;

import androidx.annotation.NonNull;

import net.lorrivex.log.ConnectionTrace;

public class TextTaskInfo extends ConnectionTrace {

    public TextTaskInfo(@NonNull String id, @NonNull String name) {
        super(id, name);
    }
}
