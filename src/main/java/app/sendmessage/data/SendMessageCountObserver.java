package app.sendmessage.data;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import d.q.p;
import d.q.q;

/**
 * isBusy is true for any count above 0. At 29 or more, the recording is finished with argument
 * false.
 */
public final class SendMessageCountObserver implements q {
    public final SendMessageVM vm;

    @Override
    public final void d(Object it) {
        SendMessageVM vm = this.vm;
        Integer num = (Integer) it;
        j.n.b.f_2.e(vm, "this$0");
        p<Boolean> isBusy = vm.isBusy;
        j.n.b.f_2.d(num, "it");
        isBusy.k(Boolean.valueOf(num.intValue() > 0));
        if (num.intValue() >= 29) {
            vm.finishRecording(false);
        }
    }

    public SendMessageCountObserver(SendMessageVM vm) {
        this.vm = vm;
    }
}
