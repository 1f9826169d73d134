/*
 * Inflates the purchase and web view layouts under the app theme and builds each binding straight
 * from its root, with no component. DataBindingUtil.getBinding returning the same object shows
 * that the constructor registers the binding on the root. The id checks show that each field holds
 * the view with that id.
 */
package databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import dev.renlalin.boxremote.R
import o8.WebViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoxremoteBindingsTest {
    @Test fun bindsThePurchaseAndWebLayoutsById() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val purchaseRoot = inflater.inflate(R.layout.fragment_purchase, null)
        val purchase = FragmentPurchaseBinding(null, purchaseRoot)
        assertSame(purchase, DataBindingUtil.getBinding(purchaseRoot))
        assertEquals(R.id.subs_inventory, purchase.productList.id)

        val webRoot = inflater.inflate(R.layout.fragment_webview, null)
        val web = WebViewBinding(null, webRoot)
        assertSame(web, DataBindingUtil.getBinding(webRoot))
        assertEquals(R.id.webview, web.webView.id)
    }
}
