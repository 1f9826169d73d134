/*
 * Events a connection reports to its owner; RemoteEventDispatcher forwards most of them to the
 * app's callback and leaves onConnectFailed and onCancelled for the connection to supply.
 */
package atv.remote;

import android.os.Bundle;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;

import ime.protocol.PairingInfo;

import java.util.Map;

public interface RemoteListener {
    void onConnected();

    void onDisconnected();

    void onSetup();

    void onError(Exception error);

    void onMessage(String type, Map<String, String> headers, byte[] data);

    void onStateChanged(boolean enabled);

    void onCompletions(CompletionInfo[] completions);

    void onStatus(int code);

    /**
     * i is the id RemoteBase gave the request, and data becomes the result of its awaitResult.
     */
    void onResponse(long i, Object data);

    void onEditorInfo(EditorInfo info, boolean restarting, ExtractedText potentialText, boolean supportsTextSync);

    void onReserved(byte code);

    void onUnused(byte code);

    void onSessionId(int sessionId);

    void onOptional(int code);

    void onIdle();

    void onStarted(int sessionId, String sessionToken, PairingInfo info);


    void onInfo(int code, Bundle info);

    void onAudioStart();

    void onDone();

    void onStopped(Exception error);

    /**
     * ConnectingRemote answers this by starting a pairing stage.
     */
    void onConnectFailed(Exception error);

    void onCancelled();

}
