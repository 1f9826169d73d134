package app.consent

import com.criteo.publisher.logging.LogMessage

object CcpaLogger {
    
    /**
     * Creates a log message for CCPA opt-out changes
     */
    @JvmStatic
    fun optOutLogMessage(optOut: Boolean): LogMessage {
        // The flag is printed as "true" or "false" in the message.
        return LogMessage(message = "CCPA opt-out set: $optOut")
    }
}
