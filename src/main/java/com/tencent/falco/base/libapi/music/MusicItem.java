package com.tencent.falco.base.libapi.music;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One song of the accompaniment list, as the web song picker and the music CGI describe it in
 * JSON. Two items are equal when they have the same song id.
 */
public class MusicItem {
    public String songId = "";
    public String mId = "";
    public String songName = "";
    public String singerName = "";
    public String originalUrl = "";
    public String accompanyUrl = "";
    public String songLyric = "";

    /**
     * Missing keys leave their field empty; a null object gives an empty item.
     */
    public static MusicItem parse(JSONObject json) {
        MusicItem item = new MusicItem();
        if (json == null) {
            return item;
        }
        item.songId = json.optString("song_id");
        item.mId = json.optString("mid");
        item.songName = json.optString("song_name");
        item.singerName = json.optString("singer_name");
        item.originalUrl = json.optString("original_url");
        item.accompanyUrl = json.optString("accompany_url");
        item.songLyric = json.optString("song_lyric");
        return item;
    }

    /**
     * Text that is not a JSON object gives an empty item.
     */
    public static MusicItem parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return new MusicItem();
        }
        try {
            return parse(new JSONObject(json));
        } catch (JSONException e) {
            return new MusicItem();
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("song_id", songId);
            json.put("mid", mId);
            json.put("song_name", songName);
            json.put("singer_name", singerName);
            json.put("original_url", originalUrl);
            json.put("accompany_url", accompanyUrl);
            json.put("song_lyric", songLyric);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(songId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MusicItem)) {
            return false;
        }
        return TextUtils.equals(songId, ((MusicItem) o).songId);
    }

    @Override
    public int hashCode() {
        return songId == null ? 0 : songId.hashCode();
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
