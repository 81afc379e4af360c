/*
 * Holds a single render fill mode, picked from the two constants and set through Builder or
 * directly on the public field.
 */
package com.tencent.rtcengine.api.render.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RTCRenderParams {

	/**
	 * With source retention only lint checks the allowed values; any int compiles and is stored
	 * unchanged.
	 */
	@IntDef({RTC_VIDEO_RENDER_MODE_FILL, RTC_VIDEO_RENDER_MODE_FIT})
	@Retention(RetentionPolicy.SOURCE)
	public @interface RTCRenderFillMode {
	}

	public static final int RTC_VIDEO_RENDER_MODE_FILL = 0;

	public static final int RTC_VIDEO_RENDER_MODE_FIT = 1;

	/**
	 * Defaults to 0, the same value as RTC_VIDEO_RENDER_MODE_FILL.
	 */
	public int mFillMode;

	public int getFillMode() {
		return mFillMode;
	}

	public static class Builder {
		public RTCRenderParams renderParams = new RTCRenderParams();

		public Builder setFillMode(@RTCRenderFillMode int fillMode) {
			renderParams.mFillMode = fillMode;
			return this;
		}

		public RTCRenderParams build() {
			return renderParams;
		}
	}
}
