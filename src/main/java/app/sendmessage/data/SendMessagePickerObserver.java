/*
 * Starts image acquisition for each emitted ImageSourceState, using the imageSource enum's ordinal
 * to choose between the fragment's camera path and a system content picker.
 */
package app.sendmessage.data;

import android.content.Intent;

import com.gallaria.ui.fragment.sendmessage.SendMessageFragment;

import app.sendmessage.image.ImageSourceState;

import androidx.lifecycle.Observer;

public final class SendMessagePickerObserver implements Observer<ImageSourceState> {
    public final SendMessageFragment fragment;

    @Override
    public final void onChanged(ImageSourceState imageSourceState) {
        SendMessageFragment fragment = this.fragment;
        // Branches on the ordinal, so reordering that enum's constants changes which action runs;
        // ordinals other than 0 and 1 do nothing.
        int ordinal = imageSourceState.imageSource.ordinal();
        if (ordinal == 0) {
            fragment.takePicture();
        } else if (ordinal == 1) {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            // The picked result comes back to the fragment's onActivityResult with request code 2.
            int requestCode = 2;
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public SendMessagePickerObserver(SendMessageFragment fragment) {
        this.fragment = fragment;
    }
}
