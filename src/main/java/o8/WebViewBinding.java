/*
 * Binds the fragment_webview layout to its views without any data. The constructor has mapBindings
 * fill a two-slot array, then casts slot 0 to the root frame and slot 1 to the web view. It tags
 * the root with this binding and requests a rebind, whose executeBindings has nothing to do.
 */
package o8;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.renlalin.boxremote.R;

/**
 * Binding of layout fragment_webview: the web view of the help, FAQ and contact pages, found by id. The layout
 * has no variables.
 */
public class WebViewBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // This is slot 1 of the array that mapBindings fills. Slot 0 is the root, and the 2 passed in
    // the constructor is the array size.
    sViewsWithIds.put(R.id.webview, 1);
  }

  @NonNull
  public final WebView webView;

  @NonNull
  private final FrameLayout rootLayout;

  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    this.webView = (WebView) bindings[1];
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root so that DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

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
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the view is not attached here; the caller adds the
    // returned root to its own container.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }
}
