/*
 * Half-screen dialog that holds a VolumeSeekBar. Seek bar changes travel through
 * VolumeChangeForwarder and forwardVolumeChange into dispatchVolumeChange, which passes them to
 * the optional volumeListener. currentVolume stores the level, so setCurrentVolume can be called
 * before the view exists, and onCreateView then pushes it into the new seek bar. On dismiss, the
 * dismiss listener is called once and then released.
 */
package accompany.watch;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.ilive.accompanywatchcomponent.VolumeSeekBar;
import com.tencent.ilive.accompanywatchcomponentinterface.VolumeChangeListener;

import e.n.e.dialog.HalfScreenDialogFragment;
import app.report.bind.ViewBinder;

public class VolumeDialogFragment extends HalfScreenDialogFragment {

    public View rootView;
    public VolumeSeekBar volumeSeekBar;
    public VolumeChangeListener volumeListener;
    public DismissListener dismissListener;

    /**
     * Stays 0 until setCurrentVolume is called. It persists on the fragment, so onCreateView
     * reapplies it whenever the view is created.
     */
    public int currentVolume;

    @Override
    public int getThemeStyle() {
        return AccompanyWatchStyles.Actionsheet_Theme;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(AccompanyWatchLayouts.accom_volume_dialog, container, false);

        volumeSeekBar = (VolumeSeekBar) rootView.findViewById(AccompanyWatchIds.volume_bar);
        volumeSeekBar.setVolumeChangeListener(new VolumeChangeForwarder(this));
        // Restores the volume stored by setCurrentVolume, which may have been called before this
        // view existed.
        volumeSeekBar.setCurrentValue(currentVolume);
        ViewBinder.bind(this, rootView);

        return rootView;
    }

    @Override
    public int getHeightOption() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss();
            // Cleared after the call, so a repeated onDismiss does not notify twice and the
            // fragment drops its reference to the listener.
            dismissListener = null;
        }
    }

    public void setCurrentVolume(int volume){
        currentVolume = volume;
        // volumeSeekBar is null before onCreateView, so at that point the value is only stored and
        // gets applied when the view is created.
        if (volumeSeekBar != null) volumeSeekBar.setCurrentValue(volume);
    }

    public void setVolumeChangeListener(VolumeChangeListener listener) {
        this.volumeListener = listener;
    }

    public final void dispatchVolumeChange(int value, VolumeChangeListener.ChangeAction changeAction){
        // A change that arrives while no listener is set is dropped.
        if (this.volumeListener != null) this.volumeListener.onVolumeChanged(value, changeAction);
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismiss();
    }
    /**
     * Static bridge used by VolumeChangeForwarder; it only calls dispatchVolumeChange on the given
     * fragment.
     */
    public static void forwardVolumeChange(VolumeDialogFragment fragment, int value, VolumeChangeListener.ChangeAction changeAction){
        fragment.dispatchVolumeChange(value, changeAction);
    }
}
