/*
 * Binds a settings screen to the shared view model: a version text, a feedback switch, and three
 * rows bound to a purchase state. The purchase state is a LiveData observed in slot 0; its changes
 * set bit 0x1 and rebind only the three rows. Replacing the view model sets 0x2 and refreshes
 * text, switch state and rows. Invalidating sets 0x4, which also attaches the switch's
 * checked-change listener. onCheckedChanged writes the new checked value back to the view model.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.ItemBindingAdapters;
import app.billing.PurchaseState;
import listeners.CheckedChangeCallbacks;
import app.ui.SharedViewModel;

/**
 * Implements the checked-change handler so the listener created in the constructor can call back
 * here.
 */
public class SettingsBinding extends SettingsSwitchBinding implements CheckedChangeCallbacks.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views found by id fill slots 6 to 20. Slots 0 to 5 hold the root and the bound views, whose
     * binding tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // view ids mapped to their binding indexes
        sViewsWithIds.put(R.id.delete_ads_title, 6);
        sViewsWithIds.put(R.id.delete_ads_content, 7);
        sViewsWithIds.put(R.id.manage_subscription_title, 8);
        sViewsWithIds.put(R.id.manage_subscription_content, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.scan_android_tv, 11);
        sViewsWithIds.put(R.id.scan_android_tv_title, 12);
        sViewsWithIds.put(R.id.scan_android_tv_content, 13);
        sViewsWithIds.put(R.id.divider2, 14);
        sViewsWithIds.put(R.id.haptic_feedback_title, 15);
        sViewsWithIds.put(R.id.divider3, 16);
        sViewsWithIds.put(R.id.user_consent_title, 17);
        sViewsWithIds.put(R.id.user_consent_content, 18);
        sViewsWithIds.put(R.id.application_version, 19);
        sViewsWithIds.put(R.id.application_version_title, 20);
    }
    // views
    @NonNull
    private final ScrollView scrollRoot;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedListener;
    /**
     * Dirty bits: 0x1 means the subscriber-status LiveData changed, 0x2 a replaced view model, and
     * 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,
                        sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change (BR._all) counts. It sets 0x1 so the next pass re-reads the
     * purchase state, and returning true signals that a rebind is needed.
     */
    private boolean onViewModelLiveDataChanged(LiveData<PurchaseState> ViewmodelLiveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Ignores the callback number and the button, and forwards only the new checked state. Without
     * a view model the change is dropped.
     */
    @Override
    public final void onCheckedChanged(int _internalCallbackNumber, CompoundButton checkBox,
                                       boolean value) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel
        SharedViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.setFeedbackEnabled(value);
        }
    }

    /**
     * Gathers values for the set bits and pushes each group only when its mask matches. Example: a
     * LiveData update leaves 0x1, so only the 0x7 blocks run and the rows are rebound while the
     * title and switch stay as they are. invalidateAll leaves 0x4, which passes every mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<PurchaseState> viewModelSubscriberStatus = null;
        java.lang.String viewModelVersionContentDescription = null;
        boolean viewModelFeedbackEnabled = false;
        PurchaseState viewModelSubscriberStatusGetValue = null;
        SharedViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subscriberStatus
                    viewModelSubscriberStatus = viewModel.getSubscriberStatus();
                }
                // Observes the current LiveData in slot 0 and replaces any earlier one. Passing
                // null when there is no view model drops the old observation.
                updateLiveDataRegistration(0, viewModelSubscriberStatus);


                // getValue may be null before a value is set; the rows are then bound with null.
                if (viewModelSubscriberStatus != null) {
                    // read viewModel.subscriberStatus.getValue()
                    viewModelSubscriberStatusGetValue = viewModelSubscriberStatus.getValue();
                }
        }
        // Version and feedback state are not observed. They refresh only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersionContentDescription = viewModel.getVersion();
                    // read viewModel.feedbackEnabled
                    viewModelFeedbackEnabled = viewModel.isFeedbackEnabled();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelVersionContentDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelFeedbackEnabled);
        }
        // Attached only on full invalidation. A new view model keeps the existing listener, which
        // reads this.viewModel at change time.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)checkedListener, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ItemBindingAdapters.bindPurchaseState(this.rowMiddle, viewModelSubscriberStatusGetValue);
            ItemBindingAdapters.bindPurchaseState(this.rowBottom, viewModelSubscriberStatusGetValue);
            ItemBindingAdapters.bindPurchaseState(this.rowFooter, viewModelSubscriberStatusGetValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
     * Sets 0x2, which refreshes text, switch state, rows and the LiveData registration on the next
     * pass, but does not re-attach the listener.
     */
    @Override
    public void setViewModel(@Nullable SharedViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    /**
     * 0x4 passes every mask in executeBindings, so overwriting the flags loses no pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            case 0: {
                return onViewModelLiveDataChanged((LiveData<PurchaseState>) object, fieldId);
            }
        }
        return false;
    }

    private SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot used for the LiveData.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        this.titleText.setTag(null);
        this.rowMiddle.setTag(null);
        this.rowBottom.setTag(null);

        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.toggleSwitch.setTag(null);
        this.rowFooter.setTag(null);
        setRootTag(root);
        // listeners
        checkedListener = new CheckedChangeCallbacks(this, 1);
        // Sets 0x4 and requests the first pass, which needs checkedListener to be built already.
        invalidateAll();
    }
}
