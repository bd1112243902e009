// Stand-in for the online PDF-to-Word conversion service (a remote server, not to be had here).
// It answers as that service does (JSON {code, result, msg}, or "error"), computed from the request,
// but converts nothing: a task for a readable PDF is done at once, and its "fileurl" is the address
// of the uploaded file itself.
package app.filetools;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import callback.ResultCallback;

public final class CloudApiClient {
    private static final int OK = 10000;
    private static final Map<String, File> TASKS = new ConcurrentHashMap<>();

    private CloudApiClient() {
    }

    /** Uploads the file; the reply carries the conversion task's token. */
    public static void convertPdfToDoc(String path, ResultCallback callback) {
        File file = new File(path);
        byte[] head = new byte[5];
        try (InputStream in = new FileInputStream(file)) {
            if (in.read(head) != head.length || !"%PDF-".equals(new String(head, "US-ASCII"))) {
                callback.onResult(reply(10001, null, null, "不是PDF文件"));
                return;
            }
        } catch (IOException e) {
            callback.onResult("error");
            return;
        }
        String token = UUID.randomUUID().toString();
        TASKS.put(token, file);
        callback.onResult(reply(OK, "token", token, "ok"));
    }

    public static void queryTask(String token, ResultCallback callback) {
        File file = TASKS.get(token);
        if (file == null) {
            callback.onResult(reply(10002, null, null, "任务不存在"));
        } else {
            callback.onResult(reply(OK, "fileurl", Uri.fromFile(file).toString(), "ok"));
        }
    }

    private static String reply(int code, String key, String value, String msg) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("msg", msg);
            if (key != null) {
                json.put("result", new JSONObject().put(key, value));
            }
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
