/*
 * Shows the component's count-down controller when run. Any exception from show() is printed and
 * logged as a start error instead of escaping the runnable, so the count-down simply does not
 * appear.
 */
package countdown.resources;

import com.tencent.ilive.uicomponent.countdowncomponent.CountDownComponentImpl;

public class CountDownStartRunnable implements Runnable {
    public final CountDownComponentImpl impl;

    public CountDownStartRunnable(CountDownComponentImpl countDownComponentImpl) {
        this.impl = countDownComponentImpl;
    }

    @Override
    public void run() {
        try {
            CountDownComponentImpl.getCountDownController(this.impl).show();
        } catch (Exception e) {
            e.printStackTrace();
            CountDownComponentImpl.getCountDownAdapter(this.impl).getLogger().e("CountDown", "startCountDown error");
        }
    }
}
