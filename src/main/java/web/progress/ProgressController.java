/*
 * Contract for a progress indicator over a content view: attach it, show or hide it, and pick
 * animated or indeterminate display.
 */
package web.progress;

import android.view.View;

public interface ProgressController {

    public interface ProgressListener {

    }

    void setViewProvider(ProgressListener mViewProvider);

    void attachView(View conentView);

    void show();

    void hide();

    void setAnimated(boolean animated);

    void setIndeterminate(boolean indeterminate);

}
