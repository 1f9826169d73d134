package atv.remote;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import app.discovery.DeviceInfo;

import java.util.Map;

/**
 * A TV spoken to with protocol 1: the editor-side calls of the app, each turned into the matching
 * send or request of the subclass, and the events it reports through Callback.
 */
public abstract class RemoteDevice {

    public final Context context;
    public final DeviceInfo deviceInfo;

    protected RemoteDevice(Context context, DeviceInfo deviceInfo) {
        this.context = context;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Starts connecting at once; the callback hears of it on the handler.
     */
    public static RemoteDevice create(Context context, DeviceInfo deviceInfo, Callback callback, Handler handler) {
        // The device returned is always a ConnectingRemote.
        return new ConnectingRemote(context, deviceInfo, callback, handler);
    }

    /**
     * Events of a device, all delivered on the device's handler.
     */
    public abstract static class Callback {
        /**
         * Every event has an empty default, so a callback overrides only the ones it needs.
         */
        public void onConnected(RemoteDevice device) {
        }

        public void onDisconnected(RemoteDevice device) {
        }

        /** Pairing ended without success, or the TV still refused this client after pairing. */
        public void onDisconnect(RemoteDevice device) {
        }

        /** Neither the TV nor its pairing port could be reached. */
        public void onConnectFailed(RemoteDevice device) {
        }

        public void onSetup(RemoteDevice device) {
        }

        /** The session is up: keys and text now reach the TV. */
        public void onStarted(RemoteDevice device) {
        }

        public void onError(RemoteDevice device, Exception error) {
        }

        public void onMessage(RemoteDevice device, String type, Map<String, String> headers, byte[] data) {
        }

        public void onInfo(RemoteDevice device, int code, Bundle info) {
        }

        public void onProgress(RemoteDevice device, int progress) {
        }

        public void onIndex(RemoteDevice device, int index) {
        }

        public void onStateChanged(RemoteDevice device, boolean enabled) {
        }

        public void onCompletions(RemoteDevice device, CompletionInfo[] completions) {
        }

        public void onEditorInfo(RemoteDevice device, EditorInfo info, boolean restarting, ExtractedText extractedText) {
        }

        public void onIdle(RemoteDevice device) {
        }

        /** Microphone level, 0 to 100. */
        public void onLevel(RemoteDevice device, int level) {
        }

        public void onRecordStart(RemoteDevice device) {
        }

        public void onRecordStop(RemoteDevice device) {
        }
    }

    public abstract void sendPing();

    public abstract void sendCompletion(CompletionInfo info);

    public abstract void sendComposingText(CharSequence text, int newCursorPosition);

    public abstract void sendSelection(int start, int end);

    public abstract void sendBeginBatchEdit();

    public abstract void sendEndBatchEdit();

    public abstract int requestCapsMode(int reqModes);

    public abstract ExtractedText requestExtractedText(ExtractedTextRequest request, int flags);

    public abstract CharSequence requestTextBeforeCursor(int n);

    public abstract CharSequence requestTextAfterCursor(int n, int flags);

    public abstract CharSequence requestSelectedText(int flags, int newCursorPosition);

    public abstract void sendKeyCode(int keyCode);

    public abstract void sendContextMenuAction(int id);

    public abstract void sendComposingRegion(int start, int end);

    public abstract void sendDeleteText(int start, int end);

    public abstract void sendCommitText(CharSequence text, int newCursorPosition);

    public abstract void sendDeleteSurroundingText(int beforeLength, int afterLength);

    public abstract void cancelPending();

    public abstract void close();

    public abstract boolean isReady();

    public abstract void sendText(String text);

    public boolean isConnected() {
        // There is no separate connected state here: connected is exactly what the subclass
        // reports as ready.
        return isReady();
    }

    /**
     * The protocol carries whole key presses, so a press goes out on the down event and the up
     * event sends nothing.
     */
    public void sendKey(int keyCode, int action) {
        // Any other action, ACTION_UP or ACTION_MULTIPLE, sends nothing.
        if (action == KeyEvent.ACTION_DOWN) {
            sendKeyCode(keyCode);
        }
    }

    /**
     * disconnect and release do nothing more than close.
     */
    public void disconnect() {
        close();
    }

    public void release() {
        close();
    }

    /**
     * The pairing code the user read on the TV; throws IllegalStateException when no pairing waits
     * for one.
     */
    public void sendCode(String code) {
        sendText(code);
    }

    public void beginBatch() {
        sendBeginBatchEdit();
    }

    public void endBatch() {
        sendEndBatchEdit();
    }

    public void commitCompletion(CompletionInfo completion) {
        sendCompletion(completion);
    }

    public void commitText(CharSequence text, int newCursorPosition) {
        sendCommitText(text, newCursorPosition);
    }

    public void deleteSurroundingText(int beforeLength, int afterLength) {
        sendDeleteSurroundingText(beforeLength, afterLength);
    }

    /**
     * An empty composing region ends composing on the TV, as InputConnection.setComposingRegion
     * does for equal bounds.
     */
    public void finishComposing() {
        sendComposingRegion(0, 0);
    }

    public int getCursorCapsMode(int reqModes) {
        return requestCapsMode(reqModes);
    }

    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        return requestExtractedText(request, flags);
    }

    public CharSequence getSelectedText(int flags) {
        // getSelectedText has no cursor argument, so 0 is passed for it.
        return requestSelectedText(flags, 0);
    }

    public CharSequence getTextAfterCursor(int length, int flags) {
        return requestTextAfterCursor(length, flags);
    }

    public CharSequence getTextBeforeCursor(int length, int flags) {
        // The flags are dropped, since requestTextBeforeCursor takes only the length.
        return requestTextBeforeCursor(length);
    }

    /**
     * The protocol has no editor-action packet: the actions are sent as the keys the TV's editor
     * takes for them.
     */
    public void performEditorAction(int editorAction) {
        // IME_ACTION_DONE, IME_ACTION_NONE, IME_ACTION_UNSPECIFIED and any other value send
        // nothing.
        switch (editorAction) {
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_SEND:
                sendKeyCode(KeyEvent.KEYCODE_ENTER);
                break;
            case EditorInfo.IME_ACTION_NEXT:
                sendKeyCode(KeyEvent.KEYCODE_NAVIGATE_NEXT);
                break;
            case EditorInfo.IME_ACTION_PREVIOUS:
                sendKeyCode(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS);
                break;
            default:
                break;
        }
    }

    /**
     * The TV sends no cursor updates in this protocol.
     */
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        // false is what InputConnection.requestCursorUpdates returns for a request it does not
        // honor.
        return false;
    }

    public void setComposingRegion(int start, int end) {
        sendComposingRegion(start, end);
    }

    public void setComposingText(CharSequence text, int newCursorPosition) {
        sendComposingText(text, newCursorPosition);
    }

    public void setSelection(int start, int end) {
        sendSelection(start, end);
    }
}
