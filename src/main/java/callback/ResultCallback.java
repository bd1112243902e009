package callback;

/**
 * Reports the outcome of a dialog, a permission check or a task as a string ("ok", "cancel", a
 * path, a picked value).
 */
public interface ResultCallback {
    void onResult(String result);
}
