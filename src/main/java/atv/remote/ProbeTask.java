package atv.remote;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import h4.RemoteInfo;

import java.util.UUID;

/**
 * Loads this client's identity off the main thread, creating and storing it on first use so that a
 * pairing made once stays valid across runs.
 */
public class ProbeTask extends AsyncTask<Context, Void, RemoteInfo> {

    @Override
    protected RemoteInfo doInBackground(Context... contexts) {
        final SharedPreferences prefs = contexts[0].getSharedPreferences("ATVRemoteSDK", Context.MODE_PRIVATE);
        // The prefs file and key must not change, or every run would show a new id that needs
        // pairing again.
        String clientId = prefs.getString("client", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString();
            // apply writes in the background, but the in-memory prefs already hold the id for
            // later reads.
            prefs.edit().putString("client", clientId).apply();
        }
        return new RemoteInfo(clientId);
    }
}
