/*
 * Binds a remote-control pad layout whose command buttons each submit a fixed command string to
 * the shared view model. The constructor first maps the inflated views into an array and hands
 * them to the base class. It then clears their binding tags, builds twenty-two numbered click
 * listeners and marks the binding invalid, so the first executeBindings pass attaches each
 * listener to its button. onClick switches on a callback number whose cases match the numbers
 * given to those listeners. It reads the command string resource of the matching button and passes
 * it, with the clicked view, to onCommandSubmitted. The view model is read at click time, so a new
 * model needs no rewiring.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.renlalin.boxremote.ui.PadViewConstraintLayout;
import callback.ClickListener;
import app.ui.SharedViewModel;

/**
 * Implements the click callback interface so the numbered listeners can route back here. The
 * button fields themselves live in PadLayoutBinding and are filled through the private
 * constructor.
 */
public class RemoteLandBinding extends PadLayoutBinding implements ClickListener.ClickCallback {

    /**
     * This layout includes no sub-layouts, so mapBindings gets null here and resolves views from
     * binding tags and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots of the bindings array for views found by id. Slots 23 to 40 come from
     * this table. Slots 0 to 22 are filled from the layout's binding tags, which the constructor
     * then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids mapped to their binding indexes
        sViewsWithIds.put(R.id.guideline_vertical_11, 23);
        sViewsWithIds.put(R.id.guideline_vertical_50, 24);
        sViewsWithIds.put(R.id.guideline_vertical_89, 25);
        sViewsWithIds.put(R.id.guideline_horizontal_25, 26);
        sViewsWithIds.put(R.id.volumeLayout, 27);
        sViewsWithIds.put(R.id.btnVolUp, 28);
        sViewsWithIds.put(R.id.imgVolume, 29);
        sViewsWithIds.put(R.id.btnVolDown, 30);
        sViewsWithIds.put(R.id.channelLayout, 31);
        sViewsWithIds.put(R.id.btnChannelUp, 32);
        sViewsWithIds.put(R.id.imgChannel, 33);
        sViewsWithIds.put(R.id.btnChannelDown, 34);
        sViewsWithIds.put(R.id.arrowLayout, 35);
        sViewsWithIds.put(R.id.btnUp, 36);
        sViewsWithIds.put(R.id.btnLeft, 37);
        sViewsWithIds.put(R.id.btnRight, 38);
        sViewsWithIds.put(R.id.btnDown, 39);
        // Slot 40 is the highest index, which is why mapBindings is asked for an array of 41.
        sViewsWithIds.put(R.id.numpadLayout, 40);
    }
    // views
    @NonNull
    private final PadViewConstraintLayout rootLayout2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Dirty bits: 0x1 marks a replaced view model, and 0x2 marks a full invalidation that attaches
     * the click listeners. The initial -1 sets every bit, but the constructor's invalidateAll call
     * replaces it with 0x2 before any binding pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 41-slot array, which the private
     * constructor unpacks. Slots with no matching view stay null.
     */
    public RemoteLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41,
                        sIncludes, sViewsWithIds));
    }

    /**
     * Dispatches a callback number from 1 to 22 to one command; numbers outside that range match
     * no case and do nothing. Each case reads the view model once and drops the click when it is
     * null. The text is looked up through the matching button's Resources, not the clicked view.
     * Example: btnPower carries mCallback1, built with 1, so case 1 submits the command_power
     * string.
     */
    @Override
    public final void onClick(int _internalCallbackNumber, View view) {
        switch (_internalCallbackNumber) {
            // Reached through mCallback1, which executeBindings sets on btnPower.
            case 1: {
                // Copied to a local so the null check and the call use the same reference, even if
                // setViewModel replaces the field meanwhile.
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Looked up on every click rather than cached at bind time.
                    String text = this.btnPower.getResources().getString(R.string.command_power);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback2, set on btnStop.
            case 2: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnStop.getResources().getString(R.string.command_stop);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback3, set on btnFastRewind. Its resource is command_rewind.
            case 3: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnFastRewind.getResources().getString(R.string.command_rewind);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback4, set on btnPlayPause.
            case 4: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnPlayPause.getResources().getString(R.string.command_play_pause);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback5, set on btnFastForward. Its resource is command_forward.
            case 5: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnFastForward.getResources().getString(R.string.command_forward);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback6, set on btnMute.
            case 6: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnMute.getResources().getString(R.string.command_mute);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback7, set on btnTv.
            case 7: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnTv.getResources().getString(R.string.command_tv);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback8, set on btnMenu.
            case 8: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnMenu.getResources().getString(R.string.command_menu);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback9, set on btnOK.
            case 9: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnOK.getResources().getString(R.string.command_ok);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback10, set on btnBack.
            case 10: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnBack.getResources().getString(R.string.command_back);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback11, set on btnHome.
            case 11: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnHome.getResources().getString(R.string.command_home);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // The digit keys start here: btn1 through btn9 carry mCallback12 to mCallback20, so
            // each case number is the digit plus 11. For example, btn5 maps to 16.
            case 12: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn1.getResources().getString(R.string.command_1);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Digit 2: 2 + 11 = 13, through mCallback13.
            case 13: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn2.getResources().getString(R.string.command_2);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Digit 3, through mCallback14.
            case 14: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn3.getResources().getString(R.string.command_3);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Digit 4, through mCallback15.
            case 15: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn4.getResources().getString(R.string.command_4);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Digit 5, through mCallback16.
            case 16: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn5.getResources().getString(R.string.command_5);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Digit 6, through mCallback17.
            case 17: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn6.getResources().getString(R.string.command_6);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Digit 7, through mCallback18.
            case 18: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn7.getResources().getString(R.string.command_7);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Digit 8, through mCallback19.
            case 19: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn8.getResources().getString(R.string.command_8);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Digit 9, the last of the digit-plus-11 run, through mCallback20.
            case 20: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn9.getResources().getString(R.string.command_9);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // Reached through mCallback21, set on btnRec. It sits between the digit run and btn0.
            case 21: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btnRec.getResources().getString(R.string.command_rec);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
            // btn0 uses 22, after btnRec, so the digit-plus-11 rule does not cover it.
            case 22: {
                SharedViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    String text = this.btn0.getResources().getString(R.string.command_0);
                    // callback
                    viewModel.onCommandSubmitted(view, text);
                }
                break;
            }
        }
    }

    /**
     * Takes and clears the dirty bits, then acts only on 0x2 by attaching every command button's
     * listener. Bit 0x1 from setViewModel causes no view work, since onClick reads the model
     * itself. Example: the constructor leaves 0x2, so the first pass wires all twenty-two buttons;
     * a later setViewModel leaves 0x1 and the pass changes nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and the reset happen in one locked step, so a bit set by another thread
        // after this point survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button receives the listener whose number onClick maps back to it. Keep this
            // wiring, the constructor's numbers and the onClick cases in step when adding or
            // moving a button.
            this.btn0.setOnClickListener(mCallback22);
            this.btn1.setOnClickListener(mCallback12);
            this.btn2.setOnClickListener(mCallback13);
            this.btn3.setOnClickListener(mCallback14);
            this.btn4.setOnClickListener(mCallback15);
            this.btn5.setOnClickListener(mCallback16);
            this.btn6.setOnClickListener(mCallback17);
            this.btn7.setOnClickListener(mCallback18);
            this.btn8.setOnClickListener(mCallback19);
            this.btn9.setOnClickListener(mCallback20);
            this.btnBack.setOnClickListener(mCallback10);
            this.btnFastForward.setOnClickListener(mCallback5);
            this.btnFastRewind.setOnClickListener(mCallback3);
            this.btnHome.setOnClickListener(mCallback11);
            this.btnMenu.setOnClickListener(mCallback8);
            this.btnMute.setOnClickListener(mCallback6);
            this.btnOK.setOnClickListener(mCallback9);
            this.btnPlayPause.setOnClickListener(mCallback4);
            this.btnPower.setOnClickListener(mCallback1);
            this.btnRec.setOnClickListener(mCallback21);
            this.btnStop.setOnClickListener(mCallback2);
            this.btnTv.setOnClickListener(mCallback7);
        }
    }

    /**
     * Reports true while any dirty bit is set, including the 0x2 the constructor leaves until the
     * first executeBindings run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SharedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies observers of the viewModel property and schedules a
     * rebind. Clicks use the new model as soon as the field is written, independent of that
     * rebind.
     */
    @Override
    public void setViewModel(@Nullable SharedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    /**
     * Overwrites the flags with 0x2 instead of OR-ing, which drops a pending 0x1. That has no
     * effect, because executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The base class is given a local field count of 0, so no observable field is registered and
     * there is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unpacks the mapped views into the base class in its parameter order, with null for
     * parameters this layout supplies no view for. Order matters here: the listeners must exist
     * before invalidateAll schedules the pass that attaches them.
     */
    private RemoteLandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[34]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[37]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[36]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , null
                , null
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , null
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        );
        // Removes the binding tags used to locate these buttons, leaving each view's tag free for
        // other use.
        this.btn0.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnBack.setTag(null);
        this.btnFastForward.setTag(null);
        this.btnFastRewind.setTag(null);
        this.btnHome.setTag(null);
        this.btnMenu.setTag(null);
        this.btnMute.setTag(null);
        this.btnOK.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPower.setTag(null);
        this.btnRec.setTag(null);
        this.btnStop.setTag(null);
        this.btnTv.setTag(null);

        // Slot 0 is the root view, kept here with its concrete PadViewConstraintLayout type.
        this.rootLayout2 = (PadViewConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 9);
        // Each listener is built with the number onClick switches on, and its field suffix matches
        // that number. executeBindings decides which button receives it.
        mCallback17 = new ClickListener(this, 17);
        mCallback5 = new ClickListener(this, 5);
        mCallback13 = new ClickListener(this, 13);
        mCallback12 = new ClickListener(this, 12);
        mCallback20 = new ClickListener(this, 20);
        mCallback6 = new ClickListener(this, 6);
        mCallback18 = new ClickListener(this, 18);
        mCallback2 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback1 = new ClickListener(this, 1);
        mCallback21 = new ClickListener(this, 21);
        mCallback19 = new ClickListener(this, 19);
        mCallback7 = new ClickListener(this, 7);
        mCallback15 = new ClickListener(this, 15);
        mCallback3 = new ClickListener(this, 3);
        mCallback22 = new ClickListener(this, 22);
        mCallback10 = new ClickListener(this, 10);
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        mCallback16 = new ClickListener(this, 16);
        mCallback11 = new ClickListener(this, 11);
        // Sets the flags to 0x2 and requests the first pass, which attaches the listeners built
        // above.
        invalidateAll();
    }
}
