package dev.renlalin.boxremote.ui.voicereco

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.sin

/**
 * The voice screen's listening animation: a row of round-ended bars that wave while playing and
 * grow with the loudness the recogniser reports. It puts itself between the recogniser and the
 * given listener, so it sees the loudness and every call still reaches that listener.
 */
class SpeechView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Round caps extend each bar by half its width at both ends. The height formula in onDraw
     * leaves room for this.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private var listener: RecognitionListener? = null
    private var playing = false
    private var startTime = 0L
    /** Loudness from 0 to 1, from the last onRmsChanged. */
    private var level = 0f

    fun setSpeechRecognizer(recognizer: SpeechRecognizer) {
        // The recogniser calls forwarder, never the stored listener. forwarder takes the loudness
        // and then passes every call on.
        recognizer.setRecognitionListener(forwarder)
    }

    fun setRecognitionListener(listener: RecognitionListener) {
        // Can be set before or after setSpeechRecognizer, because forwarder reads this field on
        // each call. Calls made while it is null are dropped.
        this.listener = listener
    }

    fun setSingleColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    fun play() {
        playing = true
        // The wave phase is measured from this moment.
        startTime = System.currentTimeMillis()
        invalidate()
    }

    fun stop() {
        playing = false
        // Loudness is reset so the next play starts with small bars.
        level = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The width is split into BARS*2 slots, with a bar in each odd slot. Width 500 gives slot
        // 50, bars 50 px thick at x 50, 150 … 450.
        val slot = width / (BARS * 2f)
        paint.strokeWidth = slot
        val centerY = height / 2f
        val elapsed = (System.currentTimeMillis() - startTime) / 1000f
        for (i in 0 until BARS) {
            // (sin+1)/2 maps the wave to 0..1. Adding i puts each bar one radian ahead of the
            // last, and 6 rad/s is about one cycle per second.
            val wave = if (playing) (sin(elapsed * 6f + i) + 1f) / 2f else 0f
            // A bar ranges from slot/2 up to height/2 - slot/2, and the caps take it to full
            // height. With height 200 and slot 50, half goes from 25 to 75. At level 0 the bars
            // still move 20% of that range.
            val half = slot / 2f + (height / 2f - slot) * (0.2f + 0.8f * level) * wave
            val x = slot * (2 * i + 1)
            canvas.drawLine(x, centerY - half, x, centerY + half, paint)
        }
        // Redraws every frame only while playing. After stop() the loop ends with the next draw.
        if (playing) postInvalidateOnAnimation()
    }

    private val forwarder = object : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) { listener?.onReadyForSpeech(params) }
        override fun onBeginningOfSpeech() { listener?.onBeginningOfSpeech() }
        override fun onRmsChanged(rmsdB: Float) {
            // The recogniser reports about -2 dB in silence and 10 dB when loud.
            level = ((rmsdB + 2f) / 12f).coerceIn(0f, 1f)
            listener?.onRmsChanged(rmsdB)
        }
        override fun onBufferReceived(buffer: ByteArray?) { listener?.onBufferReceived(buffer) }
        override fun onEndOfSpeech() { listener?.onEndOfSpeech() }
        override fun onError(error: Int) { listener?.onError(error) }
        override fun onResults(results: Bundle?) { listener?.onResults(results) }
        override fun onPartialResults(partialResults: Bundle?) { listener?.onPartialResults(partialResults) }
        override fun onEvent(eventType: Int, params: Bundle?) { listener?.onEvent(eventType, params) }
    }

    private companion object {
        const val BARS = 5
    }
}
