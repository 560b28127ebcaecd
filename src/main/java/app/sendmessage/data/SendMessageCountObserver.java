/*
 * Mirrors an Integer count into the view model: any positive count marks it busy, and a count of
 * 29 or more ends recording with false, e.g. 0 gives busy false and 30 gives busy true plus
 * finishRecording(false).
 */
package app.sendmessage.data;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class SendMessageCountObserver implements Observer<Integer> {
    public final SendMessageVM vm;

    @Override
    public final void onChanged(Integer num) {
        SendMessageVM vm = this.vm;
        MutableLiveData<Boolean> isBusy = vm.isBusy();
        isBusy.setValue(Boolean.valueOf(num.intValue() > 0));
        if (num.intValue() >= 29) {
            vm.finishRecording(false);
        }
    }

    public SendMessageCountObserver(SendMessageVM vm) {
        this.vm = vm;
    }
}
