// A stand-in for Criteo's LogMessage (com.criteo.publisher:criteo-publisher-sdk, not served from Maven Central):
// the text of one SDK log entry, which is all app.consent.CcpaLogger builds.
package com.criteo.publisher.logging

data class LogMessage(val message: String?)
