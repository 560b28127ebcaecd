package app.sendmessage.data;

import android.widget.LinearLayout;

import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;

import app.binding.SendMessageBinding;
import app.ui.message.DialogMessage;

import common.util.BindingAdapters;

import d.q.q;

 /**
  * Shows a DialogMessage as a snackbar on the send-message layout.
  */
 public final class SendMessageErrorObserver implements q {
     public final SendMessageFragment fragment;

     @Override
     public final void d(Object it) {
         SendMessageFragment fragment = this.fragment;
         DialogMessage dialogMessage = (DialogMessage) it;
         int initialIndex = SendMessageFragment.initialIndex;
         j.n.b.f_2.e(fragment, "this$0");
         Integer messageResId = dialogMessage.messageRes;
         // Both titleRes and messageRes must be non-null, otherwise nothing is shown. Only the
         // message text appears; the title is not used.
         if (!(dialogMessage.titleRes == null || messageResId == null)) {
             // getBinding() must return a SendMessageBinding or this cast fails.
             LinearLayout linearLayout = ((SendMessageBinding) fragment.getBinding()).layoutSendMessageParent;
             j.n.b.f_2.d(linearLayout, "binding.layoutSendMessageParent");
             String string = fragment.getString(messageResId);
             j.n.b.f_2.d(string, "getString(messageResId)");
             BindingAdapters.showSnackbar(fragment, linearLayout, string, null, null, 12);
         }
     }

     public SendMessageErrorObserver(SendMessageFragment fragment) {
         this.fragment = fragment;
     }
 }
