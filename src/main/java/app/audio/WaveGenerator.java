/*
 * Fills the first bufferSize bytes of buffer with one raised wave and returns the same array, so
 * buffer must be at least bufferSize long.
 */
package app.audio;

public abstract class WaveGenerator {
    public static byte[] cosineWave(byte[] buffer, double samplesPerCycle, int bufferSize) {

        for (int i = 0; i < bufferSize; i++) {
            double angle = 2 * 3.1415 * ((i % samplesPerCycle) * 1.0 / samplesPerCycle);
            // Values run from 0 to 254. The byte cast stores those above 127 as negatives with the
            // same bits, e.g. 254 as -2.
            byte value = (byte) ((1 - Math.cos(angle)) * 127);
            buffer[i] = value;
        }
        return buffer;
    }

    public static byte[] sineWave(byte[] buffer, double samplesPerCycle, int bufferSize) {

        for (int i = 0; i < bufferSize; i++) {
            double angle = 2 * 3.1415 * ((i % samplesPerCycle) * 1.0 / samplesPerCycle);
            byte value = (byte) ((1 - Math.sin(angle)) * 127);
            buffer[i] = value;

        }
        return buffer;
    }

}
