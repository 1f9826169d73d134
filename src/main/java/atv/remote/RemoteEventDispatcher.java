/*
 * Receives connection events and turns them into calls on the app's callback, each posted through
 * the owner's handler so the app sees them on one thread. Events that change session state, such
 * as a started session, a new session id or editor info, update the owner first and then post.
 * Replies to numbered requests go straight to the owner's completeRequest. Audio start and done
 * drive the shared recorder, whose frames are sent to the device and also turned into a level for
 * the app. onConnectFailed and onCancelled stay abstract for the connection to supply.
 */
package atv.remote;

import android.os.Bundle;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import ime.protocol.MessageBuilder;
import ime.protocol.PairingInfo;

import java.util.Map;

public abstract class RemoteEventDispatcher implements RemoteListener {
    private final RemoteBase owner;
    private final RemoteDevice.Callback eventHandler;

    private final MessageBuilder messageBuilder;
    /**
     * Background level used by onFrame; it starts at 0.75 and is kept across recordings by this
     * dispatcher.
     */
    private float smoothedLevel = 0.75f;
    private final AudioRecorder audioRecorder;

    protected RemoteEventDispatcher(RemoteBase owner, RemoteDevice.Callback eventHandler, AudioRecorder audioRecorder, MessageBuilder messageBuilder) {
        this.owner = owner;
        this.eventHandler = eventHandler;
        this.audioRecorder = audioRecorder;
        this.messageBuilder = messageBuilder;
    }

    @Override
    public final void onError(Exception error) {
        this.owner.runOnHandler(() -> dispatchError(error));
    }

    private void dispatchMessage(String type, Map<String, String> headers, byte[] data) {
        this.eventHandler.onMessage(this.owner, type, headers, data);
    }

    @Override
    public void onMessage(String type, Map<String, String> headers, byte[] data) {
        this.owner.runOnHandler(() -> dispatchMessage(type, headers, data));
    }

    private void dispatchProgress(int progress) {
        this.eventHandler.onProgress(this.owner, progress);
    }

    private void dispatchDisconnect() {
        this.eventHandler.onDisconnect(this.owner);
    }

    private void dispatchConnected() {
        this.eventHandler.onConnected(this.owner);
        // Runs on the handler thread after the app has heard of the connect, so the handshake
        // follows onConnected.
        this.owner.startHandshake();
    }

    private void dispatchSetup() {
        this.eventHandler.onSetup(this.owner);
    }

    private void dispatchStateChanged(boolean enabled) {
        this.eventHandler.onStateChanged(this.owner, enabled);
    }

    private void dispatchDisconnected() {
        this.eventHandler.onDisconnected(this.owner);
    }

    private void dispatchError(Exception error) {
        this.eventHandler.onError(this.owner, error);
    }

    private void dispatchCompletions(CompletionInfo[] completions) {
        eventHandler.onCompletions(owner, completions);
    }

    private void dispatchIndex(int id) {
        this.eventHandler.onIndex(this.owner, id);
    }


    private void dispatchStarted() {
        this.eventHandler.onStarted(this.owner);
    }

    private void dispatchIdle() {
        this.eventHandler.onIdle(this.owner);
    }

    private void dispatchEditorInfo(EditorInfo info, boolean restarting, ExtractedText extractedText) {
        eventHandler.onEditorInfo(owner, info, restarting, extractedText);
    }

    private void dispatchInfo(int id, Bundle info) {
        this.eventHandler.onInfo(this.owner, id, info);
    }


    @Override
    public void onStateChanged(boolean enabled) {
        this.owner.runOnHandler(() -> dispatchStateChanged(enabled));
    }

    @Override
    public void onStatus(int progress) {
        this.owner.runOnHandler(() -> dispatchProgress(progress));
    }

    @Override
    public void onResponse(long i, Object data) {
        // Not posted to the handler, so the waiting request thread is released at once.
        this.owner.completeRequest(i, data);
    }

    @Override
    public final void onStarted(int sessionId, String sessionToken, PairingInfo info) {
        // The session is active before onStarted reaches the app, so sends made from that callback
        // go out.
        this.owner.startSession(sessionId, sessionToken, info);
        this.owner.runOnHandler(() -> dispatchStarted());
    }

