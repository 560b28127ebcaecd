package app.sendmessage.data;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import kotlin.Triple;

/**
 * Saves the name, email and phone held by RadioMessageSender to SharedPreferences whenever a value
 * arrives. The saved values come from the repository, not from the emitted triple.
 */
public final class SendMessageUserPrefsObserver implements Observer<Triple<String, String, String>> {
    public final RadioMessageSender repository;

    @Override
    public final void onChanged(Triple<String, String, String> it) {
        final RadioMessageSender repo = this.repository;
        Triple triple = (Triple) it;
        if (!TextUtils.isEmpty((CharSequence) triple.getFirst()) && !TextUtils.isEmpty((CharSequence) triple.getSecond())) {
            TextUtils.isEmpty((CharSequence) triple.getThird());
        }
        String str = repo.userName.getValue();
        // A null value is saved as an empty string, so each key is always written.
        if (str == null) {
            str = "";
        }

        // apply() updates memory at once and writes to disk in the background. Each field is a
        // separate edit.
        repo.sharedPreferences.edit().putString("KEY_USER_NAME", str).apply();
        String str2 = repo.userEmail.getValue();
        if (str2 == null) {
            str2 = "";
        }

        repo.sharedPreferences.edit().putString("KEY_USER_EMAIL", str2).apply();
        String str3 = repo.userPhone.getValue();
        if (str3 == null) {
            str3 = "";
        }

        repo.sharedPreferences.edit().putString("KEY_USER_PHONE", str3).apply();
    }

    public SendMessageUserPrefsObserver(RadioMessageSender repository) {
        this.repository = repository;
    }
}
