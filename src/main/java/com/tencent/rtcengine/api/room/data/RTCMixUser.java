/*
 * Describes one user's place in a mixed picture: user and room ids, pixel position, size, layer
 * order and input type, all set through Builder.
 */
package com.tencent.rtcengine.api.room.data;

public class RTCMixUser {

	public String getUserId() {
		return mUserId;
	}

	public long getRoomId() {
		return mRoomId;
	}

	/**
	 * Reads mXLocationPixel; the getter and the builder setter both use the short name X.
	 */
	public int getX() {
		return mXLocationPixel;
	}

	public int getY() {
		return mYLocationPixel;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public int getZOrder() {
		return mZOrder;
	}

	public int getInputType() {
		return mInputType;
	}

	public String mUserId;
	public long mRoomId;

	public int mXLocationPixel;
	public int mYLocationPixel;

	public int mWidth;
	public int mHeight;

	public int mZOrder;
	public int mInputType;

	/**
	 * Private, so instances come only from Builder; every field left unset stays 0 or null.
	 */
	private RTCMixUser() {

	}

	public static class Builder {

		/**
		 * Final, so each Builder fills exactly one instance; build() returns that same object
		 * every time, and setters called after build() still change it.
		 */
		public final RTCMixUser mRtcMixUser = new RTCMixUser();

		public Builder setUserId(String userId) {
			mRtcMixUser.mUserId = userId;
			return this;
		}

		public Builder setRoomId(long roomId) {
			mRtcMixUser.mRoomId = roomId;
			return this;
		}

		public Builder setX(int xLocationPixel) {
			mRtcMixUser.mXLocationPixel = xLocationPixel;
			return this;
		}

		public Builder setY(int yLocationPixel) {
			mRtcMixUser.mYLocationPixel = yLocationPixel;
			return this;
		}

		public Builder setWidth(int width) {
			mRtcMixUser.mWidth = width;
			return this;
		}

		public Builder setHeight(int height) {
			mRtcMixUser.mHeight = height;
			return this;
		}

		public Builder setZOrder(int ZOrder) {
			mRtcMixUser.mZOrder = ZOrder;
			return this;
		}

		public Builder setInputType(int inputType) {
			mRtcMixUser.mInputType = inputType;
			return this;
		}

		public RTCMixUser build() {
			return mRtcMixUser;
		}
	}
}
