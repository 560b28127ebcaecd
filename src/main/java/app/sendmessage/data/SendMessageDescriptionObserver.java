/*
 * Chooses the subtitle and send-button text resources from a Boolean: true selects the two
 * description_valid strings, and false the plain description strings.
 */
package app.sendmessage.data;

import com.gallaria.ui.fragment.sendmessage.SendMessageVM;

import cz.anywhere.radiospin.R;

import androidx.lifecycle.Observer;

public final class SendMessageDescriptionObserver implements Observer<Boolean> {
    public final SendMessageVM vm;

    @Override
    public final void onChanged(Boolean bool) {
        SendMessageVM vm = this.vm;
        // Unboxing a null Boolean throws, so the observed value must be non-null.
        if (bool.booleanValue()) {
            vm.getSubtitleRes().setValue(Integer.valueOf(R.string.sendmsgscreen_sub_description_valid));
            vm.getSendButtonRes().setValue(Integer.valueOf(R.string.sendmsgscreen_btn_send_msg_description_valid));
            // Returns early so the fallback assignments below do not overwrite the valid-state
            // strings.
            return;
        }
        vm.getSubtitleRes().setValue(Integer.valueOf(R.string.sendmsgscreen_sub_description));
        vm.getSendButtonRes().setValue(Integer.valueOf(R.string.sendmsgscreen_btn_send_msg_description));
    }

    public SendMessageDescriptionObserver(SendMessageVM vm) {
        this.vm = vm;
    }
}
