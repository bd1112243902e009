/*
 * Reports an outcome as an int code with a message.
 */
package wifidirect;

public interface StatusCallback {
    void onResult(int result, String message);
}
