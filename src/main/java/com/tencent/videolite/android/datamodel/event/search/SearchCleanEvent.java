/*
 * Event type with no fields; only its class carries meaning.
 */
package com.tencent.videolite.android.datamodel.event.search;

public class SearchCleanEvent {
}
