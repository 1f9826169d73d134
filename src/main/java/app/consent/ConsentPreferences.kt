package app.consent

import android.content.SharedPreferences

open class ConsentPreferences(open val sharedPreferences: SharedPreferences) {
    
    /**
     * Returns true if the user has given consent
     */
    open fun isConsentGiven(): Boolean {
        // A missing key reads as false, so consent counts as not given until it is stored.
        return sharedPreferences.getBoolean("CRTO_ConsentGiven", false)
    }
    
    /**
     * Stores the user's consent decision
     */
    open fun setConsentGiven(consentGiven: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean("CRTO_ConsentGiven", consentGiven)
        // apply() writes to disk asynchronously, so it does not block the caller.
        editor.apply()
    }

    companion object
}
