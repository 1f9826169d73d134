/*
 * Builds StandIns first, so the prefs point at the guide server before MainActivity starts, then
 * starts the manifest providers, launches the activity and lets the looper run, and afterwards
 * draws the decor view into target/screen.png and prints its visible texts. StandIns is stopped in
 * finally, so its servers close even when a step throws.
 */
package start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.renlalin.bboxremote.ui.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.nio.file.Files
import java.time.Duration

/**
 * The start command (README): the app under Robolectric with its stand-ins on 127.0.0.1. It
 * drives the main looper a while, writes target/screen.png and prints the texts on screen.
 * Run by the `start` profile only.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xxhdpi")
class AppStart {
    @Test fun start() {
        val standIns = StandIns(RuntimeEnvironment.getApplication(), Files.createTempDirectory("guide").toFile())
        try {
            startManifestProviders()
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // 30 rounds of 100 ms of looper time and a 50 ms real sleep: 3 s on the app's clock,
            // about 1.5 s for the network threads.
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            val root = activity.window.decorView
            // Sized to the laid-out decor view; a view of zero width or height would make
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target").mkdirs()
            // PNG is lossless, so the quality of 100 has no effect.
            FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Texts on screen:")
            printTexts(root)
        } finally {
            standIns.stop()
        }
    }

    private fun printTexts(view: View) {
        // A hidden view's whole subtree is skipped.
        if (view.visibility != View.VISIBLE) return
        // A text view prints its text; any other view, or one with blank text, prints its content
        // description in brackets if it has one.
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        else if (view.contentDescription?.isNotBlank() == true) println("  [" + view.contentDescription + "]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
