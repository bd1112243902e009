// Stand-in for the callback of the FFmpegCommand library (JNI, not served); see jni/FFmpegCommand.
package com.coder.ffmpeg.call;

public interface IFFmpegCallBack {
    void onStart();

    /** progress in percent of the input, pts the time reached in milliseconds */
    void onProgress(int progress, long pts);

    void onComplete();

    void onError(int errorCode, String errorMsg);
}
