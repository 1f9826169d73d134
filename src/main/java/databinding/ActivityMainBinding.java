/*
 * Gives the main activity typed access to the six views of its shell layout and holds a
 * SharedViewModel variable that no view reads. The constructor maps the inflated tree once into a
 * six-slot array and casts each slot into its final field. Slot 0 is the root, and slots 1 to 5
 * come from viewsWithIds. setVariable routes the viewModel variable to its setter, and the rebind
 * cycle does no work.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import app.ui.SharedViewModel;

/**
 * Binding of activity_main, the shell: drawer, message anchor, toolbar, ad container, bottom
 * navigation and the drawer's navigation view. The layout binds no expression, so executeBindings
 * writes nothing.
 */
public class ActivityMainBinding extends ViewDataBinding {
  /**
   * Maps each view known only by id to its slot in the bindings array; the root takes slot 0 and
   * needs no entry.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.coordinator, 1);
    viewsWithIds.put(R.id.toolbar, 2);
    viewsWithIds.put(R.id.bannerContainer, 3);
    viewsWithIds.put(R.id.bottom_navigation, 4);
    viewsWithIds.put(R.id.navigation_view, 5);
  }

  @NonNull public final DrawerLayout drawerLayout;
  @NonNull public final ConstraintLayout coordinator;
  @NonNull public final Toolbar toolbar;
  @NonNull public final RelativeLayout adContainer;
  @NonNull public final BottomNavigationView bottomNav;
  @NonNull public final NavigationView navView;

  @Nullable private SharedViewModel viewModel;

  public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange has nothing to react to.
    super(bindingComponent, root, 0);
    drawerLayout = (DrawerLayout) bindings[0];
    coordinator = (ConstraintLayout) bindings[1];
    toolbar = (Toolbar) bindings[2];
    adContainer = (RelativeLayout) bindings[3];
    bottomNav = (BottomNavigationView) bindings[4];
    navView = (NavigationView) bindings[5];
    // Clears the root's tag once the mapping has read it.
    drawerLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable SharedViewModel viewModel) {
    // Only stored: no expression reads it, so no rebind is requested.
    this.viewModel = viewModel;
  }

  @Nullable
  public SharedViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any other id, telling the caller this layout has no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((SharedViewModel) variable);
      return true;
    }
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
