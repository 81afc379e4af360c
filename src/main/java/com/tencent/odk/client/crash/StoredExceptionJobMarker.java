/*
 * An empty class with only a no-argument constructor and no state.
 */
package com.tencent.odk.client.crash;

public class StoredExceptionJobMarker {

	public StoredExceptionJobMarker() {
	}
}
