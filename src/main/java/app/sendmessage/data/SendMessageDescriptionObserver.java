package app.sendmessage.data;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import cz.anywhere.radiospin.R;

import d.q.q;

/**
 * Switches the subtitle and send-button texts between the valid and the default description
 * wording.
 */
public final class SendMessageDescriptionObserver implements q {
    public final SendMessageVM vm;

    @Override
    public final void d(Object it) {
        SendMessageVM vm = this.vm;
        Boolean bool = (Boolean) it;
        j.n.b.f_2.e(vm, "this$0");
        j.n.b.f_2.d(bool, "it");
        // True selects the *_description_valid strings; false selects the plain *_description
        // ones.
        if (bool.booleanValue()) {
            vm.subtitleRes.k(Integer.valueOf(R.string.sendmsgscreen_sub_description_valid));
            vm.sendButtonRes.k(Integer.valueOf(R.string.sendmsgscreen_btn_send_msg_description_valid));
            return;
        }
        vm.subtitleRes.k(Integer.valueOf(R.string.sendmsgscreen_sub_description));
        vm.sendButtonRes.k(Integer.valueOf(R.string.sendmsgscreen_btn_send_msg_description));
    }

    public SendMessageDescriptionObserver(SendMessageVM vm) {
        this.vm = vm;
    }
}
