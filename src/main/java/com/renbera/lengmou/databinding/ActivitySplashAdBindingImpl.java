/*
 * Looks up the layout's one id'd view and passes it to the abstract splash ad binding. There are
 * no variables or expressions to evaluate.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // R.id.layout goes to slot 1, so mapBindings is asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
  }

  public ActivitySplashAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActivitySplashAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold a LinearLayout, or this cast fails at construction.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
