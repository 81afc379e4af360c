/*
 * Passes SytaToManager results into the view model's sytaToResultLiveData, using postValue so the
 * callback may come from any thread.
 */
package app.sytato.viewmodel;

import app.live.model2.Acceptor;
import app.live.model2.MicShieldConfig;

public class ResultObserver implements Acceptor<MicShieldConfig> {

    public final BaseSytaToViewModel viewModel;

    public ResultObserver(BaseSytaToViewModel viewModel) {this.viewModel = viewModel;}

    @Override
    public void accept(MicShieldConfig config) {
        viewModel.sytaToResultLiveData.postValue(config);
    }
}
