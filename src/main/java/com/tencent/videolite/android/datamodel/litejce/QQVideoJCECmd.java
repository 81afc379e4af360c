/*
 * Maps the service's numeric command IDs to named command objects and back, built as a
 * hand-written enum. Each public static instance is created in declaration order, and its
 * constructor stores it in the shared __values array at the index it is given, so the array is
 * fully populated once class initialization finishes. convert(int) and convert(String) scan that
 * array to turn a wire value or a name into its instance, and value() and toString() go the other
 * way. The plain int constants repeat each instance's wire value as compile-time ints, which can
 * be used where an object cannot, such as switch case labels.
 */
package com.tencent.videolite.android.datamodel.litejce;

import java.io.Serializable;

public final class QQVideoJCECmd
        implements Serializable {
    /**
     * Each of these equals the value passed to the instance of the same name below; for example,
     * _Search and Search both carry 65097. If one changes, the other must change with it, or a
     * switch on the int will no longer agree with what convert returns.
     */
    public static final int _StGuidGet = 57728;
    public static final int _ChannelList = 65070;
    public static final int _FeedList = 65094;
    public static final int _Search = 65097;
    public static final int _SearchSmart = 65098;
    public static final int _VideoDetails = 65160;
    public static final int _DetailVideoList = 65161;
    public static final int _DetailCoverList = 65162;
    public static final int _SecondaryFeedList = 65231;
    public static final int _GetCloudBucketConfig = 63482;
    public static final int _NewRefreshToken = 59987;
    public static final int _NewLogin = 59986;
    public static final int _NewLogout = 59988;
    public static final int _VipUserInfo = 59567;
    public static final int _AppUpdate = 60214;
    public static final int _WatchRecordListV1 = 23733;
    public static final int _WatchRecordUploadV1 = 23734;
    public static final int _WatchRecordPostersV1 = 23736;
    public static final int _GetVideoPayInfo = 59568;
    public static final int _GetTicketList = 59571;
    public static final int _TicketTrade = 59572;
    public static final int _CheckBindAccount = 60243;
    public static final int _VipActivityConfig = 60748;
    public static final int _AiSeeRsaEncrypt = 23875;
    public static final int _PriceCloud = 59569;
    public static final int _SearchRank = 23963;
    public static final int _VideoList = 23964;
    public static final int _FastSearch = 23968;
    public static final int _CheckDownloadCopyright = 59985;
    public static final int _GetCacheList = 24002;
    public static final int _AccountPlayPermission = 24194;
    public static final int _OneWeekSignUp = 24369;
    public static final int _WatchRecordDeleteV1 = 23735;
    public static final int _ShareItemDetail = 24495;
    public static final int _CommonConfig = 60406;
    public static final int _AppNewInstallConfig = 24763;
    public static final int _VideoConfig = 24769;
    public static final int _BindInvitationCode = 24854;
    public static final int _CheckInvitationCode = 24853;
    public static final int _IndexSearchActivities = 24852;
    public static final int _HomeActivitiesHadShown = 24851;
    public static final int _HomeActivities = 24850;
    public static final int _PriceCloudV2 = 24161;
    public static final int _ShortVideoFeedList = 24945;
    public static final int _QQOpenIdConvert = 24948;
    public static final int _File = 65396;
    public static final int _UserInterest = 25292;
    public static final int _NewGetVideoPayInfo = 24190;
    public static final int _VipActivityQualification = 25290;
    public static final int _VipActivityClipboard = 25325;
    public static final int _ShareSuccessResult = 25362;
    public static final int _ShortVideoLike = 25370;
    public static final int _UserCenterActivities = 25375;
    public static final int _GetVideoCollectionList = 25445;
    public static final int _CollectVideo = 25446;
    public static final int _SetCommonSwitch = 25296;
    public static final int _GetCommonSwitch = 25297;
    public static final int _Follow = 62377;
    public static final int _CheckAccountUnregisterStatus = 25381;
    public static final int _AccountRepealCancel = 25451;
    // must be initialized before the instances below, whose constructors register themselves here
    public static QQVideoJCECmd[] __values = new QQVideoJCECmd[60];
    /**
     * The first argument is the slot in __values and sets the order convert searches in; it has
     * nothing to do with the wire value. StGuidGet sits in slot 0 even though 57728 is not the
     * smallest value.
     */
    public static final QQVideoJCECmd StGuidGet = new QQVideoJCECmd(0, 57728, "StGuidGet");
    public static final QQVideoJCECmd ChannelList = new QQVideoJCECmd(1, 65070, "ChannelList");
    public static final QQVideoJCECmd FeedList = new QQVideoJCECmd(2, 65094, "FeedList");
    public static final QQVideoJCECmd Search = new QQVideoJCECmd(3, 65097, "Search");
    public static final QQVideoJCECmd SearchSmart = new QQVideoJCECmd(4, 65098, "SearchSmart");
    public static final QQVideoJCECmd VideoDetails = new QQVideoJCECmd(5, 65160, "VideoDetails");
    public static final QQVideoJCECmd DetailVideoList = new QQVideoJCECmd(6, 65161, "DetailVideoList");
    public static final QQVideoJCECmd DetailCoverList = new QQVideoJCECmd(7, 65162, "DetailCoverList");
    public static final QQVideoJCECmd SecondaryFeedList = new QQVideoJCECmd(8, 65231, "SecondaryFeedList");
    public static final QQVideoJCECmd GetCloudBucketConfig = new QQVideoJCECmd(9, 63482, "GetCloudBucketConfig");
    public static final QQVideoJCECmd NewRefreshToken = new QQVideoJCECmd(10, 59987, "NewRefreshToken");
    public static final QQVideoJCECmd NewLogin = new QQVideoJCECmd(11, 59986, "NewLogin");
    public static final QQVideoJCECmd NewLogout = new QQVideoJCECmd(12, 59988, "NewLogout");
    public static final QQVideoJCECmd VipUserInfo = new QQVideoJCECmd(13, 59567, "VipUserInfo");
    public static final QQVideoJCECmd AppUpdate = new QQVideoJCECmd(14, 60214, "AppUpdate");
    public static final QQVideoJCECmd WatchRecordListV1 = new QQVideoJCECmd(15, 23733, "WatchRecordListV1");
    public static final QQVideoJCECmd WatchRecordUploadV1 = new QQVideoJCECmd(16, 23734, "WatchRecordUploadV1");
    public static final QQVideoJCECmd WatchRecordPostersV1 = new QQVideoJCECmd(17, 23736, "WatchRecordPostersV1");
    public static final QQVideoJCECmd GetVideoPayInfo = new QQVideoJCECmd(18, 59568, "GetVideoPayInfo");
    public static final QQVideoJCECmd GetTicketList = new QQVideoJCECmd(19, 59571, "GetTicketList");
    public static final QQVideoJCECmd TicketTrade = new QQVideoJCECmd(20, 59572, "TicketTrade");
    public static final QQVideoJCECmd CheckBindAccount = new QQVideoJCECmd(21, 60243, "CheckBindAccount");
    public static final QQVideoJCECmd VipActivityConfig = new QQVideoJCECmd(22, 60748, "VipActivityConfig");
    public static final QQVideoJCECmd AiSeeRsaEncrypt = new QQVideoJCECmd(23, 23875, "AiSeeRsaEncrypt");
    public static final QQVideoJCECmd PriceCloud = new QQVideoJCECmd(24, 59569, "PriceCloud");
    public static final QQVideoJCECmd SearchRank = new QQVideoJCECmd(25, 23963, "SearchRank");
    public static final QQVideoJCECmd VideoList = new QQVideoJCECmd(26, 23964, "VideoList");
    public static final QQVideoJCECmd FastSearch = new QQVideoJCECmd(27, 23968, "FastSearch");
    public static final QQVideoJCECmd CheckDownloadCopyright = new QQVideoJCECmd(28, 59985, "CheckDownloadCopyright");
    public static final QQVideoJCECmd GetCacheList = new QQVideoJCECmd(29, 24002, "GetCacheList");
    public static final QQVideoJCECmd AccountPlayPermission = new QQVideoJCECmd(30, 24194, "AccountPlayPermission");
    public static final QQVideoJCECmd OneWeekSignUp = new QQVideoJCECmd(31, 24369, "OneWeekSignUp");
    public static final QQVideoJCECmd WatchRecordDeleteV1 = new QQVideoJCECmd(32, 23735, "WatchRecordDeleteV1");
    public static final QQVideoJCECmd ShareItemDetail = new QQVideoJCECmd(33, 24495, "ShareItemDetail");
    public static final QQVideoJCECmd CommonConfig = new QQVideoJCECmd(34, 60406, "CommonConfig");
    public static final QQVideoJCECmd AppNewInstallConfig = new QQVideoJCECmd(35, 24763, "AppNewInstallConfig");
    public static final QQVideoJCECmd VideoConfig = new QQVideoJCECmd(36, 24769, "VideoConfig");
    public static final QQVideoJCECmd BindInvitationCode = new QQVideoJCECmd(37, 24854, "BindInvitationCode");
    public static final QQVideoJCECmd CheckInvitationCode = new QQVideoJCECmd(38, 24853, "CheckInvitationCode");
    public static final QQVideoJCECmd IndexSearchActivities = new QQVideoJCECmd(39, 24852, "IndexSearchActivities");
    public static final QQVideoJCECmd HomeActivitiesHadShown = new QQVideoJCECmd(40, 24851, "HomeActivitiesHadShown");
    public static final QQVideoJCECmd HomeActivities = new QQVideoJCECmd(41, 24850, "HomeActivities");
    public static final QQVideoJCECmd PriceCloudV2 = new QQVideoJCECmd(42, 24161, "PriceCloudV2");
    public static final QQVideoJCECmd ShortVideoFeedList = new QQVideoJCECmd(43, 24945, "ShortVideoFeedList");
    public static final QQVideoJCECmd QQOpenIdConvert = new QQVideoJCECmd(44, 24948, "QQOpenIdConvert");
    public static final QQVideoJCECmd File = new QQVideoJCECmd(45, 65396, "File");
    public static final QQVideoJCECmd UserInterest = new QQVideoJCECmd(46, 25292, "UserInterest");
    public static final QQVideoJCECmd NewGetVideoPayInfo = new QQVideoJCECmd(47, 24190, "NewGetVideoPayInfo");
    public static final QQVideoJCECmd VipActivityQualification = new QQVideoJCECmd(48, 25290, "VipActivityQualification");
    public static final QQVideoJCECmd VipActivityClipboard = new QQVideoJCECmd(49, 25325, "VipActivityClipboard");
    public static final QQVideoJCECmd ShareSuccessResult = new QQVideoJCECmd(50, 25362, "ShareSuccessResult");
    public static final QQVideoJCECmd ShortVideoLike = new QQVideoJCECmd(51, 25370, "ShortVideoLike");
    public static final QQVideoJCECmd UserCenterActivities = new QQVideoJCECmd(52, 25375, "UserCenterActivities");
    public static final QQVideoJCECmd GetVideoCollectionList = new QQVideoJCECmd(53, 25445, "GetVideoCollectionList");
    public static final QQVideoJCECmd CollectVideo = new QQVideoJCECmd(54, 25446, "CollectVideo");
    public static final QQVideoJCECmd SetCommonSwitch = new QQVideoJCECmd(55, 25296, "SetCommonSwitch");
    public static final QQVideoJCECmd GetCommonSwitch = new QQVideoJCECmd(56, 25297, "GetCommonSwitch");
    public static final QQVideoJCECmd Follow = new QQVideoJCECmd(57, 62377, "Follow");
    public static final QQVideoJCECmd CheckAccountUnregisterStatus = new QQVideoJCECmd(58, 25381, "CheckAccountUnregisterStatus");
    public static final QQVideoJCECmd AccountRepealCancel = new QQVideoJCECmd(59, 25451, "AccountRepealCancel");
    /**
     * The numeric command ID; value() returns it and convert(int) matches against it.
     */
    public int __value;
    /**
     * The command name; toString() returns it and convert(String) matches against it.
     */
    public String __T;

    /**
     * Registers the new instance in the given slot. A repeated index would replace the earlier
     * instance there, and convert could no longer find that earlier instance.
     */
    public QQVideoJCECmd(int index, int value, String name) {
        this.__T = new String();

        this.__T = name;
        this.__value = value;
        __values[index] = this;
    }

    /**
     * Linear search over all 60 slots in index order, returning the first instance whose value
     * matches. For example, convert(65097) checks slots 0 through 3 and returns Search.
     */
    public static QQVideoJCECmd convert(int value) {
        for (int i = 0; i < __values.length; i++) {
            if (__values[i].value() == value) {
                return __values[i];
            }
        }
        // No registered command has this value, for example convert(0), so the caller gets null
        // and must handle it.
        return null;
    }

    /**
     * Matches by exact, case-sensitive name through String.equals. convert("Search") returns
     * Search, while convert("search") or a null name finds no match and returns null.
     */
    public static QQVideoJCECmd convert(String name) {
        for (int i = 0; i < __values.length; i++) {
            // toString() returns the name given at construction, and each name here is spelled the
            // same as its field.
            if (__values[i].toString().equals(name)) {
                return __values[i];
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.__T;
    }

    /**
     * Returns the wire value, for example 65094 for FeedList, the same number as the _FeedList
     * constant.
     */
    public int value() {
        return this.__value;
    }
}
