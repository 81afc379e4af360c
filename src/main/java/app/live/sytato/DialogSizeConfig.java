/*
 * Implements VolumeService with empty lifecycle hooks and a getVolume that always returns the
 * fixed value 0.75f.
 */
package app.live.sytato;

import android.content.Context;

import room.service2.VolumeService;

public class DialogSizeConfig implements VolumeService {


    @Override
    public void onCreate(Context context) {

    }

    @Override
    public float getVolume() {
        return 0.75f;
    }


    @Override
    public void onDestroy() {

    }
}
