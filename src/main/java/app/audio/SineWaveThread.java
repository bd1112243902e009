package app.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import app.support.ToastHelper;

public class SineWaveThread extends Thread {
    public AudioTrack track;
    public int frequency;
    public double samplesPerCycle;
    public int bufferSize;
    public byte[] buffer;

    /**
     * Per instance, so a new thread's start does not keep an old one writing to its released track.
     */
    public volatile boolean playing;

    public SineWaveThread(int frequency) {
        // A non-positive frequency builds nothing: track stays null and no buffer is filled.
        if (frequency <= 0) {
        } else {
            this.frequency = frequency;
            // 44100 Hz sample rate
            this.samplesPerCycle = 44100.0 / frequency;
            // One second, the whole 44100-byte array: whole cycles of any whole frequency, e.g. 440
            // cycles of 100.23 samples. Above 44100 Hz the size is 0.
            this.bufferSize = frequency > 44100 ? 0 : 44100;
            this.buffer = new byte[44100];

            // 1. setup

            try {
                // With 8-bit mono PCM each byte is one frame; setVolume pans it to left and right.
                track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_8BIT, bufferSize,
                        AudioTrack.MODE_STREAM);

                // Set only after the track is created, so a failed constructor leaves the flag
                // unchanged.
                playing = true;

                // 2. populate buffer

                buffer = WaveGenerator.sineWave(buffer, samplesPerCycle, bufferSize);
            } catch (Exception e) {
                // Construction errors are shown to the user rather than thrown, and track may stay
                // null.
                ToastHelper.Companion.show(e.getMessage());
            }
        }
    }

    /**
     * Takes the channel mask from the caller and fills a cosine wave instead of a sine; errors are
     * swallowed silently.
     */
    public SineWaveThread(int frequency, int channelConfig) {

        if (frequency <= 0) {
        } else {
            this.frequency = frequency;
            this.samplesPerCycle = 44100.0 / frequency;
            this.bufferSize = frequency > 44100 ? 0 : 44100;
            this.buffer = new byte[44100];

            // 1. setup

            try {
                track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100,
                        channelConfig, AudioFormat.ENCODING_PCM_8BIT, bufferSize,
                        AudioTrack.MODE_STREAM);

                playing = true;

                // 2. populate buffer

                buffer = WaveGenerator.cosineWave(buffer, samplesPerCycle, bufferSize);
            } catch (Exception e) {

            }
        }
    }

    public final void release() {
        if (track != null) {
            // Stop comes before release, and nulling the track makes repeat calls do nothing.
            track.stop();
            track.release();
            track = null;
        }
    }

    /**
     * Replaces the buffer and its length, but not the track, whose buffer size was set when it was
     * built.
     */
    public void setFrequency(int frequency) {

        if (frequency <= 0) {
        } else {
            this.frequency = frequency;
            this.samplesPerCycle = 44100.0 / frequency;
            this.bufferSize = frequency > 44100 ? 0 : 44100;
            this.buffer = new byte[44100];

            try {
                // populate buffer

                buffer = WaveGenerator.cosineWave(buffer, samplesPerCycle, bufferSize);

            } catch (Exception e) {

            }

        }

    }

    public void setVolume(boolean left, boolean right) {
        if (track != null) {
            // Each channel is either at full gain or muted.
            track.setStereoVolume(left ? 1 : 0, right ? 1 : 0);
        }
    }

    public void stopPlayback() {
        playing = false;
        release();
    }

    @Override
    public void run() {
        super.run();

        AudioTrack t = track;
        if (t != null) {
            t.play();
        }
        while (playing) {
            // In stream mode, write blocks until the data is queued, which paces this loop; once
            // released the track refuses writes instead of throwing.
            t.write(buffer, 0, bufferSize);
        }
    }
}
