/*
 * Shows a DialogMessage as a snackbar on the send-message layout, but only when both titleRes and
 * messageRes are set, and the title itself is never displayed.
 */
package app.sendmessage.data;

import android.widget.LinearLayout;

import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;

import app.ui.message.DialogMessage;

import app.common.adapters.BindingAdapters;

import androidx.lifecycle.Observer;

 public final class SendMessageResultObserver implements Observer<DialogMessage> {
     public final SendMessageFragment fragment;

     @Override
     public final void onChanged(DialogMessage dialogMessage) {
         SendMessageFragment fragment = this.fragment;
         Integer messageResId = dialogMessage.messageRes;
         // A null value for either id suppresses the snackbar entirely, so a message with only
         // messageRes shows nothing.
         if (!(dialogMessage.titleRes == null || messageResId == null)) {
             LinearLayout linearLayout = fragment.getBinding().layoutSendMessageParent;
             String string = fragment.getString(messageResId);
             BindingAdapters.showSnackbar(fragment, linearLayout, string, null, null);
         }
     }

     public SendMessageResultObserver(SendMessageFragment fragment) {
         this.fragment = fragment;
     }
 }
