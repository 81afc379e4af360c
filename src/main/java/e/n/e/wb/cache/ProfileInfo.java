/*
 * Holds public profile-style fields that are read and written directly. The constructor gives
 * every instance a non-null empty children list and its own Timestamps. clone copies the fields
 * one by one into a new instance. The children list becomes a new ArrayList, so adding or removing
 * children on one copy leaves the other unchanged. However, the child objects, timestamps and
 * nickname are shared between the two copies.
 */
package e.n.e.wb.cache;

import java.util.ArrayList;
import java.util.List;

import app.live.api.sdk.message.MessageExtInfo;

/**
 * Mutable holder of one luxury gift to display, filled by LuxuryGiftModule from the gift message or
 * the luxury animation event. Every field is public and is read or written directly.
 */
public class ProfileInfo {
    public Timestamps timestamps;
    public String description;
    public String signature;
    public long country;
    public String tag;
    public String city;
    public String province;
    public long coverUrl;
    public String avatarUrl;
    public String badgeUrl;
    public MessageExtInfo nickname;
    public int source;
    public String userId;
    public String createTime;
    public String updateTime;
    public long expireTime;
    public long fansCount;
    public long type;
    public long gender;
    public int age;
    public int level;
    public int rank;
    public String status;
    public List<ProfileInfo> children;

    public ProfileInfo() {

        // Both are created here so that callers can add children or set timestamps without a null
        // check.
        children = new ArrayList<>();
        timestamps = new Timestamps();
    }

    // description is not copied
    @Override
    public ProfileInfo clone() {
        // Overrides Object.clone without calling super.clone, so Cloneable is not needed and
        // nothing is thrown. Because the copy starts as new ProfileInfo(), any field not copied
        // below keeps its constructor value.
        ProfileInfo profileInfo = new ProfileInfo();
        profileInfo.type = this.type;
        profileInfo.userId = this.userId;
        profileInfo.createTime = this.createTime;
        profileInfo.province = this.province;
        profileInfo.city = this.city;
        profileInfo.avatarUrl= this.avatarUrl;
        profileInfo.fansCount = this.fansCount;
        profileInfo.signature = this.signature;
        profileInfo.updateTime = this.updateTime;
        profileInfo.expireTime = this.expireTime;
        profileInfo.level = this.level;
        profileInfo.status = this.status;
        profileInfo.gender = this.gender;
        profileInfo.country = this.country;
        profileInfo.age = this.age;
        profileInfo.rank = this.rank;
        profileInfo.tag = this.tag;
        // The same Timestamps object is shared, so setting startMs through the clone also changes
        // the original.
        profileInfo.timestamps = this.timestamps;
        profileInfo.badgeUrl = this.badgeUrl;
        profileInfo.coverUrl = this.coverUrl;
        profileInfo.nickname = this.nickname;

        if (this.children != null) {
            // This is a shallow copy: the new list holds the same ProfileInfo children. When
            // this.children is null, the clone keeps the empty list from its own constructor
            // instead of null.
            profileInfo.children = new ArrayList<>(this.children);
        }
        profileInfo.source = this.source;

        return profileInfo;
    }

}
