/*
 * Concrete binding for fragment_ratio with no ids to map, so the constructor skips mapBindings and
 * passes the root with zero local fields.
 */
package com.renbera.lengmou.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentRatioBindingImpl extends FragmentRatioBinding  {
  public FragmentRatioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
