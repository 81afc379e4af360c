package com.tencent.videolite.android.datamodel.model;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolite.android.datamodel.litejce.Impression;
import com.tencent.videolite.android.datamodel.litejce.ShareItem;

public class VideoBean {
    /**
     * The fields are public as well as wrapped by accessors, so writing to them directly bypasses
     * the null checks in the setters.
     */
    public String mVid = "";
    public String mCid = "";
    public String mLid = "";
    public String mPlayKey = "";
    public Impression mImpression;
    public boolean mUseHistory = true;//在进入视频详情页时是否用 视频上报过的历史记录
    public String mHistoryVid = "";//存储播放历史记录时，使用的vid
    public Action mComplaintAction;//举报

    public int mPayStatus;
    public int mCidPayStatus;
    public String mExpansion = "";
    public String mTitle = "";
    /**
     * Defaults to true, so history is stored unless a caller turns it off.
     */
    public boolean mShouldStoreHistory = true;
    public ShareItem mShareItem;
    public long mSkipStart;
    public int mDownloadCopyright;
    public String mSpeed;

    public String getVid() {
        return mVid;
    }

    /**
     * A null vid leaves the current value in place. For example, after setVid("a1"), a later
     * setVid(null) still leaves "a1".
     */
    public void setVid(String vid) {
        if (vid != null) {
            mVid = vid;
        }
    }

    public String getCid() {
        return mCid;
    }

    public void setCid(String cid) {
        if (cid != null) {
            mCid = cid;
        }
    }

    public String getLid() {
        return mLid;
    }

    public void setLid(String lid) {
        if (lid != null) {
            mLid = lid;
        }
    }

    public String getPlayKey() {
        return mPlayKey;
    }

    public void setPlayKey(String playKey) {
        if (playKey != null) {
            mPlayKey = playKey;
        }
    }

    public String getHistoryVid() {
        return mHistoryVid;
    }

    /**
     * Unlike setVid, this stores null as given, so getHistoryVid can return null after such a
     * call.
     */
    public void setHistoryVid(String historyVid) {
        mHistoryVid = historyVid;
    }

    public Impression getImpression() {
        return mImpression;
    }

    public void setImpression(Impression impression) {
        mImpression = impression;
    }

    public boolean isUseHistory() {
        return mUseHistory;
    }

    public void setUseHistory(boolean useHistory) {
        mUseHistory = useHistory;
    }

    public Action getComplaintAction() {
        return mComplaintAction;
    }

    public void setComplaintAction(Action complaintAction) {
        mComplaintAction = complaintAction;
    }

    public int getPayStatus() {
        return mPayStatus;
    }

    public void setPayStatus(int payStatus) {
        mPayStatus = payStatus;
    }

    public int getCidPayStatus() {
        return mCidPayStatus;
    }

    public void setCidPayStatus(int cidPayStatus) {
        mCidPayStatus = cidPayStatus;
    }

    public String getExpansion() {
        return mExpansion;
    }

    /**
     * Stores null as given, even though the field starts as "".
     */
    public void setExpansion(String expansion) {
        mExpansion = expansion;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        if (title != null) {
            mTitle = title;
        }
    }

    public boolean isShouldStoreHistory() {
        return mShouldStoreHistory;
    }

    public void setShouldStoreHistory(boolean storeHistory) {
        mShouldStoreHistory = storeHistory;
    }

    public ShareItem getShareItem() {
        return mShareItem;
    }

    public void setShareItem(ShareItem shareData) {
        mShareItem = shareData;
    }

    public long getSkipStart() {
        return mSkipStart;
    }

    public void setSkipStart(long skipStart) {
        mSkipStart = skipStart;
    }

    public int getDownloadCopyright() {
        return mDownloadCopyright;
    }

    public void setDownloadCopyright(int downloadCopyright) {
        mDownloadCopyright = downloadCopyright;
    }


    public String getSpeed() {
        return mSpeed;
    }

    /**
     * mSpeed has no default and no null check, so getSpeed returns null until it is set.
     */
    public void setSpeed(String speed) {
        this.mSpeed = speed;
    }


    @NonNull
    @Override
    public String toString() {
        return "[VideoBean : vid=" + mVid + ", playKey=" + mPlayKey + ", cid=" + mCid + ", lid=" + mLid + ", payType="
                + mPayStatus + ", downloadCopyright=" + mDownloadCopyright + "]";
    }
}
