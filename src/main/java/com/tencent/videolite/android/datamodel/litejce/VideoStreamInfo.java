/*
 * Moves one video stream's id, parent id, ratio, type, size and attached objects to and from JCE
 * streams on tags 0 to 9. Only vid is required on read, and the other fields fall back when their
 * tag is missing. writeTo always emits the primitives and vid, and emits parentId and the objects
 * only when they are not null. The tag numbers in readFrom and writeTo must stay paired one to
 * one.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VideoStreamInfo extends JceStruct
{
	/**
	 * Static templates shared by all instances. readFrom uses them only to name the struct type
	 * behind tags 5 to 9, so they should hold no real data.
	 */
	public static Action cache_complaintAction = new Action();
	public static ShareItem cache_shareItem = new ShareItem();
	public static LikeInfo cache_likeInfo = new LikeInfo();
	public static TextInfo cache_playCount = new TextInfo();
	public static CollectionInfo cache_collectionInfo = new CollectionInfo();

	public String vid = "";
	public String parentId = "";
	public float streamRatio = 0.0F;
	public long videoType = 0L;
	public long videoFileSize = 0L;
	public Action complaintAction = null;
	public ShareItem shareItem = null;
	public LikeInfo likeInfo = null;
	public TextInfo playCount = null;
	public CollectionInfo collectionInfo = null;

	public VideoStreamInfo()
	{
	}

	public VideoStreamInfo(String vid, String parentId, float streamRatio, long videoType, long videoFileSize, Action complaintAction, ShareItem shareItem, LikeInfo likeInfo, TextInfo playCount, CollectionInfo collectionInfo)
	{
		this.vid = vid;
		this.parentId = parentId;
		this.streamRatio = streamRatio;
		this.videoType = videoType;
		this.videoFileSize = videoFileSize;
		this.complaintAction = complaintAction;
		this.shareItem = shareItem;
		this.likeInfo = likeInfo;
		this.playCount = playCount;
		this.collectionInfo = collectionInfo;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		// The read is required, so a message without tag 0 makes decoding fail instead of leaving
		// vid at its default.
		vid = jceInputStream.readString(0, true);

		parentId = jceInputStream.readString(1, false);

		// The field's current value is passed as the default the stream returns when tag 2 is
		// missing, so a new object keeps 0.0F.
		streamRatio = jceInputStream.read(streamRatio, 2, false);

		videoType = jceInputStream.read(videoType, 3, false);

		videoFileSize = jceInputStream.read(videoFileSize, 4, false);

		complaintAction = (Action) jceInputStream.read(cache_complaintAction, 5, false);

		shareItem = (ShareItem) jceInputStream.read(cache_shareItem, 6, false);

		likeInfo = (LikeInfo) jceInputStream.read(cache_likeInfo, 7, false);

		playCount = (TextInfo) jceInputStream.read(cache_playCount, 8, false);

		collectionInfo = (CollectionInfo) jceInputStream.read(cache_collectionInfo, 9, false);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		// Written with no null guard, matching readFrom, which requires tag 0.
		jceOutputStream.write(vid, 0);
		if (null != parentId)
		{
			jceOutputStream.write(parentId, 1);
		}
		jceOutputStream.write(streamRatio, 2);
		jceOutputStream.write(videoType, 3);
		jceOutputStream.write(videoFileSize, 4);
		if (null != complaintAction)
		{
			jceOutputStream.write(complaintAction, 5);
		}
		if (null != shareItem)
		{
			jceOutputStream.write(shareItem, 6);
		}
		if (null != likeInfo)
		{
			jceOutputStream.write(likeInfo, 7);
		}
		if (null != playCount)
		{
			jceOutputStream.write(playCount, 8);
		}
		if (null != collectionInfo)
		{
			jceOutputStream.write(collectionInfo, 9);
		}
	}

}
