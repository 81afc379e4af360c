/*
 * Holds a user's profile strings and a verified flag, and carries them as a Parcelable.
 * writeToParcel and readFromParcel share one field order, with the flag stored as one byte.
 */
package com.tencent.wnsnetsdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import wns.data.security.UserInfoObjCreator;

public class UserInfoObj implements Parcelable
{
    public static final Creator<UserInfoObj> CREATOR = new UserInfoObjCreator();
    public String nickname;
    public String city;
    public String phone;
    public String country;
    public String avatar;
    public String signature;
    public boolean verified;

    // 重载方法toString,将所有数据转换成一个字符串并返回
    @Deprecated
    public String toString()
    {
        // Joins fields with '#' in an order unlike the parcel order (avatar, phone, city,
        // signature, nickname, country, flag), and a null field prints as "null". For example,
        // all-null strings with verified set give "null#null#null#null#null#null#1".
        String user = "";
        user += avatar + "#";
        user += phone + "#";
        user += city + "#";
        user += signature + "#";
        user += nickname + "#";
        user += country + "#";
        user += (verified ? "1" : "0");
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(nickname);
        parcel.writeString(city);
        parcel.writeString(phone);
        parcel.writeString(country);
        parcel.writeString(avatar);
        parcel.writeString(signature);
        // True is written as 1 and false as 0; readFromParcel reads back in this same order.
        parcel.writeByte(verified ? (byte) 1 : 0);
    }

    public void readFromParcel(Parcel parcel) {
        nickname = parcel.readString();
        city = parcel.readString();
        phone = parcel.readString();
        country = parcel.readString();
        avatar = parcel.readString();
        signature = parcel.readString();
        // Only a byte equal to 1 reads as true; any other value, such as 2, reads as false.
        verified = parcel.readByte() == 1;
    }
}
