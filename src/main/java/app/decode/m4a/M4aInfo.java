/*
 * A plain mutable holder: the fields are public and the setters store values unchecked and
 * unconverted.
 */
package app.decode.m4a;

/**
 * Tags and stream figures of a decoded m4a file (duration in milliseconds).
 */
public class M4aInfo {
    /**
     * Each tag string stays null until its setter runs, since nothing here gives a default.
     */
    public String album;
    public String artist;
    /**
     * Numeric fields start at 0, so a 0 may mean the decoder never set the value rather than a
     * real reading.
     */
    public int channels;
    public String date;
    public long duration;
    public long numSamples;
    public long sampleRate;
    public String title;
    public String writer;

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setChannels(int channels) {
        this.channels = channels;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNumSamples(long numSamples) {
        this.numSamples = numSamples;
    }

    public void setSampleRate(long sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }
}
