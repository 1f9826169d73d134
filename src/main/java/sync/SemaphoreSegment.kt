/*
 * Defines a segment that stores SEGMENT_SIZE entries in an atomic array. Cancelling the entry at
 * an index marks that slot CANCELLED, then calls remove() on the segment.
 */
package sync

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext
import core.Segment

private class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) :
    Segment<SemaphoreSegment>(id, prev, pointers) {
    override val size: Int
        get() = SEGMENT_SIZE

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // Clean the slot
        slots.set(index, CANCELLED)
        remove()
    }

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"

    val slots = AtomicReferenceArray<Any?>(SEGMENT_SIZE)
}
