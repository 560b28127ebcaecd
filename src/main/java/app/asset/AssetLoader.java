package app.asset;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import m.c.a.w.c_2;
import m.c.a.w.g_2;
import m.c.a.w.h_2;

public final class AssetLoader extends g_2 {
    public final Context context;
    public final String fileName;

    public AssetLoader(final Context context,
                       final String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void a() {
        InputStream inputStream = null;
        final c_2 tripleStream;
        try {
            inputStream = context.getAssets().open(fileName);
            tripleStream = new c_2(inputStream);
        } catch (IOException e) {
            // A missing asset is treated as a fatal setup error, not a recoverable one.
            throw new IllegalStateException(fileName + " missing from assets", e);
        } finally {
            // The stream is closed on both success and failure, and a close error is ignored.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // no-op
                }
            }
        }
        h_2.d(tripleStream);
    }
}
