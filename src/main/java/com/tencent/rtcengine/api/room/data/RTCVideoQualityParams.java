/*
 * Holds video quality settings: resolution and its mode, frame rate, target and minimum bitrate,
 * and whether resolution may be adjusted. Values go in through Builder or directly into the public
 * fields.
 */
package com.tencent.rtcengine.api.room.data;

public class RTCVideoQualityParams {
	public int getVideoResolution() {
		return mVideoResolution;
	}

	public int getVideoResolutionMode() {
		return mVideoResolutionMode;
	}

	public int getVideoFps() {
		return mVideoFps;
	}

	public int getVideoBitRate() {
		return mVideoBitRate;
	}

	public int getMinVideoBitRate() {
		return mMinVideoBitRate;
	}

	public boolean isEnableAdjustRes() {
		return mEnableAdjustRes;
	}

	/**
	 * The resolution value is stored as given. The mode below starts at 1, while the other ints
	 * start at 0.
	 */
	public int mVideoResolution;
	// 视频分辨率方向模式
	public int mVideoResolutionMode = 1;

	public int mVideoFps;

	public int mVideoBitRate;
	/**
	 * Nothing checks that the minimum stays below mVideoBitRate; both are stored unchanged.
	 */
	public int mMinVideoBitRate;
	public boolean mEnableAdjustRes = false;

	public static class Builder {
		public RTCVideoQualityParams videoQuality = new RTCVideoQualityParams();

		public Builder setVideoResolution(int videoResolution) {
			videoQuality.mVideoResolution = videoResolution;
			return this;
		}

		public Builder setVideoResolutionMode(int videoResolutionMode) {
			videoQuality.mVideoResolutionMode = videoResolutionMode;
			return this;
		}

		public Builder setVideoFps(int videoFps) {
			videoQuality.mVideoFps = videoFps;
			return this;
		}

		public Builder setVideoBitRate(int videoBitRate) {
			videoQuality.mVideoBitRate = videoBitRate;
			return this;
		}

		public Builder setMinVideoBitRate(int minVideoBitRate) {
			videoQuality.mMinVideoBitRate = minVideoBitRate;
			return this;
		}

		public Builder setEnableAdjustRes(boolean enableAdjustRes) {
			videoQuality.mEnableAdjustRes = enableAdjustRes;
			return this;
		}

		/**
		 * Returns the instance Builder has been filling, not a copy.
		 */
		public RTCVideoQualityParams build() {
			return videoQuality;
		}
	}
}
