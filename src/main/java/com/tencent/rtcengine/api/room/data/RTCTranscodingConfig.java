/*
 * Groups the output settings for a mixed stream: video size, bitrate, frame rate and GOP,
 * background, audio format, the list of users to mix, the stream id, and numeric app, biz and mode
 * values. Only Builder can create it. Each setter writes straight into one shared instance, and
 * build() returns that instance, so later setter calls keep changing the object already handed
 * out. Nothing is validated: unset ints stay 0 and unset references stay null.
 */
package com.tencent.rtcengine.api.room.data;

import java.util.ArrayList;

public class RTCTranscodingConfig {

	public int getVideoWidth() {
		return mVideoWidth;
	}

	public int getVideoHeight() {
		return mVideoHeight;
	}

	public int getVideoBitrate() {
		return mVideoBitrate;
	}

	public int getVideoFramerate() {
		return mVideoFramerate;
	}
	
	public int getVideoGOP() {
		return mVideoGOP;
	}

	public int getBackgroundColor() {
		return mBackgroundColor;
	}

	public String getBackgroundImage() {
		return mBackgroundImage;
	}

	public int getAudioSampleRate() {
		return mAudioSampleRate;
	}

	public int getAudioBitrate() {
		return mAudioBitrate;
	}

	public int getAudioChannels() {
		return mAudioChannels;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this config.
	 */
	public ArrayList<RTCMixUser> getMixUsers() {
		return mMixUsers;
	}

	public String getStreamId() {
		return mStreamId;
	}

	public int getAppId() {
		return mAppId;
	}

	public int getBizId() {
		return mBizId;
	}

	public int getMode() {
		return mMode;
	}

	public int mVideoWidth;
	public int mVideoHeight;
	public int mVideoBitrate;
	public int mVideoFramerate;
	public int mVideoGOP;

	public int mBackgroundColor;
	public String mBackgroundImage;

	public int mAudioSampleRate;
	public int mAudioBitrate;
	public int mAudioChannels;

	/**
	 * Stays null until setMixUsers is called; build() does not supply an empty list.
	 */
	public ArrayList<RTCMixUser> mMixUsers;

	public String mStreamId;

	public int mAppId;
	public int mBizId;
	public int mMode;

	/**
	 * Private, so Builder is the only way to obtain an instance.
	 */
	private RTCTranscodingConfig() {

	}

	public static class Builder {

		public final RTCTranscodingConfig mTranscodingConfig = new RTCTranscodingConfig();

		public Builder setVideoWidth(int videoWidth) {
			mTranscodingConfig.mVideoWidth = videoWidth;
			return this;
		}

		public Builder setVideoHeight(int videoHeight) {
			mTranscodingConfig.mVideoHeight = videoHeight;
			return this;
		}

		public Builder setVideoBitrate(int videoBitrate) {
			mTranscodingConfig.mVideoBitrate = videoBitrate;
			return this;
		}

		public Builder setVideoGOP(int videoGop) {
			mTranscodingConfig.mVideoGOP = videoGop;
			return this;
		}
		
		public Builder setVideoFramerate(int videoFramerate) {
			mTranscodingConfig.mVideoFramerate = videoFramerate;
			return this;
		}

		public Builder setBackgroundColor(int backgroundColor) {
			mTranscodingConfig.mBackgroundColor = backgroundColor;
			return this;
		}

		public Builder setBackgroundImage(String backgroundImage) {
			mTranscodingConfig.mBackgroundImage = backgroundImage;
			return this;
		}

		public Builder setAudioSampleRate(int audioSampleRate) {
			mTranscodingConfig.mAudioSampleRate = audioSampleRate;
			return this;
		}

		public Builder setAudioBitrate(int audioBitrate) {
			mTranscodingConfig.mAudioBitrate = audioBitrate;
			return this;
		}

		public Builder setAudioChannels(int audioChannels) {
			mTranscodingConfig.mAudioChannels = audioChannels;
			return this;
		}

		/**
		 * Keeps the caller's list by reference without copying. Adding or removing RTCMixUser
		 * entries afterwards changes the config, and null is accepted.
		 */
		public Builder setMixUsers(ArrayList<RTCMixUser> mixUser) {
			mTranscodingConfig.mMixUsers = mixUser;
			return this;
		}

		public Builder setStreamId(String streamId) {
			mTranscodingConfig.mStreamId = streamId;
			return this;
		}

		public Builder setAppId(int appId) {
			mTranscodingConfig.mAppId = appId;
			return this;
		}

		public Builder setBizId(int bizId) {
			mTranscodingConfig.mBizId = bizId;
			return this;
		}

		public Builder setMode(int mode) {
			mTranscodingConfig.mMode = mode;
			return this;
		}

		/**
		 * Performs no checks. For example, a config with only setVideoWidth(640) called comes back
		 * with height, bitrates and frame rate all 0.
		 */
		public RTCTranscodingConfig build() {
			return mTranscodingConfig;
		}

	}

}
