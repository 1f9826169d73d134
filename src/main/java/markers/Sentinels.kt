package markers

import kotlin.Metadata

/**
 * Class object of Kotlin's Metadata annotation, private to this file.
 */
private val metadataClass = Metadata::class.java

/** Shared marker object. */
val sentinel = Any()
