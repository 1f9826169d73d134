/*
 * Declares the editor operations an input method invokes through a connection: reading text around
 * the cursor, composing and committing text, changing the selection, editor actions, batch edits
 * and cursor-update requests. Android's ExtractedText, ExtractedTextRequest and CompletionInfo
 * serve as arguments and results.
 */
package ime.protocol;

import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

/**
 * IME中输入连接的方法镜像
 *
 */
public interface RemoteInputConnection {
    /**
     * Carries a changed span of the editor text, given by offset and length, together with the new
     * cursor index. updateSelection carries only the selection bounds.
     */
    public void onTextChanged(CharSequence text, int textOffset, int textLen, int cursorIndex);

    public void updateSelection(int selStart, int selEnd);

    public CharSequence getTextBeforeCursor(int n, int flags);
    public CharSequence getTextAfterCursor(int n, int flags);
    public CharSequence getSelectedText(int flags);

    public int getCursorCapsMode(int reqModes);
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags);

    public boolean deleteSurroundingText(int leftLength, int rightLength);

    public boolean setComposingText(CharSequence text, int newCursorPosition);
    public boolean setComposingRegion(int start, int end);
    public boolean finishComposingText();

    public boolean commitText(CharSequence text, int newCursorPosition);
    public boolean commitCompletion(CompletionInfo text);

    public boolean setSelection(int start, int end);
    public boolean performEditorAction(int actionCode);

    public boolean beginBatchEdit();
    public boolean endBatchEdit();

    public boolean requestCursorUpdates(int cursorUpdateMode);
}
