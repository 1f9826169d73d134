/*
 * Extension helpers for the remote screens. They turn a channel number into per-digit string
 * resources, pair two string arrays into a voice-to-box command map, and provide small view,
 * keyboard and navigation conveniences. The command list and map read resources by name and id, so
 * they need a Context or Resources from the app that defines them.
 */
package app.ui2

import android.content.Context
import android.content.res.Resources
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ArrayRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Return localified channel numbers
 */
fun Int.buildCommandList(
    context: Context
): List<String> = mutableListOf<String>().apply {
    val command = this@buildCommandList
    val res = context.resources
    // Each digit is looked up as a string resource named command_<digit>, most significant first.
    // For 305 the list is command_3, command_0, command_5. For 12345 only the last four digits are
    // kept: 2, 3, 4, 5.
    if (command > 999) {
        add(res.getString(res.getIdentifier("command_${command / 1000 % 10}", "string", context.packageName)))
    }
    if (command > 99) {
        val centenaire = res.getString(res.getIdentifier("command_${command / 100 % 10}", "string", context.packageName))
        add(centenaire)
    }
    if (command > 9) {
        val dizaine = res.getString(res.getIdentifier("command_${command / 10 % 10}", "string", context.packageName))
        add(dizaine)
    }
    val unit = res.getString(res.getIdentifier("command_${command % 10}", "string", context.packageName))
    add(unit)
}

/**
 * Pairs each voice command with the box command at the same index; null when the arrays differ in size.
 */
fun Resources.buildCommandMap(@ArrayRes voiceCommandsId: Int, @ArrayRes liveboxCommandsId: Int): Map<String, String>? {
     val voiceCommands = getStringArray(voiceCommandsId)
     val liveboxCommands = getStringArray(liveboxCommandsId)

    if (voiceCommands.size == liveboxCommands.size) {
        // LinkedHashMap keeps the voice commands in array order. A voice command that appears
        // twice keeps the box command from its last occurrence.
        val receivedCommandMap: MutableMap<String, String> = LinkedHashMap()
        for ((index, voiceCommand) in voiceCommands.withIndex()) {
            receivedCommandMap[voiceCommand] = liveboxCommands[index]
        }
        return receivedCommandMap
    }
    return null
}

fun View.performHaptic() = performHapticFeedback(
    HapticFeedbackConstants.VIRTUAL_KEY
)

fun EditText.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    clearFocus()
}

fun removeFromParent(view: View?) {
    // If the view is null, or its parent is not a ViewGroup, there is nothing to remove and the
    // call does nothing.
    val parent = view?.parent as? ViewGroup
    parent?.removeView(view)
}

fun NavController.navigateIfPossible(direction: NavDirections) {
    // navigate throws when the current destination has no action with this id, so the call is
    // skipped in that case.
    val action = currentDestination?.getAction(direction.actionId)
    if (action != null) {
        navigate(direction)
    }
}

fun EditText.showKeyboard() {
    // Focus is requested first, so the forced keyboard goes to this field.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}
