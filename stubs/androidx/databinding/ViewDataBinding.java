// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime), which no registry here serves.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewDataBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";

  private final View mRoot;

  /**
   * bindingComponent and localFieldCount are ignored here; the library stores the component and
   * allocates local field observers.
   */
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  @NonNull
  public View getRoot() {
    return mRoot;
  }

  public abstract boolean setVariable(int variableId, @Nullable Object value);

  protected abstract void executeBindings();

  /**
   * This stub runs executeBindings on every call, unlike the library, which skips it when no
   * bindings are pending.
   */
  public void executePendingBindings() {
    executeBindings();
  }

  /**
   * Index 0 holds the root; a view whose id is a key of viewsWithIds goes to that key's index, and
   * a view tagged "binding_N" (the processed form of a bound view without an id) goes to N.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, Object includes, SparseIntArray viewsWithIds) {
    // includes is ignored here; the library binds included layouts into their slots.
    Object[] bindings = new Object[numBindings];
    mapView(root, bindings, viewsWithIds);
    bindings[0] = root;
    return bindings;
  }

  private static void mapView(View view, Object[] bindings, SparseIntArray viewsWithIds) {
    int id = view.getId();
    if (id != View.NO_ID && viewsWithIds != null) {
      int index = viewsWithIds.get(id, -1);
      if (index >= 0 && index < bindings.length) {
        bindings[index] = view;
      }
    }
    Object tag = view.getTag();
    if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
      int index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
      if (index < bindings.length) {
        bindings[index] = view;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapView(group.getChildAt(i), bindings, viewsWithIds);
      }
    }
  }

  protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
      int layoutId, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }
}
