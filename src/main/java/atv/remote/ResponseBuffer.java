/*
 * Joins a response that arrives in chunks under a content id and delivers it to the listener on
 * the handler once it is complete. begin registers the entry and append adds chunks to it. finish
 * removes the entry and delivers it only when the status is 0 and every announced chunk has
 * arrived.
 */
package atv.remote;

import android.os.Handler;
import android.util.ArrayMap;

import java.io.ByteArrayOutputStream;
import java.util.Map;

public class ResponseBuffer {
    private Map<String, PendingResponse> buffers = new ArrayMap();
    private final Handler handler;
    private final RemoteListener remote;

    public ResponseBuffer(Handler handler, RemoteListener remote) {
        this.handler = handler;
        this.remote = remote;
    }

    private void notifyMessage(String type, Map<String, String> headers, byte[] data) {
        remote.onMessage(type, headers, data);
    }

    public void begin(String id, String type, int bytes, int count, Map<String, String> headers) {
        final PendingResponse pending = new PendingResponse();
        pending.id = id;
        pending.name = type;
        pending.headers = headers;
        pending.size = bytes;
        // remaining counts chunks, not bytes, and bytes only sets the stream's starting capacity.
        // A second begin with the same id replaces the first.
        pending.remaining = count;
        pending.data = new ByteArrayOutputStream(bytes);
        this.buffers.put(id, pending);
    }

    public void append(String contentId, int offset, int length, byte[] data) {
        final PendingResponse pending = this.buffers.get(contentId);
        if (pending != null) {
            // The whole array is appended in arrival order; chunks for an id with no entry are
            // dropped.
            pending.data.write(data, 0, data.length);
            pending.remaining--;
        }
    }

    public void finish(String contentId, int status) {
        // Removed before the checks, so a failed or incomplete response is discarded; for example,
        // count 3 with two appends leaves 1.
        final PendingResponse pending = this.buffers.remove(contentId);
        if (pending == null) {
            return;
        }
        if (status != 0) {
            return;
        }
        if (pending.remaining != 0) {
            return;
        }
        final byte[] data = pending.data.toByteArray();
        final String type = pending.name;
        final Map<String, String> headers = pending.headers;
        this.handler.post(() -> notifyMessage(type, headers, data));
    }


    static class PendingResponse {
        String id;
        String name;
        Map<String, String> headers;
        int size;
        int remaining;
        ByteArrayOutputStream data;
    }
}
