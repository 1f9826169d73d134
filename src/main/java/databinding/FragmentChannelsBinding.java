/*
 * Holds the guide screen's list, loading wheel and empty-list animation, plus a SharedViewModel
 * variable. The public constructor lets mapBindings fill a four-slot array, with the root
 * FrameLayout in slot 0 and the table's ids in slots 1 to 3, and the private constructor casts the
 * slots into fields. The view model arrives through setViewModel, directly or through setVariable
 * with BR.viewModel, and each set raises a property change; no binding expression reads it, so the
 * rebind queued by invalidateAll writes nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.SharedViewModel;
import dev.renlalin.boxremote.R;

/**
 * Binding of layout fragment_epg (the TV guide and the favourites): the channel list, the loading
 * wheel and the empty-list animation, all found by id. The view model is held for the layout; no
 * view is bound to it.
 */
public class FragmentChannelsBinding extends ViewDataBinding {
  /**
   * No included layouts, so mapBindings has no include tags to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.epg_list, 1);
    sViewsWithIds.put(R.id.loading_epg, 2);
    sViewsWithIds.put(R.id.no_result_animation, 3);
  }

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final LottieAnimationView emptyView;

  @NonNull
  private final FrameLayout rootLayout;

  @Bindable
  protected SharedViewModel viewModel;

  public FragmentChannelsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentChannelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.channelList = (RecyclerView) bindings[1];
    this.loadingView = (ProgressBar) bindings[2];
    this.emptyView = (LottieAnimationView) bindings[3];
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the root's layout tag once the mapper has used it to pick this class; setRootTag then
    // stores the binding on the root so it can be found from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable SharedViewModel viewModel) {
    this.viewModel = viewModel;
    // Callbacks added with addOnPropertyChangedCallback hear of the change under id 2.
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids other than BR.viewModel return false, the base class's sign that the layout has no such
    // variable; a value of another type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((SharedViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  /** Nothing in the layout is bound to a variable. */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @NonNull
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelsBinding>inflateInternal(inflater, R.layout.fragment_epg, null, false, component);
  }
}
