/*
 * Edit text that opens the soft keyboard whenever its window gains focus and reports IME traffic
 * to an InputInterceptor. When the keyboard connects, onCreateInputConnection fills the EditorInfo
 * it sees, from a stored one or from defaults, and wraps the connection in
 * InterceptingInputConnection. Action methods of the wrapper notify the interceptor and then the
 * wrapped connection, returning the latter's result. Query methods let the interceptor answer
 * first and fall back when it returns null or -1. Text changes and context menu actions are
 * forwarded as well, and the cursor is held at the end of the text.
 */
package com.google.android.tv.remote;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import org.jetbrains.annotations.NotNull;

public final class ImeInterceptView extends AppCompatEditText
{
    /**
     * Called without a null check from the wrapper and from context menu handling, so it must be
     * set before the keyboard connects; only onTextChanged tolerates null.
     */
    public InputInterceptor interceptor;

    /**
     * When set, its fields are copied into the EditorInfo of every new input connection.
     */
    public EditorInfo editorInfo;

    public ImeInterceptView( Context context, AttributeSet attrs )
    {
        this( context, attrs, 0 );
    }

    public ImeInterceptView( Context context, AttributeSet attrs, int styleAttr )
    {
        super( context, attrs, styleAttr );
    }

    @Override
    public boolean onCheckIsTextEditor()
    {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection( @NotNull EditorInfo editorInfo )
    {
        InputConnection connection = super.onCreateInputConnection( editorInfo );

        // Without a connection from the superclass there is nothing to wrap.
        if ( connection == null )
        {
            return null;
        }

        if ( this.editorInfo != null )
        {
            // Only these eight fields are copied; all others keep the values the superclass filled
            // in.
            editorInfo.inputType = this.editorInfo.inputType;
            editorInfo.imeOptions = this.editorInfo.imeOptions;
            editorInfo.initialSelEnd = this.editorInfo.initialSelEnd;
            editorInfo.initialSelStart = this.editorInfo.initialSelStart;
            editorInfo.initialCapsMode = this.editorInfo.initialCapsMode;
            editorInfo.actionLabel = this.editorInfo.actionLabel;
            editorInfo.hintText = this.editorInfo.hintText;
            editorInfo.label = this.editorInfo.label;
        }
        else
        {
            // Defaults: plain text with auto-correct and a Done action.
            editorInfo.inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT;

            editorInfo.imeOptions = EditorInfo.IME_ACTION_DONE;
        }

        // The keyboard talks to the wrapper, not directly to the superclass connection.
        return new InterceptingInputConnection( connection );
    }

    /**
     * Returns this for chaining; takes effect the next time an input connection is created.
     */
    public ImeInterceptView setEditorInfo( EditorInfo editorInfo )
    {
        this.editorInfo = editorInfo;

        return this;
    }

    public void setInterceptor( InputInterceptor interceptor )
    {
        this.interceptor = interceptor;
    }

    @Override
    public void onWindowFocusChanged( boolean hasFocus )
    {
        super.onWindowFocusChanged( hasFocus );

        // The keyboard follows window focus: shown on gain, hidden on loss.
        if ( hasFocus )
        {
            showKeyboard();
        }
        else
        {
            hideKeyboard();
        }
    }

    public void showKeyboard()
    {
        // Focus is taken first so the soft input is shown for this view.
        requestFocus();
        getInputManager().showSoftInput( this, InputMethodManager.SHOW_FORCED );
    }

    public void hideKeyboard()
    {
        getInputManager().hideSoftInputFromWindow( getWindowToken(), 0 );
    }

    private InputMethodManager getInputManager()
    {
        return (InputMethodManager) getContext().getSystemService( Context.INPUT_METHOD_SERVICE );
    }

    // Keeps the cursor pinned to the end of the text.
    @Override
    public void onSelectionChanged( int selStart, int selEnd )
    {
        final Editable text = this.getText();

        // A caret or selection anywhere but the end is moved to the end. setSelection reports back
        // with both positions at the length, which takes the else branch, so the superclass only
        // sees the end position. E.g. in "abc" a tap at 1 becomes (3, 3).
        if ( text != null && ( selStart != text.length() || selEnd != text.length() ) )
        {
            this.setSelection( text.length(), text.length() );
        }
        else
        {
            super.onSelectionChanged( selStart, selEnd );
        }
    }

    @Override
    public void onTextChanged( CharSequence text, int start, int lengthBefore, int lengthAfter )
    {
        // The superclass runs first, then the interceptor sees the same change.
        super.onTextChanged( text, start, lengthBefore, lengthAfter );

        final InputInterceptor interceptor = this.interceptor;

        if ( interceptor != null )
        {
            interceptor.onTextChanged( text, start, lengthBefore, lengthAfter );
        }
    }

    @Override
    public boolean onTextContextMenuItem( int id )
    {
        // The superclass acts first, e.g. pastes, then the interceptor is told the id; the
        // superclass result is returned.
        final boolean handled = super.onTextContextMenuItem( id );

        this.interceptor.performContextMenuAction( id );

        return handled;
    }

    /**
     * Return values of the interceptor's action methods are ignored throughout this wrapper.
     */
    public final class InterceptingInputConnection extends InputConnectionWrapper
    {
        public InterceptingInputConnection( InputConnection inputConnection )
        {
            // false makes the target fixed, so setTarget cannot swap it later.
            super( inputConnection, false );
        }

        @Override
        public boolean beginBatchEdit()
        {
            // Interceptor first, so it sees the batch start before the edit reaches the text.
            interceptor.beginBatchEdit();

            return super.beginBatchEdit();
        }

        @Override
        public boolean clearMetaKeyStates( int states )
        {
            // Passed through; the interceptor is not told.
            return super.clearMetaKeyStates( states );
        }

        @Override
        public boolean commitCompletion( CompletionInfo text )
        {
            interceptor.commitCompletion( text );

            return super.commitCompletion( text );
        }

        @Override
        public boolean commitCorrection( CorrectionInfo correctionInfo )
        {
            interceptor.commitCorrection( correctionInfo );

            return super.commitCorrection( correctionInfo );
        }

        @Override
        public boolean commitText( CharSequence text, int newCursorPosition )
        {
            interceptor.commitText( text, newCursorPosition );

            return super.commitText( text, newCursorPosition );
        }

        @Override
        public boolean deleteSurroundingText( int beforeLength, int afterLength )
        {
            interceptor.deleteSurroundingText( beforeLength, afterLength );

            return super.deleteSurroundingText( beforeLength, afterLength );
        }

        @Override
        public boolean endBatchEdit()
        {
            interceptor.endBatchEdit();

            return super.endBatchEdit();
        }

        @Override
        public boolean finishComposingText()
        {
            interceptor.finishComposingText();

            return super.finishComposingText();
        }

        @Override
        public int getCursorCapsMode( int reqModes )
        {
            final int capsMode = interceptor.getCursorCapsMode( reqModes );

            // -1 from the interceptor means no answer, so the wrapped connection decides.
            return -1 == capsMode ? super.getCursorCapsMode( reqModes ) : capsMode;
        }

        @Override
        public ExtractedText getExtractedText( ExtractedTextRequest request, int flags )
        {
            final ExtractedText extractedText = interceptor.getExtractedText( request, flags );

            // Same pattern for each text query: a null from the interceptor defers to the wrapped
            // connection, any other value replaces its answer.
            return extractedText == null ? super.getExtractedText( request, flags ) : extractedText;
        }

        @Override
        public CharSequence getSelectedText( int flags )
        {
            final CharSequence selectedText = interceptor.getSelectedText( flags );

            return selectedText == null ? super.getSelectedText( flags ) : selectedText;
        }

        @Override
        public CharSequence getTextAfterCursor( int length, int flags )
        {
            final CharSequence textAfterCursor = interceptor.getTextAfterCursor( length, flags );

            return textAfterCursor == null ? super.getTextAfterCursor( length, flags ) : textAfterCursor;
        }

        @Override
        public CharSequence getTextBeforeCursor( int length, int flags )
        {
            final CharSequence textBeforeCursor = interceptor.getTextBeforeCursor( length, flags );

            return textBeforeCursor == null ? super.getTextBeforeCursor( length, flags ) : textBeforeCursor;
        }

        @Override
        public boolean performContextMenuAction( int id )
        {
            interceptor.performContextMenuAction( id );

            return super.performContextMenuAction( id );
        }

        @Override
        public boolean performEditorAction( int actionCode )
        {
            // The wrapped connection never receives editor actions, and true is returned whatever
            // the interceptor does.
            interceptor.performEditorAction( actionCode );

            return true;
        }

        @Override
        public boolean performPrivateCommand( String action, Bundle data )
        {
            // Private commands are passed through without notifying the interceptor.
            return super.performPrivateCommand( action, data );
        }

        @Override
        public boolean reportFullscreenMode( boolean enabled )
        {
            return super.reportFullscreenMode( enabled );
        }

        @SuppressLint( "NewApi" )
        @Override
        public boolean requestCursorUpdates( int cursorUpdateMode )
        {
            interceptor.requestCursorUpdates( cursorUpdateMode );

            return super.requestCursorUpdates( cursorUpdateMode );
        }

        @Override
        public boolean sendKeyEvent( KeyEvent event )
        {
            // Key events reach both: the interceptor first, then the view through the wrapped
            // connection.
            interceptor.sendKeyEvent( event );

            return super.sendKeyEvent( event );
        }

        @Override
        public boolean setComposingRegion( int start, int end )
        {
            interceptor.setComposingRegion( start, end );

            return super.setComposingRegion( start, end );
        }

        @Override
        public boolean setComposingText( CharSequence text, int newCursorPosition )
        {
            interceptor.setComposingText( text, newCursorPosition );

            return super.setComposingText( text, newCursorPosition );
        }

        @Override
        public boolean setSelection( int start, int end )
        {
            interceptor.setSelection( start, end );

            return super.setSelection( start, end );
        }
    }

    /**
     * Being an InputConnection itself, it takes every forwarded call by the same signature, plus
     * text changes from the view.
     */
    public interface InputInterceptor extends InputConnection
    {
        void onTextChanged( CharSequence text, int start, int lengthBefore, int lengthAfter );
    }
}
