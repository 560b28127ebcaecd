package app.sendmessage.data;

import android.text.TextUtils;

import d.q.q;

/**
 * Saves the name, email and phone held by RadioMessageSender to SharedPreferences whenever a value
 * arrives. The saved values come from the repository, not from the emitted triple.
 */
public final class SendMessageUserPrefsObserver implements q {
    public final RadioMessageSender repository;

    @Override
    public final void d(Object it) {
        final RadioMessageSender repo = this.repository;
        j.f_2 triple = (j.f_2) it;
        j.n.b.f_2.e(repo, "this$0");
        if (!TextUtils.isEmpty((CharSequence) triple.f) && !TextUtils.isEmpty((CharSequence) triple.g)) {
            TextUtils.isEmpty((CharSequence) triple.h);
        }
        String str = repo.userName.d();
        // A null value is saved as an empty string, so each key is always written.
        if (str == null) {
            str = "";
        }

        j.n.b.f_2.e(str, "username");
        // apply() updates memory at once and writes to disk in the background. Each field is a
        // separate edit.
        repo.sharedPreferences.edit().putString("KEY_USER_NAME", str).apply();
        String str2 = repo.userEmail.d();
        if (str2 == null) {
            str2 = "";
        }

        j.n.b.f_2.e(str2, "email");
        repo.sharedPreferences.edit().putString("KEY_USER_EMAIL", str2).apply();
        String str3 = repo.userPhone.d();
        if (str3 == null) {
            str3 = "";
        }

        j.n.b.f_2.e(str3, "phone");
        repo.sharedPreferences.edit().putString("KEY_USER_PHONE", str3).apply();
    }

    public SendMessageUserPrefsObserver(RadioMessageSender repository) {
        this.repository = repository;
    }
}
