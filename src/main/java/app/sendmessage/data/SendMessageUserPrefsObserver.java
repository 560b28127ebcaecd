/*
 * Persists the repository's current name, e-mail and phone to SharedPreferences each time the
 * observed Triple changes, ignoring the Triple's own values and re-reading the repository's
 * LiveData instead.
 */
package app.sendmessage.data;

import androidx.lifecycle.Observer;

import kotlin.Triple;

public final class SendMessageUserPrefsObserver implements Observer<Triple<String, String, String>> {
    public final RadioMessageSender repository;

    @Override
    public final void onChanged(Triple<String, String, String> it) {
        final RadioMessageSender repo = this.repository;
        String userName = repo.userName.getValue();
        // Null becomes an empty string, so each key is always written with a non-null value.
        if (userName == null) {
            userName = "";
        }

        // Each value gets its own edit().apply(), which writes asynchronously, so the three keys
        // are saved as separate commits.
        repo.sharedPreferences.edit().putString("KEY_USER_NAME", userName).apply();
        String userEmail = repo.userEmail.getValue();
        if (userEmail == null) {
            userEmail = "";
        }

        repo.sharedPreferences.edit().putString("KEY_USER_EMAIL", userEmail).apply();
        String userPhone = repo.userPhone.getValue();
        if (userPhone == null) {
            userPhone = "";
        }

        repo.sharedPreferences.edit().putString("KEY_USER_PHONE", userPhone).apply();
    }

    public SendMessageUserPrefsObserver(RadioMessageSender repository) {
        this.repository = repository;
    }
}
