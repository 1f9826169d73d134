/*
 * Binds the remote-control pad layout's views and turns taps on its buttons into command strings
 * for a SharedViewModel. The public constructor collects 42 view slots from the root with
 * mapBindings. The private constructor hands most slots to the PadLayoutBinding base, keeps slot 0
 * as the root layout, and builds 22 ClickListener objects, each holding this binding and a source
 * id from 1 to 22. invalidateAll sets dirty flag 0x2, and the rebind it requests runs
 * executeBindings, which attaches each listener to its button. A tap reaches onClick with the
 * listener's id, and onClick hands the current click handler the command string for that button.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListener;
import dev.renlalin.boxremote.R;
import dev.renlalin.boxremote.ui.PadViewConstraintLayout;
import app.ui.SharedViewModel;

/**
 * Implements ClickListener.ClickCallback by overriding onClick(int, View). Each ClickListener
 * built in the constructor gets this binding and its own id, and onClick picks the command by that
 * id, so one method serves all 22 buttons.
 */
public class PadViewBinding extends PadLayoutBinding implements ClickListener.ClickCallback{

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve, so every slot
     * comes from a view in this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to binding slots for views that mapBindings finds by id rather than by
     * tag. Slots 23 to 41 are filled this way, and the private constructor reads them by the same
     * indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id layout_left lands in bindings[23], which the private
        // constructor passes to the base as a Guideline. The cast there must match the view's real
        // type.
        sViewsWithIds.put(R.id.layout_left, 23);
        sViewsWithIds.put(R.id.layout_right, 24);
        sViewsWithIds.put(R.id.guideline10, 25);
        sViewsWithIds.put(R.id.guideline14, 26);
        sViewsWithIds.put(R.id.guideline6, 27);
        sViewsWithIds.put(R.id.fullscreenContentControls, 28);
        sViewsWithIds.put(R.id.btn_space, 29);
        sViewsWithIds.put(R.id.btn_win, 30);
        sViewsWithIds.put(R.id.btn_nav, 31);
        sViewsWithIds.put(R.id.btn_arrow_left, 32);
        sViewsWithIds.put(R.id.dash_left, 33);
        sViewsWithIds.put(R.id.guideline12, 34);
        sViewsWithIds.put(R.id.btn_arrow_right, 35);
        sViewsWithIds.put(R.id.btn_fn_right, 36);
        sViewsWithIds.put(R.id.btn_arrow_up, 37);
        sViewsWithIds.put(R.id.btn_delete, 38);
        sViewsWithIds.put(R.id.btn_arrow_down, 39);
        sViewsWithIds.put(R.id.btn_fn_left, 40);
        sViewsWithIds.put(R.id.btn_fn_up, 41);
    }
    // views
    @NonNull
    private final PadViewConstraintLayout rootLayout;
    // The click bindings below name each clickable view btnPadN; each is the base field that
    // holds the same slot (the slot of callback N is bindings[N]).
    private final View btnPad0 = btn0;
    /**
     * Java runs these field initializers right after the super call in the private constructor, so
     * each copies whatever the base constructor stored in the matching base field. Before that
     * call the base fields are not yet set.
     */
    private final View btnPad10 = btn1;
    private final View btnPad11 = btn2;
    private final View btnPad12 = btn3;
    private final View btnPad13 = btn4;
    private final View btnPad14 = btn5;
    private final View btnPad15 = btn6;
    private final View btnPad16 = btn7;
    private final View btnPad17 = btn8;
    private final View btnPad18 = btn9;
    private final View btnPad19 = btnBack;
    private final View btnPad20 = btnFastForward;
    private final View btnPad21 = btnFastRewind;
    private final View btnPad22 = btnHome;
    private final View btnPad23 = btnMenu;
    private final View btnPad25 = btnMute;
    private final View btnPad26 = btnOK;
    private final View btnPad27 = btnPlayPause;
    private final View btnPad30 = btnPower;
    private final View btnPad31 = btnRec;
    private final View btnPad34 = btnStop;
    private final View btnPad35 = btnTv;
    // The view model as the click callbacks read it.
    @Nullable
    private SharedViewModel mClickHandler;

    /**
     * The 42 sizes the slot array, so valid indices run from 0 to 41. Any slot number used in
     * sViewsWithIds or in the private constructor must stay inside that range.
     */
    public PadViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and casts each slot to the type the base constructor expects.
     * A view of another type in a slot throws ClassCastException here. The base fields given a
     * literal null stay null and must not be used as views.
     */
    private PadViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , null
            , null
            , null
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            );
        // The views are already placed in their slots, so each bound button has its tag cleared.
        // Later code that reads these tags sees null.
        this.btnPad0.setTag(null);
        this.btnPad10.setTag(null);
        this.btnPad11.setTag(null);
        this.btnPad12.setTag(null);
        this.btnPad13.setTag(null);
        this.btnPad14.setTag(null);
        this.btnPad15.setTag(null);
        this.btnPad16.setTag(null);
        this.btnPad17.setTag(null);
        this.btnPad18.setTag(null);
        this.btnPad19.setTag(null);
        this.btnPad20.setTag(null);
        this.btnPad21.setTag(null);
        this.btnPad22.setTag(null);
        this.btnPad23.setTag(null);
        this.btnPad25.setTag(null);
        this.btnPad26.setTag(null);
        this.btnPad27.setTag(null);
        this.btnPad30.setTag(null);
        this.btnPad31.setTag(null);
        this.btnPad34.setTag(null);
        this.btnPad35.setTag(null);
        // Slot 0 holds the layout's root view and must be a PadViewConstraintLayout, or this cast
        // fails.
        rootLayout = (PadViewConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the binding to the root view, so the data binding library can return this binding
        // from the root later on.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Ids 1 to 22 must stay unique and must each have a case in onClick. An
        // id with no case falls into the default branch, and its button then does nothing.
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        mCallback5 = new ClickListener(this, 5);
        mCallback6 = new ClickListener(this, 6);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback9 = new ClickListener(this, 9);
        mCallback10 = new ClickListener(this, 10);
        mCallback11 = new ClickListener(this, 11);
        mCallback12 = new ClickListener(this, 12);
        mCallback13 = new ClickListener(this, 13);
        mCallback14 = new ClickListener(this, 14);
        mCallback15 = new ClickListener(this, 15);
        mCallback16 = new ClickListener(this, 16);
        mCallback17 = new ClickListener(this, 17);
        mCallback18 = new ClickListener(this, 18);
        mCallback19 = new ClickListener(this, 19);
        mCallback20 = new ClickListener(this, 20);
        mCallback21 = new ClickListener(this, 21);
        // The callbacks are final fields and must all be assigned before the constructor ends.
        // They must also exist before executeBindings reads them during the first rebind.
        mCallback22 = new ClickListener(this, 22);
        // Called last, so the first rebind finds flag 0x2 set and attaches all the listeners
        // created above.
        invalidateAll();
    }

    /**
     * Replaces all pending flags with 0x2 rather than adding to them, so a pending 0x1 is dropped.
     * Flag 0x2 is the only flag executeBindings acts on, so this is the only path that attaches
     * the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll, setClickHandler and executeBindings
     * use. It returns true while any bit is set, for example 0x2 right after construction, and
     * false once executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel and false for any other id. A non-null value that is not
     * a SharedViewModel throws ClassCastException at the cast, while null passes the cast and
     * clears the handler.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // On this path only the click handler is stored. The base field viewModel keeps its
            // old value, because only setViewModel writes it.
            setClickHandler((SharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the base class field viewModel and also makes it the click handler, so
     * taps go to the same object.
     */
    @Override
    public void setViewModel(@Nullable SharedViewModel viewModel) {
        this.viewModel = viewModel;
        setClickHandler(viewModel);
    }

    /**
     * Sets flag 0x1 and requests a rebind, but executeBindings ignores that bit, so the listeners
     * are not attached again. That is enough because onClick reads mClickHandler each time a
     * button is tapped. For example, after the handler is set to null, the next tap is simply
     * ignored.
     */
    public void setClickHandler(@Nullable SharedViewModel ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.viewModel, the same id setVariable accepts, so listeners see
        // the new handler under that id.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so a field change never marks this binding dirty and never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags into a local and clears them inside the lock, then does the view work
     * outside it. A flag set by another thread during that work is kept for the next pass and not
     * lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation reaches this branch. For example, flags 0x2 after construction
        // attach all 22 listeners, while flags 0x1 from setClickHandler skip the branch and leave
        // the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            // The pairing of button and callback here decides which command string each button
            // sends. Change it together with the matching case in onClick.
            this.btnPad0.setOnClickListener(mCallback17);
            // The digit buttons btnPad10 to btnPad18 take callbacks 8 to 16 in order. For example,
            // a tap on btnPad10 fires callback 8, and case 8 sends command_1.
            this.btnPad10.setOnClickListener(mCallback8);
            this.btnPad11.setOnClickListener(mCallback9);
            this.btnPad12.setOnClickListener(mCallback10);
            this.btnPad13.setOnClickListener(mCallback11);
            this.btnPad14.setOnClickListener(mCallback12);
            this.btnPad15.setOnClickListener(mCallback13);
            this.btnPad16.setOnClickListener(mCallback14);
            this.btnPad17.setOnClickListener(mCallback15);
            this.btnPad18.setOnClickListener(mCallback16);
            this.btnPad19.setOnClickListener(mCallback6);
            this.btnPad20.setOnClickListener(mCallback21);
            this.btnPad21.setOnClickListener(mCallback19);
            this.btnPad22.setOnClickListener(mCallback7);
            this.btnPad23.setOnClickListener(mCallback4);
            this.btnPad25.setOnClickListener(mCallback2);
            this.btnPad26.setOnClickListener(mCallback5);
            this.btnPad27.setOnClickListener(mCallback20);
            // A tap on btnPad30 fires callback 1, and case 1 sends command_power. The digit button
            // btnPad0 works the same way through callback 17 and command_0.
            this.btnPad30.setOnClickListener(mCallback1);
            this.btnPad31.setOnClickListener(mCallback18);
            this.btnPad34.setOnClickListener(mCallback22);
            this.btnPad35.setOnClickListener(mCallback3);
        }
    }
    /**
     * Dispatches a tap by the id the ClickListener was built with. callbackArg_0 is passed
     * unchanged to onCommandSubmitted together with the command string.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // each source id sends the command string of the button it is bound to
        switch(sourceId) {
            // Every case follows the same steps: copy the handler, test it for null, and look up
            // one string resource from the button it belongs to.
            case 1: {
                // localize variables for thread safety
                SharedViewModel clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // If no handler has been set, or it has been set to null, the check fails and the
                // tap does nothing.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // The string is looked up from resources on every tap rather than stored, so
                    // it always reflects the resources the button currently uses.
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad30.getResources().getString(R.string.command_power));
                }
                break;
            }
            case 2: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad25.getResources().getString(R.string.command_mute));
                }
                break;
            }
            case 3: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad35.getResources().getString(R.string.command_tv));
                }
                break;
            }
            case 4: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad23.getResources().getString(R.string.command_menu));
                }
                break;
            }
            case 5: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad26.getResources().getString(R.string.command_ok));
                }
                break;
            }
            case 6: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                // Case 6 belongs to btnPad19. The button named in the getResources call only
                // supplies the Resources object, while the string id alone decides the command.
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad19.getResources().getString(R.string.command_back));
                }
                break;
            }
            case 7: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad22.getResources().getString(R.string.command_home));
                }
                break;
            }
            case 8: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad10.getResources().getString(R.string.command_1));
                }
                break;
            }
            case 9: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad11.getResources().getString(R.string.command_2));
                }
                break;
            }
            case 10: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad12.getResources().getString(R.string.command_3));
                }
                break;
            }
            case 11: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad13.getResources().getString(R.string.command_4));
                }
                break;
            }
            case 12: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad14.getResources().getString(R.string.command_5));
                }
                break;
            }
            case 13: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad15.getResources().getString(R.string.command_6));
                }
                break;
            }
            case 14: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad16.getResources().getString(R.string.command_7));
                }
                break;
            }
            case 15: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad17.getResources().getString(R.string.command_8));
                }
                break;
            }
            case 16: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad18.getResources().getString(R.string.command_9));
                }
                break;
            }
            case 17: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    // Case 17 is the digit 0. It sits after the numbered digits 1 to 9, cases 8 to
                    // 16, because btnPad0 was given mCallback17.
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad0.getResources().getString(R.string.command_0));
                }
                break;
            }
            case 18: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad31.getResources().getString(R.string.command_rec));
                }
                break;
            }
            case 19: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad21.getResources().getString(R.string.command_rewind));
                }
                break;
            }
            case 20: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad27.getResources().getString(R.string.command_play_pause));
                }
                break;
            }
            case 21: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad20.getResources().getString(R.string.command_forward));
                }
                break;
            }
            case 22: {
                SharedViewModel clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.onCommandSubmitted(callbackArg_0, btnPad34.getResources().getString(R.string.command_stop));
                }
                break;
            }
            // Any id outside 1 to 22 ends here and is ignored silently, so a new listener id needs
            // a case above.
            default:
                break;
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback field is assigned once in the constructor and set on its button in
     * executeBindings. The field order here does not matter, because the pairing with buttons is
     * fixed there.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Callback 1 is the power button's listener, paired with btnPad30 in executeBindings and
     * handled by case 1 in onClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * The last callback field belongs to btnPad35 and sends command_tv through case 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