    @Override
    public final void onAudioStart() {
        // The recorder ignores this if it is already recording, so a repeated start keeps the
        // first listener.
        this.audioRecorder.start(new AudioRecorder.AudioListener() {
            private void notifyLevel(int level) {
                eventHandler.onLevel(owner, level);
            }

            private void notifyRecordStart() {
                eventHandler.onRecordStart(owner);
            }

            private void notifyRecordStop() {
                eventHandler.onRecordStop(owner);
            }

            @Override
            public void onStart(int rate, int channel, int encoding) {
                // Runs on the main looper; the audio-start message goes out before every frame.
                owner.sendBytes(messageBuilder.audioStart(rate, channel, encoding));
                owner.runOnHandler(() -> notifyRecordStart());
            }

            @Override
            public void onFrame(byte[] data) {
                // The recorder refills this array after onFrame returns, so it must not be kept
                // past this call.
                owner.sendBytes(messageBuilder.audioFrame(data));

                // level relative to a slowly adapting background level
                final float level = AudioLevels.computeRms(data, 0, data.length);
                if (smoothedLevel < level) {
                    // The background rises with 0.1% weight but falls with 5%, so it follows quiet
                    // stretches fast and loud ones slowly.
                    smoothedLevel = smoothedLevel * 0.999f + level * 0.001f;
                } else {
                    smoothedLevel = smoothedLevel * 0.95f + level * 0.05f;
                }
                // Example: from 0.75, a level of 7.5 moves the background to about 0.757, giving
                // about 10 dB and bucket 90; a level of 0 gives -120 and bucket 0.
                final float decibels = smoothedLevel > 0.0 && level / smoothedLevel > 0.000001 ? (float) Math.log10(level / smoothedLevel) * 10.0f : -120.0f;
                final int percent = AudioLevels.toLevelBucket(decibels);
                owner.runOnHandler(() -> notifyLevel(percent));
            }

            @Override
            public void onStop() {
                owner.sendBytes(messageBuilder.audioStop());
                owner.runOnHandler(() -> notifyRecordStop());
            }
        });
    }

    @Override
    public void onInfo(int code, Bundle info) {
        this.owner.runOnHandler(() -> dispatchInfo(code, info));
    }

    @Override
    public final void onIdle() {
        this.owner.runOnHandler(() -> dispatchIdle());
    }

    @Override
    public final void onStopped(Exception error) {
        // The error is not passed on, and the app gets onDisconnect rather than onDisconnected.
        this.owner.runOnHandler(() -> dispatchDisconnect());
    }

    @Override
    public final void onEditorInfo(EditorInfo info, boolean restarting, ExtractedText extractedText, boolean supportsTextSync) {
        // Set before posting, so the request methods already use the new flag by the time the app
        // handles the editor info.
        owner.textSyncEnabled = supportsTextSync;
        owner.runOnHandler(() -> dispatchEditorInfo(info, restarting, extractedText));
    }

    @Override
    public final void onConnected() {
        this.owner.runOnHandler(() -> dispatchConnected());
    }

    @Override
    public final void onDisconnected() {
        this.owner.runOnHandler(() -> dispatchDisconnected());
    }

    @Override
    public final void onSetup() {
        this.owner.runOnHandler(() -> dispatchSetup());
    }

    @Override
    public final void onCompletions(CompletionInfo[] completions) {
        this.owner.runOnHandler(() -> dispatchCompletions(completions));
    }

    @Override
    public final void onDone() {
        // Stopping ends readLoop, which then sends the audio-stop message.
        this.audioRecorder.stop();
    }

    @Override
    public final void onReserved(byte code) {
    }

    @Override
    public final void onUnused(byte code) {
    }

    @Override
    public final void onSessionId(int sessionId) {
        // A new session id drops the stored session, so the next handshake cannot resume.
        this.owner.resetSession();
        this.owner.runOnHandler(() -> dispatchIndex(sessionId));
    }

    @Override
    public final void onOptional(int code) {
    }
}
