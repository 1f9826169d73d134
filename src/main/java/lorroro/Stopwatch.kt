/*
 * Measures time from the latest start until now, in a chosen unit, by subtracting nanoTime
 * readings from a private clock. reset must come before a restart, because start rejects a running
 * watch.
 */
package lorroro

import java.util.concurrent.TimeUnit

/**
 * Measures elapsed real time using [System.nanoTime].
 *
 * @see Stopwatch.elapsed
 */
class Stopwatch {

    private var isRunning = false
    private var accumulated = 0L
    private var startAt = 0L
    private val clock: Clock = object : Clock() {
        override fun nanoTime() = System.nanoTime()
    }

    /**
     * Source of the current time in nanoseconds.
     */
    abstract class Clock {
        abstract fun nanoTime(): Long
    }

    /**
     * For example, startAt 1,000,000 and now 6,000,000 gives 5,000,000 ns, which elapsed reports
     * as 5 ms.
     */
    private fun elapsedNanos() = if(isRunning) clock.nanoTime() - startAt + accumulated else accumulated

    fun elapsed(desiredUnit: TimeUnit = TimeUnit.MILLISECONDS) = desiredUnit.convert(elapsedNanos(), TimeUnit.NANOSECONDS)

    fun reset(): Stopwatch {
        accumulated = 0L
        isRunning = false
        return this
    }

    fun start(): Stopwatch {
        check(!isRunning) { "This stopwatch is already running." }
        isRunning = true
        startAt = clock.nanoTime()
        return this
    }

}
