/*
 * Inflates the cloud message dialog layout under the app theme, checks the tag that data binding
 * keys on, and builds CloudMessagingDialogBinding from the root. That binding must be the one
 * getBinding finds on the root. Its two text fields must be the views with those ids, and its
 * buttons must carry the Close and Reload labels.
 */
package databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import dev.renlalin.bboxremote.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudMessagingDialogBindingTest {
    @Test fun bindsTheCloudMessageLayout() {
        // The layout id ButtonPanelBinding.inflate passes as a number is the layout's pinned id.
        assertEquals(2131558465, R.layout.dialog_fragment_cloud_messaging)
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_cloud_messaging, null)
        // The call the app's mapper makes for the tag "layout/dialog_fragment_cloud_messaging_0".
        assertEquals("layout/dialog_fragment_cloud_messaging_0", root.tag)
        val binding = CloudMessagingDialogBinding(null, root)
        assertSame(binding, DataBindingUtil.getBinding(root))
        assertEquals(R.id.titleText, binding.titleText.id)
        assertEquals(R.id.subtitleText, binding.subtitleText.id)
        // The labels come from the layout itself, since nothing is bound into them here.
        assertEquals("Close", binding.negativeButton.text.toString())
        assertEquals("Reload", binding.positiveButton.text.toString())
    }
}
