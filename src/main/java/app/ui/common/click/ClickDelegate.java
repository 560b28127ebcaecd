package app.ui.common.click;

import android.view.View;

/**
 * View.OnClickListener that forwards clicks to a ClickHandler together with its id.
 */
public final class ClickDelegate implements View.OnClickListener {

    public final ClickHandler listener;
    public final int sourceId;

    /**
     * sourceId is passed through unchanged, so the creator chooses the id that the handler
     * receives.
     */
    public ClickDelegate(final ClickHandler listener, final int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(final View v) {
        listener.onItemClick(sourceId, v);
    }

    public interface ClickHandler {
        void onItemClick(int sourceId, View view);
    }
}
