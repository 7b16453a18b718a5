/*
 * Loops the microphone to the speaker: start opens an AudioRecord and an AudioTrack (44.1 kHz,
 * mono, 16-bit) and a background thread copies each recorded block into the track while the
 * volatile running flag is set. stop clears the flag, waits briefly for the thread and stops both
 * devices. release also frees them, so the next start builds a new pair.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;

/**
 * The karaoke microphone: plays what the microphone hears through the speaker while started.
 */
public class AudioPlayer {
    private static final int RATE = 44100;
    private AudioRecord record;
    private AudioTrack track;
    private Thread loop;
    private volatile boolean running;

    public AudioPlayer(Context context) {

    }

    public void start() {
        if (running) return;
        int inSize = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int outSize = AudioTrack.getMinBufferSize(RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // Buffer size in bytes is the larger of both minimums, at least 2048; e.g. minimums 3528
        // and 7056 give 7056. A negative error code from either call also falls back to 2048.
        final int size = Math.max(Math.max(inSize, outSize), 2048);
        // Frees any earlier pair before new devices are opened on the microphone.
        release();
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            track = new AudioTrack(AudioManager.STREAM_MUSIC, RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, size, AudioTrack.MODE_STREAM);
            record.startRecording();
            track.play();
        } catch (RuntimeException e) {
            Logger.e("AudioPlayer - no microphone: " + e.getMessage());
            // Constructor or start failures leave running false and nothing held, so start can
            // simply be called again.
            release();
            return;
        }
        running = true;
        // The thread works on these local references, not on the fields that release later nulls.
        final AudioRecord in = record;
        final AudioTrack out = track;
        loop = new Thread(() -> {
            // 16-bit samples take two bytes each, so size / 2 shorts fill one buffer.
            short[] buffer = new short[size / 2];
            while (running) {
                // Only a positive count is written; zero or a negative error code takes the sleep
                // branch.
                int n = in.read(buffer, 0, buffer.length);
                if (n > 0) {
                    out.write(buffer, 0, n);
                } else {
                    // Nothing recorded (no microphone data yet): wait instead of spinning.
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "AudioPlayer");
        loop.start();
    }

    public void stop() {
        running = false;
        if (loop != null) {
            try {
                // Waits at most 500 ms; after that the devices are stopped even if the thread is
                // still running.
                loop.join(500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller.
                Thread.currentThread().interrupt();
            }
            loop = null;
        }
        if (record != null && record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) record.stop();
        if (track != null && track.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) track.stop();
    }

    public void release() {
        stop();
        if (record != null) {
            record.release();
            record = null;
        }
        if (track != null) {
            track.release();
            track = null;
        }
    }
}
