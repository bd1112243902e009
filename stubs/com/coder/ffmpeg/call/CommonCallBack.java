// Stand-in for the callback of the FFmpegCommand library (JNI, not served): every member does nothing.
package com.coder.ffmpeg.call;

public class CommonCallBack implements IFFmpegCallBack {
    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress, long pts) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
    }
}
