/*
 * Concrete binding for fragment_class that resolves both RecyclerViews by id. With no variables,
 * setVariable rejects every id and executeBindings does nothing.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public class FragmentClassBindingImpl extends FragmentClassBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvEntertainmentTools, 1);
    sViewsWithIds.put(R.id.rvPracticalTools, 2);
  }

  public FragmentClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 3 slots because the highest mapped index is 2. Slot 0 is not read by the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FragmentClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returning false tells the caller that the variable id is not defined for this layout.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
