/*
 * Base for AsyncTasks that run load in the background and store its result or exception in fields.
 * On the main thread it then calls one of onSuccess or onError, followed by onFinish.
 */
package app.bitmap.loader;

import android.os.AsyncTask;

public abstract class LoadTask<T> extends AsyncTask<Void, Integer, T> {

    public T getResult;

    public Exception error;

    @Override
    public T doInBackground(Void... p) {
        try {
            getResult = load();
            error = null;
        } catch (Exception e) {
            getResult = null;
            error = e;
        }

        return this.getResult();
    }

    public abstract T load() throws Exception;

    public T getResult() {
        return getResult;
    }

    public void onSuccess(T result) {
    }

    public void onError(Exception e) {

    }

    public void onFinish() {

    }


    @Override
    public void onPostExecute(T result) {
        try {
            if (error == null) {
                onSuccess(result);
            } else {
                onError(error);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            onFinish();
        }

    }

}
