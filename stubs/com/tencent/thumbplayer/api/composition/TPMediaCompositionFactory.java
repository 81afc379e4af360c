// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.composition;

import java.util.ArrayList;
import java.util.List;

/** Makes compositions, tracks and clips. */
public final class TPMediaCompositionFactory {
    private TPMediaCompositionFactory() {
    }

    public static ITPMediaComposition createMediaComposition() {
        return new Composition();
    }

    public static ITPMediaTrackClip createMediaTrackClip(String path, int mediaType) {
        return new Clip(path, mediaType);
    }

    private static final class Clip implements ITPMediaTrackClip {
        private final String path;
        private final int mediaType;

        Clip(String path, int mediaType) {
            this.path = path;
            this.mediaType = mediaType;
        }

        @Override
        public String getFilePath() {
            return path;
        }

        @Override
        public int getMediaType() {
            return mediaType;
        }
    }

    private static final class Track implements ITPMediaTrack {
        private final List<ITPMediaTrackClip> clips = new ArrayList<>();

        @Override
        public int addTrackClip(ITPMediaTrackClip clip) {
            clips.add(clip);
            return clips.size() - 1;
        }

        @Override
        public List<ITPMediaTrackClip> getAllTrackClips() {
            return clips;
        }
    }

    private static final class Composition implements ITPMediaComposition {
        private final List<ITPMediaTrack> tracks = new ArrayList<>();

        @Override
        public ITPMediaTrack addAVTrack() {
            Track t = new Track();
            tracks.add(t);
            return t;
        }

        @Override
        public List<ITPMediaTrack> getAllAVTracks() {
            return tracks;
        }

        /** The first clip of the first track is what plays first. */
        @Override
        public String getUrl() {
            for (ITPMediaTrack t : tracks) {
                if (!t.getAllTrackClips().isEmpty()) {
                    return t.getAllTrackClips().get(0).getFilePath();
                }
            }
            return null;
        }
    }
}
