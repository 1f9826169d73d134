/*
 * Holds the pairing dialog's three views once the layout is inflated. The static table gives each
 * view id a slot, the public constructor has mapBindings fill a four-slot array from the root's
 * view tree, and the private constructor casts slots 1 to 3 into the fields, with slot 0 being the
 * root. The root is then tagged with the binding and a rebind is queued, which has nothing to
 * write.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of dialog_fragment_android_tv_code, the pairing dialog: the code field and its two
 * buttons. The layout binds no expression, so executeBindings writes nothing.
 */
public class FragmentAndroidTvCodeBinding extends ViewDataBinding {
  /**
   * Maps view id to slot. The slot numbers must match the indexes the private constructor reads,
   * so a view added to the layout needs an entry here, a cast there and a larger array size.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.etAndroidTvCode, 1);
    viewsWithIds.put(R.id.btnCancel, 2);
    viewsWithIds.put(R.id.btnOk, 3);
  }

  @NonNull public final TextInputEditText etAndroidTvCode;
  @NonNull public final AppCompatButton btnCancel;
  /**
   * Filled from slot 3, the view with id btnOk.
   */
  @NonNull public final AppCompatButton btnSubmit;

  public FragmentAndroidTvCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private FragmentAndroidTvCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the base class that no observable fields are tracked, which is why onFieldChange
    // never has work.
    super(bindingComponent, root, 0);
    etAndroidTvCode = (TextInputEditText) bindings[1];
    btnCancel = (AppCompatButton) bindings[2];
    btnSubmit = (AppCompatButton) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static FragmentAndroidTvCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_android_tv_code, null, false);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
  protected void executeBindings() {
  }
}
