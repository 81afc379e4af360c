package com.tencent.ilive.base.event;

import android.os.Parcelable;

/**
 * An event posted between the modules of a page through the page's event bus; its class is the
 * key that observers register for.
 */
public interface ModuleEventInterface extends Parcelable {
}
