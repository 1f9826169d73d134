/*
 * Measures the spread of 16-bit little-endian PCM samples and maps a decibel-like value onto a
 * coarse percent step.
 */
package atv.remote;

class AudioLevels {

    public static float computeRms(byte[] inS, int off, int len) {
        long sum = 0;
        long sqsum = 0;
        int samples = len / 2;

        for (int i = off + len; i >= off + 2; i -= 2) {
            final short s = (short) ((inS[i - 1] << 8) + (inS[i - 2] & 0xff));
            sum += s;
            sqsum += s * s;
        }

        return (float) Math.sqrt((sqsum * samples - sum * sum) / (samples * samples));
    }

    public static int toLevelBucket(float rms) {
        float min = -2;
        float max = 10;
        int percent = (int) (100 * (Math.min(Math.max(rms, min), max) - min) / (max - min));
        // Example: 4 gives 100*6/12 = 50, which is kept as 50; 1 gives 25, which is below 30, so
        // 0.
        return percent >= 30 ? percent / 10 * 10 : 0;
    }
}
