/*
 * Implements the text-input interceptor by forwarding each edit, query and key to a
 * RemoteInputConnection, which may be null. Write calls return true whether or not the remote
 * exists or accepts the call, so the caller always sees them as handled. Queries pass the remote's
 * answer through, or null when there is no remote. Operations with no remote counterpart, such as
 * content commits, corrections, code-point deletes and private commands, return false and do
 * nothing.
 */
package remote.input

import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.CorrectionInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputContentInfo
import com.google.android.tv.remote.ImeInterceptView
import ime.protocol.RemoteInputConnection

/**
 * The remote is fixed at construction; passing null turns every forwarding call into a no-op that
 * still reports success.
 */
class InputConnectionAdapter(private val remote: RemoteInputConnection?) : ImeInterceptView.InputInterceptor {


    override fun beginBatchEdit(): Boolean {
        remote?.beginBatchEdit()
        // True even when remote is null or RemoteAtv drops the call because its link is down; the
        // remote's Boolean result is ignored, here and in the other write calls.
        return true
    }

    override fun clearMetaKeyStates(states: Int): Boolean {
        return false
    }

    override fun closeConnection() {}

    override fun commitCompletion(completionInfo: CompletionInfo): Boolean {
        remote?.commitCompletion(completionInfo)
        return true
    }

    override fun commitContent(inputContentInfo: InputContentInfo, flags: Int, opts: Bundle?): Boolean {
        return false
    }

    override fun commitCorrection(correctionInfo: CorrectionInfo): Boolean {
        return false
    }

    override fun commitText(charSequence: CharSequence, newCursorPosition: Int): Boolean {
        remote?.commitText(charSequence, newCursorPosition)
        return true
    }


    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        remote?.deleteSurroundingText(beforeLength, afterLength)
        return true
    }

    override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean {
        return false
    }

    override fun endBatchEdit(): Boolean {
        remote?.endBatchEdit()
        return true
    }

    override fun finishComposingText(): Boolean {
        remote?.finishComposingText()
        return true
    }

    override fun getCursorCapsMode(reqModes: Int): Int {
        // -1 only when there is no remote at all; a present but disconnected RemoteAtv answers 0
        // itself.
        return remote?.getCursorCapsMode(reqModes) ?: -1
    }

    override fun getExtractedText(extractedTextRequest: ExtractedTextRequest, flags: Int): ExtractedText? {
        return remote?.getExtractedText(extractedTextRequest, flags)
    }

    override fun getHandler(): Handler? {
        return null
    }

    override fun getSelectedText(flags: Int): CharSequence? {
        return remote?.getSelectedText(flags)
    }

    override fun getTextAfterCursor(length: Int, flags: Int): CharSequence? {
        return remote?.getTextAfterCursor(length, flags)
    }

    override fun getTextBeforeCursor(length: Int, flags: Int): CharSequence? {
        return remote?.getTextBeforeCursor(length, flags)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        remote?.onTextChanged(s, start, before, count)
    }

    override fun performContextMenuAction(id: Int): Boolean {
        return false
    }

    override fun performEditorAction(editorAction: Int): Boolean {
        remote?.performEditorAction(editorAction)
        return true
    }

    override fun performPrivateCommand(str: String, bundle: Bundle): Boolean {
        return false
    }

    override fun reportFullscreenMode(enabled: Boolean): Boolean {
        return false
    }

    override fun requestCursorUpdates(cursorUpdateMode: Int): Boolean {
        remote?.requestCursorUpdates(cursorUpdateMode)
        return true
    }

    override fun sendKeyEvent(keyEvent: KeyEvent): Boolean {
        // Back is reported as not handled and is not forwarded to the box.
        return if (keyEvent.keyCode == KeyEvent.KEYCODE_BACK) {
            false
        } else {
            // Only keyCode and action reach the remote, so the event's meta state and repeat count
            // are dropped; RemoteAtv sends the key only while connected.
            remote?.updateSelection(keyEvent.keyCode, keyEvent.action)
            true
        }
    }

    override fun setComposingRegion(start: Int, end: Int): Boolean {
        remote?.setComposingRegion(start, end)

        return true
    }

    override fun setComposingText(charSequence: CharSequence, newCursorPosition: Int): Boolean {
        remote?.setComposingText(charSequence, newCursorPosition)

        return true
    }

    override fun setSelection(start: Int, end: Int): Boolean {
        remote?.setSelection(start, end)
        return true
    }
}
