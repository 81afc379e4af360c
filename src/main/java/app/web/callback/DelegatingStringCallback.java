/*
 * Forwards each string result to an inner callback held in a public field; once that field is set
 * to null, results are silently dropped.
 */
package app.web.callback;

import androidx.annotation.NonNull;

public class DelegatingStringCallback implements StringCallback{
    public StringCallback delegate;

    public DelegatingStringCallback(@NonNull StringCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(String result) {

        StringCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onResult(result);
        }
    }
}
