// Stand-in for the outside karaoke decoding SDK (com.tencent.karaoke.decodesdk), written from its
// callers: what a decoder found out about an M4A file.
package com.tencent.karaoke.decodesdk;

public class M4AInformation {
    private String album = "";
    private String artist = "";
    private String date = "";
    private String title = "";
    private String writer = "";
    private int channels;
    private int duration;
    private long numSamples;
    private long sampleRate;

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public int getChannels() {
        return channels;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    /** Length in milliseconds. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int ms) {
        this.duration = ms;
    }

    public long getNumSamples() {
        return numSamples;
    }

    public void setNumSamples(long n) {
        this.numSamples = n;
    }

    public long getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(long rate) {
        this.sampleRate = rate;
    }
}
