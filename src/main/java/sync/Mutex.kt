package sync

/**
 * Mutual exclusion for coroutines. The mutex is either locked or unlocked.
 */
public interface Mutex {

    /**
     * Returns `true` when this mutex is locked.
     */
    public val isLocked: Boolean

    /**
     * Locks this mutex with the given [owner], suspending the caller until the lock is acquired.
     */
    public suspend fun lock(owner: Any?)

    /**
     * Unlocks this mutex that was locked with the given [owner].
     */
    public fun unlock(owner: Any? = null)
}
