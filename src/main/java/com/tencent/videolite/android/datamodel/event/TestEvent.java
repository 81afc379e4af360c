/*
 * Empty event class with no fields or behaviour.
 */
package com.tencent.videolite.android.datamodel.event;

public class TestEvent {

}
