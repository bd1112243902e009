/*
 * Shows a short toast of the given text, using the application instance as the context, and hands
 * the work to ThreadUtils.run with no delay.
 */
package app.util;

import android.widget.Toast;

import com.ralrolor.last.core.LastApplication;

public abstract class ToastUtils {

    public static void showToast(final String text) {
        ThreadUtils.run(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(LastApplication.instance,text,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
