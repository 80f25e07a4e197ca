/*
 * Concrete binding for item_tool. It finds the icon and name views by id in the inflated root and
 * hands them to ItemToolBinding. The layout declares no variables, so setVariable takes none and
 * executeBindings has nothing to run.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class ItemToolBindingImpl extends ItemToolBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the three-slot array that mapBindings fills, so the icon
    // goes in slot 1 and the name in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivToolIcon, 1);
    sViewsWithIds.put(R.id.tvToolName, 2);
  }

  public ItemToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the array before the private constructor casts its
    // entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for every id, because this layout has no variables to set.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
