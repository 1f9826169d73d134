package sync

import core.Symbol

/**
 * Creates a [Mutex] instance, optionally locked.
 */
public fun createMutex(locked: Boolean = false): Mutex =
    MutexImpl(locked)

/**
 * Marker symbol private to this file, unlike the public noOwner stub.
 */
private val alreadyLockedByOwner = Symbol("ALREADY_LOCKED_BY_OWNER")

/** This stub can be used instead of null-references. */
public val noOwner: Symbol = Symbol("NO_OWNER")
