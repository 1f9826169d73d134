package app.prefs

import android.content.Context
import android.net.Uri
import app.core.PrefsStore

class BoxRemotePrefs(context: Context) : PrefsStore(context, "bboxRemoteSharedPrefs") {

    fun setShowFlag(value: Boolean) = prefs.edit().putBoolean("show", value).apply()

    /**
     * Reads as an empty Uri when nothing is stored; the setter stores its string form.
     */
    var boxUri: Uri
        get() = Uri.parse(prefs.getString("boxUri", "") ?: "")
        set(value) {
            prefs.edit().putString("boxUri", value.toString()).apply()
        }

    /**
     * Base address of the TV-guide server (channels.json and epg.json are read under it); empty
     * until set, and then nothing is fetched.
     */
    var epgUrl: String
        get() = prefs.getString("epgUrl", "") ?: ""
        set(value) {
            prefs.edit().putString("epgUrl", value).apply()
        }

    companion object
}
