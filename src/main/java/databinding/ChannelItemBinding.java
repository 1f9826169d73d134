/*
 * Binds one channel row from a channel object and a SharedViewModel and pushes channel values into
 * the row's views through BindingAdapters. The two setters and the favourite-channels LiveData
 * callback only set bits in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object's lock and updates only the views whose inputs the bits
 * cover. The favourite check box depends on both the channel and the LiveData's current list, so
 * it is refreshed after any change.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.SharedViewModel;
import app.ui2.BindingAdapters;

public class ChannelItemBinding extends EpgChannelItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only statusIcon is located by id, at slot 9; the other slots the constructor reads come from
    // the layout itself.
    sViewsWithIds.put(R.id.statusIcon, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bit meanings: 0x1 the favourites LiveData emitted, 0x2 channel set, 0x4 view model set, 0x8
   * full invalidation. The -1 start is replaced by invalidateAll at the end of the constructor.
   */
  private long dirtyFlags = -1;

  public ChannelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 10-slot array: slot 0 is the root layout and slots 1 to 9 are the row
    // views passed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field 0 is the favourites LiveData that
    // executeBindings registers.
    super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.ProgressBar) bindings[6], (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Clearing the tags removes the markers used while mapping views, so the tags hold nothing of
    // the binding's afterwards.
    this.nameText.setTag(null);
    this.logoImage.setTag(null);
    this.numberText.setTag(null);
    this.timeText.setTag(null);
    this.progressBar.setTag(null);
    this.favoriteCheck.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descriptionText.setTag(null);
    this.titleText.setTag(null);
    // Links the root view back to this binding so the binding can be looked up from the view
    // later.
    setRootTag(root);
    // Sets bit 0x8, which both masks in executeBindings include, so the first pass binds every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x8 alone already passes both the 0xa and 0xf checks.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than channel or viewModel, telling the caller the variable
    // does not belong to this layout.
    if (BR.channel == variableId) {
      setChannel((dev.renlalin.database_lib.epg.model.ChannelEpg) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((SharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChannel(@Nullable dev.renlalin.database_lib.epg.model.ChannelEpg Channel) {
    this.channel = Channel;
    synchronized(this) {
      // Bit 0x2 lies inside both masks, so a new channel refreshes the text views, logo, progress
      // bar and favourite check.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.channel);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SharedViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is only in the 0xf mask: 0x4 & 0xa is 0 while 0x4 & 0xf is 4, so the text views
      // are left alone but the favourites LiveData is fetched again from the new view model and
      // the check box rebinds.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, the LiveData registered with
    // updateLiveDataRegistration(0, ...); any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChannelListChanged((androidx.lifecycle.LiveData<java.util.List<dev.renlalin.database_lib.epg.model.ChannelEpg>>) object, fieldId);
    }
    return false;
  }
  private boolean onChannelListChanged(androidx.lifecycle.LiveData<java.util.List<dev.renlalin.database_lib.epg.model.ChannelEpg>> channelListEpg, int fieldId) {
    // Only the whole-object notice (BR._all) counts; it marks bit 0x1 and returns true so a rebind
    // follows.
    if (fieldId == BR._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String channelStringNumber = null;
    dev.renlalin.database_lib.epg.model.ChannelEpg channel = this.channel;
    SharedViewModel viewModel = this.viewModel;
    int channelNumber = 0;
    java.lang.String channelLogo = null;
    java.util.List<dev.renlalin.database_lib.epg.model.ChannelEpg> channelListEpgGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<dev.renlalin.database_lib.epg.model.ChannelEpg>> channelListEpg = null;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter that runs during this pass
      // sets fresh bits for the next pass instead of having them wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0xa covers the channel bit 0x2 and the full-invalidation bit 0x8.
    if ((dirtyFlags & 0xaL) != 0) {

      if ((dirtyFlags & 0xaL) != 0) {

        // With a null channel the number stays 0, so numberText shows "0" and loadImage receives a
        // null URL.
        if (channel != null) {
          // read channel.iconUrl
          channelLogo = channel.getIconUrl();
          // read channel.number
          channelNumber = channel.getNumber();
        }
        channelStringNumber = java.lang.Integer.toString(channelNumber);
      }
    }
    // 0xf covers all four bits, so the LiveData is looked up again after any change, including the
    // LiveData's own emission (0x1).
    if ((dirtyFlags & 0xfL) != 0) {
      // read viewModel.getFavoriteChannels()
      channelListEpg = viewModel != null ? viewModel.getFavoriteChannels() : null;
      // Registering under field 0 moves the observer to the current LiveData, or removes it when
      // the view model or its LiveData is null, so later emissions reach onChannelListChanged.
      updateLiveDataRegistration(0, channelListEpg);
      // The list is read once per pass; it is null when there is no LiveData or the LiveData holds
      // no value.
      channelListEpgGetValue = channelListEpg != null ? channelListEpg.getValue() : null;
    }
    // batch finished
    if ((dirtyFlags & 0xaL) != 0) {

      // Each adapter receives the whole channel, which may be null, and derives what it shows from
      // it.
      BindingAdapters.bindCategory(this.nameText, channel);
      BindingAdapters.loadImage(this.logoImage, channelLogo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, channelStringNumber);
      BindingAdapters.bindTitle(this.timeText, channel);
      BindingAdapters.bindStopProgress(this.progressBar, channel);
      BindingAdapters.bindStartTime(this.descriptionText, channel);
      BindingAdapters.bindStopTime(this.titleText, channel);
    }
    if ((dirtyFlags & 0xfL) != 0) {

      // Runs after any change because the check state depends on both the channel and the
      // favourites list.
      BindingAdapters.bindFavorite(this.favoriteCheck, channel, channelListEpgGetValue);
    }
  }
}
