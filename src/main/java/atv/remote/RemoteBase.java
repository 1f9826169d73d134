/*
 * Holds the session state of a remote connection and turns editor and key events into protocol
 * messages sent through the subclass's sendBytes. startHandshake either resumes a stored session
 * or sends a fresh handshake, and the dispatcher later calls startSession or resetSession as the
 * device answers. Each send method goes out only while a session is active and otherwise reports
 * NotConnectedException through the handler. Request methods take a numbered id, send the request
 * and block for up to two seconds in awaitResult until completeRequest supplies the reply.
 */
package atv.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import ime.protocol.MessageBuilder;
import ime.protocol.PairingInfo;
import app.discovery.DeviceInfo;

import java.security.SecureRandom;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public abstract class RemoteBase extends RemoteDevice {

    protected final AudioRecorder audioRecorder;
    protected final MessageBuilder messageBuilder;
    protected final Callback listener;
    protected final Handler handler;
    /**
     * handshake
     */
    protected Pair<Integer, Integer> protocolVersion;
    protected float volume;
    protected int sessionId;
    protected String sessionToken;
    /**
     * True from startSession until resetSession or a failed connect; it gates each outgoing
     * message and lets startHandshake resume.
     */
    protected boolean sessionActive = false;
    /**
     * remote editor info
     */
    protected boolean textSyncEnabled = false;
    protected PairingInfo pairingInfo;
    /**
     * response buffer
     */
    private final AtomicLong requestCounter = new AtomicLong(1);
    /**
     * Guarded by this object's lock; it holds at most one entry per id, until the waiter or the
     * reply takes it.
     */
    private final SimpleArrayMap<Long, PendingResult<Object>> pendingResults = new ArrayMap<>();


    protected RemoteBase(Context context, DeviceInfo deviceInfo, Callback listener, Handler handler) {
        super(context, deviceInfo);
        this.listener = listener;
        this.messageBuilder = new MessageBuilder();
        this.audioRecorder = new AudioRecorder();
        this.handler = handler;
    }


    private void notifyReady() {
        listener.onStarted(this);
    }

    private void notifyError(Exception e) {
        listener.onError(this, e);
    }

    /**
     * Called by the dispatcher after each connect.
     */
    public final void startHandshake() {
        // Does nothing unless the subclass reports a ready link.
        if (isReady()) {
            final Pair<Integer, Integer> version = new Pair<>(1, 1);
            final byte feature = 0x20;
            final byte mode = 3;

            // Resuming needs a stored session with the same version: the stored id, token and
            // pairing info are reapplied, and onStarted fires without any message being sent.
            if (this.sessionActive && this.protocolVersion.equals(version)) {
                startSession(sessionId, sessionToken, pairingInfo);
                runOnHandler(() -> notifyReady());
            } else {
                // A fresh handshake drops the stored session and resets volume; the dispatcher's
                // startSession marks a session active again.
                this.sessionActive = false;
                this.protocolVersion = version;
                this.volume = 1;
                final String identifier = resolveDeviceId();
                // The identifier comes from resolveDeviceId, so on newer releases it stays the
                // same across handshakes.
                sendBytes(messageBuilder.handshake(1, 1, feature, mode, identifier));
            }
        }
    }

    /**
     * Produces a random six-byte id in the usual colon-separated hex form.
     */
    private static String generateMac() {
        final byte[] macAddr = new byte[6];
        new SecureRandom().nextBytes(macAddr);
        // locally administered, unicast
        macAddr[0] = (byte) ((macAddr[0] | 2) & ~0x1);
        final StringBuilder buf = new StringBuilder(18);
        for (byte b : macAddr) {
            if (buf.length() > 0) {
                buf.append(':');
            }
            // Byte formatting treats negative values as unsigned, so each byte gives two digits
            // (for example -1 gives ff), and the result is 17 characters.
            buf.append(String.format("%02x", b));
        }
        return buf.toString();
    }

    /**
     * Keeps pairingInfo and protocolVersion, but without sessionActive startHandshake cannot
     * resume.
     */
    public final void resetSession() {
        sessionActive = false;
        sessionId = 0;
        sessionToken = null;
    }

    /**
     * Called by the dispatcher when the device confirms a session; from then on the send methods
     * go through.
     */
    public final void startSession(int sessionId, String sessionToken, PairingInfo info) {
        this.sessionActive = true;
        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
        this.pairingInfo = info;
    }

    public final void reportError(Exception error) {
        // Always posted to the handler, so the callback runs on that thread whichever thread found
        // the error.
        runOnHandler(() -> notifyError(error));
    }

    /**
     * Replies for ids that have already timed out are not read (the entry such a reply makes stays).
     */
    public void completeRequest(long index, Object data) {
        // Called with each reply: a waiter that is already there is released, otherwise the reply
        // is parked for the waiter to pick up.
        final PendingResult<Object> pending = pendingFor(index);
        pending.complete(data);
    }

    /**
     * The entry of a request id: made by whichever of the waiting caller and the reply comes first,
     * and taken out by the other one.
     */
    private synchronized PendingResult<Object> pendingFor(long id) {
        final PendingResult<Object> pending = pendingResults.remove(id);
        if (pending != null) {
            return pending;
        }
        final PendingResult<Object> created = new PendingResult<>();
        pendingResults.put(id, created);
        return created;
    }

    public abstract void sendBytes(byte[] bytes);

    public final void runOnHandler(Runnable runnable) {
        this.handler.post(runnable);
    }

    /**
     * Inner rather than static, so a timeout can report through the enclosing remote; one instance
     * serves one request id.
     */
    public class PendingResult<T> {
        final CountDownLatch ready;
        T value;

        PendingResult() {
            this.ready = new CountDownLatch(1);
        }

        public T await() throws InterruptedException {
            // On timeout the error is reported and null is returned; otherwise the latch makes the
            // value set before countDown visible here.
            return !this.ready.await(2000, TimeUnit.MILLISECONDS) ? onTimeout() : this.value;
        }

        private T onTimeout() {
            reportError(new AwaitTimeoutException());
            return null;
        }

        public void complete(T data) {
            this.value = data;
            this.ready.countDown();
        }
    }

    /**
     * Callers put the request on the wire before calling this, so the reply may already be there.
     * An entry that no reply took out (a timeout, an interrupt) is removed on the way out.
     */
    public Object awaitResult(long id) {
        final PendingResult<Object> pending = pendingFor(id);
        try {
            final Object value = pending.await();
            return value;
        } catch (InterruptedException e) {
            // Restores the interrupt flag and falls through to return null.
            Thread.currentThread().interrupt();
        } finally {
            // After a normal reply the entry is already gone, so this removes nothing.
            synchronized (this) {
                pendingResults.remove(id);
            }
        }
        return null;
    }

    @Override
    public void sendPing() {
        // The same pattern repeats in each send method below: with no active session the error is
        // reported through the handler and nothing is sent.
        if (sessionActive) {
            sendBytes(messageBuilder.ping());
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public void sendCompletion(CompletionInfo info) {
        if (sessionActive) {
            sendBytes(messageBuilder.completion(info));
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public final void sendComposingText(CharSequence text, int newCursorPosition) {
        if (sessionActive) {
            sendBytes(messageBuilder.composingText(text, newCursorPosition));
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public final void sendSelection(int oldSelStart, int oldSelEnd) {
        if (sessionActive) {
            sendBytes(messageBuilder.selection(oldSelStart, oldSelEnd));
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public void sendBeginBatchEdit() {
        if (sessionActive) {
            sendBytes(messageBuilder.beginBatchEdit());
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public void sendEndBatchEdit() {
        if (sessionActive) {
            sendBytes(messageBuilder.endBatchEdit());
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public int requestCapsMode(int reqModes) {
        // Returns -1 when there is no session, when text sync is off, or when no reply arrives
        // within two seconds.
        if (!sessionActive) {
            reportError(new NotConnectedException());
            return -1;
        }
        if (!textSyncEnabled) {
            return -1;
        }
        // getAndIncrement gives each concurrent caller its own id, so replies cannot be mixed up.
        final long id = requestCounter.getAndIncrement();
        sendBytes(messageBuilder.capsMode(id, reqModes));
        // The reply to this request must be an Integer, otherwise the cast throws.
        final Integer result = (Integer) awaitResult(id);
        return result != null ? result : -1;
    }

    @Override
    public ExtractedText requestExtractedText(ExtractedTextRequest request, int flags) {
        // Same checks as requestCapsMode, with null standing for no answer.
        if (!sessionActive) {
            reportError(new NotConnectedException());
            return null;
        }
        if (!textSyncEnabled) {
            return null;
        }
        final long id = requestCounter.getAndIncrement();
        sendBytes(messageBuilder.extractedText(id, request, flags));
        // Also null when the reply arrives after two seconds, since the waiter has left by then.
        return (ExtractedText) awaitResult(id);
    }

    @Override
    public CharSequence requestTextBeforeCursor(int n) {
        if (!sessionActive) {
            reportError(new NotConnectedException());
            return null;
        }
        if (!textSyncEnabled) {
            return null;
        }
        final long id = requestCounter.getAndIncrement();
        sendBytes(messageBuilder.textBeforeCursor(id, n));
        return (CharSequence) awaitResult(id);
    }

    @Override
    public CharSequence requestTextAfterCursor(int n, int flags) {
        if (!sessionActive) {
            reportError(new NotConnectedException());
            return null;
        }
        if (!textSyncEnabled) {
            return null;
        }
        final long id = requestCounter.getAndIncrement();
        sendBytes(messageBuilder.textAfterCursor(id, n, flags));
        return (CharSequence) awaitResult(id);
    }

    @Override
    public CharSequence requestSelectedText(int reqFlags, int newCursorPosition) {
        if (!sessionActive) {
            reportError(new NotConnectedException());
            return null;
        }
        if (!textSyncEnabled) {
            return null;
        }
        final long id = requestCounter.getAndIncrement();
        sendBytes(messageBuilder.selectedText(id, reqFlags, newCursorPosition));
        return (CharSequence) awaitResult(id);
    }

    /**
     * Without an active session the key is not sent; the error is reported.
     */
    @Override
    public final void sendKeyCode(int keyCode) {
        if (!sessionActive) {
            reportError(new NotConnectedException());
            return;
        }
        sendBytes(messageBuilder.keyCode(keyCode));
    }

    @Override
    public void sendContextMenuAction(int id) {
        if (sessionActive) {
            sendBytes(messageBuilder.contextMenuAction(id));
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public final void sendComposingRegion(int start, int end) {
        if (sessionActive) {
            sendBytes(messageBuilder.composingRegion(start, end));
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public void sendDeleteText(int start, int end) {
        if (sessionActive) {
            sendBytes(messageBuilder.deleteText(start, end));
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public final void sendCommitText(CharSequence text, int newCursorPosition) {
        if (sessionActive) {
            sendBytes(messageBuilder.commitText(text, newCursorPosition));
        } else {
            reportError(new NotConnectedException());
        }
    }

    @Override
    public void sendDeleteSurroundingText(int beforeLength, int afterLength) {
        if (sessionActive) {
            sendBytes(messageBuilder.deleteSurroundingText(beforeLength, afterLength));
        } else {
            reportError(new NotConnectedException());
        }
    }

    public final String resolveDeviceId() {
        // Wi-Fi MAC on old releases, otherwise a random MAC-like id kept in preferences
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            final WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            return wm.getConnectionInfo().getMacAddress();
        } else {
            // apply writes in the background but updates the in-memory preferences at once, so
            // later calls in this process read the same id.
            final SharedPreferences prefs = context.getSharedPreferences("ATVRemoteSDK", Context.MODE_PRIVATE);

            String identifier = prefs.getString("identifier", null);
            if (identifier != null) {
                return identifier;
            } else {
                identifier = generateMac();
                // Generated only on a call that finds no stored id.
                prefs.edit().putString("identifier", identifier).apply();
                return identifier;
            }
        }
    }
}
