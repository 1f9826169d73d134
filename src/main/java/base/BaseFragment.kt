package base

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.ui.SharedViewModel
import lorroro.LorroRoConfig
import lorroro.LorroRoListener
import lorroro.OnHoldListener

/**
 * Base of the app's screens: they share the activity's SharedViewModel (under the names the
 * screens use), and the pad's hold-to-repeat buttons get their touch listeners here.
 */
abstract class BaseFragment : Fragment() {

    /**
     * activityViewModels gives every fragment of the activity the same instance.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * viewModel, viewModel() and mainViewModel() all return that same shared instance.
     */
    val viewModel: SharedViewModel get() = sharedViewModel

    fun viewModel(): SharedViewModel = sharedViewModel

    fun mainViewModel(): SharedViewModel = sharedViewModel

    /** A click sends the command in the view's tag; a hold sends it again on every tick. */
    private val repeatClick = object : OnHoldListener {
        override fun onHoldTick(view: View?, duration: Long) {
            // A tick with no view sends nothing.
            view?.let(::onClick)
        }

        override fun onClick(view: View) {
            // The view's tag must be a String, or the cast throws ClassCastException.
            sharedViewModel.onCommandSubmitted(view, view.tag as String)
        }
    }

    fun standardIntervalListener(): View.OnTouchListener = LorroRoListener(repeatClick)

    /**
     * Only pollingRate is set, to 50; the standard listener keeps LorroRoListener's defaults.
     */
    fun fastIntervalListener(): View.OnTouchListener = LorroRoListener(repeatClick, LorroRoConfig(pollingRate = 50L))
}
