/*
 * Loads ThreeTenBP time-zone rules from a bundled asset file and registers them as a zone-rules
 * provider when the library runs its provider initialization.
 */
package app.asset;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class AssetLoader extends ZoneRulesInitializer {
    public final Context context;
    public final String fileName;

    public AssetLoader(final Context context,
                       final String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    protected void initializeProviders() {
        InputStream inputStream = null;
        final TzdbZoneRulesProvider provider;
        try {
            inputStream = context.getAssets().open(fileName);
            // The provider reads the whole stream in its constructor, so closing the stream in the
            // finally block afterwards does no harm.
            provider = new TzdbZoneRulesProvider(inputStream);
        } catch (IOException e) {
            // A missing or unreadable asset stops initialization with an unchecked exception
            // instead of leaving the library without zone rules.
            throw new IllegalStateException(fileName + " missing from assets", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                    // no-op
                }
            }
        }
        // Registration sits outside the try block, so it runs only after a provider was built and
        // the stream was closed.
        ZoneRulesProvider.registerProvider(provider);
    }
}
