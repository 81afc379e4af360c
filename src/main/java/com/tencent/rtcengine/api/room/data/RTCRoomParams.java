/*
 * Collects room-related settings: stream, user and room ids, user signature, record id, business
 * info, role and scene. A chained Builder writes into one instance, and build() returns that
 * instance.
 */
package com.tencent.rtcengine.api.room.data;

public class RTCRoomParams {

	// Getters
	public String getStreamId() {
		return mStreamId;
	}

	public String getUserId() {
		return mUserId;
	}

	public long getRoomId() {
		return mRoomId;
	}

	public String getUserSig() {
		return mUserSig;
	}

	public String getBussinessInfo() {
		return mBussinessInfo;
	}

	public String getUserDefineRecordId() {
		return mUserDefineRecordId;
	}

	public int getRoleType() {
		return mRoleType;
	}

	public int getScene() {
		return mScene;
	}

	/**
	 * Stream id and user signature start as null, while user id, record id and business info start
	 * as empty strings, so null checks behave differently between them.
	 */
	public String mStreamId;
	public String mUserId = "";
	public long mRoomId = 0;
	public String mUserSig;
	public String mUserDefineRecordId = "";
	public String mBussinessInfo = "";
	public int mRoleType = 0;
	/**
	 * Scene defaults to 1 rather than 0; role type and room id default to 0.
	 */
	public int mScene = 1;

	public static class Builder {
		/**
		 * There is no private constructor, so callers may also create and fill an instance without
		 * Builder.
		 */
		public RTCRoomParams mRoomParam = new RTCRoomParams();

		public Builder setStreamId(String streamId) {
			mRoomParam.mStreamId = streamId;
			return this;
		}

		public Builder setUserId(String userId) {
			mRoomParam.mUserId = userId;
			return this;
		}

		public Builder setUserSig(String userSig) {
			mRoomParam.mUserSig = userSig;
			return this;
		}

		public Builder setUserDefineRecordId(String userDefineRecordId) {
			mRoomParam.mUserDefineRecordId = userDefineRecordId;
			return this;
		}

		public Builder setBussinessInfo(String bussinessInfo) {
			mRoomParam.mBussinessInfo = bussinessInfo;
			return this;
		}

		public Builder setScene(int scene) {
			mRoomParam.mScene = scene;
			return this;
		}

		public Builder setRoleType(int roleType) {
			mRoomParam.mRoleType = roleType;
			return this;
		}

		public Builder setRoomId(long roomId) {
			mRoomParam.mRoomId = roomId;
			return this;
		}

		public RTCRoomParams build() {
			return mRoomParam;
		}
	}

}
