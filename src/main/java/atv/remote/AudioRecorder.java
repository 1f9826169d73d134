/*
 * Records 8000 Hz mono 16-bit microphone audio on its own thread and delivers it to one listener
 * on the main looper. start opens the recorder, posts onStart and starts readLoop. Each read is
 * posted for delivery, and a one-permit semaphore holds back the next read until that delivery has
 * run. stop or a failed read clears the recording flag under the shared lock, which ends the loop,
 * and the loop then posts onStop.
 */
package atv.remote;

import static android.media.AudioFormat.CHANNEL_IN_MONO;
import static android.media.AudioFormat.ENCODING_PCM_16BIT;

import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class AudioRecorder {

    public interface AudioListener {
        void onStart(int sampleRate, int channelConfig, int audioFormat);

        void onFrame(byte[] bytes);

        void onStop();
    }


    private int SAMPLE_RATE = 8000;
    /**
     * Twice the platform minimum; the AudioRecord gets twice this again, and each read asks for
     * this many bytes.
     */
    private int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_IN_MONO, ENCODING_PCM_16BIT) * 2;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AudioRecord record;
    private Thread recordThread;
    private boolean recording = false;
    private final Object lock = new Object();

    private AudioListener listener;

    AudioRecorder() {
    }

    public void start(AudioListener listener) {
        synchronized (lock) {
            if (recording) {
                return;
            }
            this.listener = listener;

            try {
                record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_IN_MONO, ENCODING_PCM_16BIT,
                        bufferSize * 2);
                // On this path start returns with recording still false, so no callback is posted.
                if (record.getState() == AudioRecord.STATE_UNINITIALIZED) {
                    record.release();
                    return;
                }


                record.startRecording();

                recording = true;
                // Posted before the thread starts, so onStart reaches the listener ahead of any
                // frame.
                mainHandler.post(() -> notifyStart());

                recordThread = new Thread(() -> readLoop());
                recordThread.start();
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (recording) {
                recording = false;

                record.stop();
                record.release();

                record = null;
                recordThread = null;
            }
        }
    }

    private void notifyStart() {
        listener.onStart(SAMPLE_RATE, CHANNEL_IN_MONO, ENCODING_PCM_16BIT);
    }

    private void deliverFrame(byte[] data, Semaphore sem) {
        listener.onFrame(data);
        sem.release();
    }

    private void notifyStop() {
        listener.onStop();
    }

    private void readLoop() {
        final byte[] data = new byte[bufferSize];
        // the buffer is reused, so the next read waits until the frame was delivered
        final Semaphore sem = new Semaphore(1);

        while (recording) {
            try {
                sem.acquire();

                synchronized (lock) {
                    if (recording) {
                        // A negative result is an error code; calling stop here works because this
                        // thread already holds the lock and the lock is reentrant.
                        if (record.read(data, 0, bufferSize) < 0) {
                            stop();
                            break;
                        }
                        mainHandler.post(() -> deliverFrame(data, sem));
                    }
                }
            } catch (InterruptedException ignored) {
                synchronized (lock) {
                    recording = false;
                }
                break;
            }
        }

        // Posted on every exit from the loop, so each started recording ends with one onStop.
        mainHandler.post(() -> notifyStop());
    }
}
