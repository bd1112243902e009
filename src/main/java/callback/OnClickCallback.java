package callback;

import android.view.View;

/**
 * A click listener that forwards the click to a binding with the id of the view's callback, so
 * one binding method can serve every button of a layout.
 */
public final class OnClickCallback implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The view is passed along too, so a shared binding method can read the clicked view as
        // well as its id.
        listener.onClick(sourceId, view);
    }

    public interface Listener {
        void onClick(int sourceId, View view);
    }
}
