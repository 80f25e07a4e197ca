/*
 * Concrete binding for activity_main. The ids fl_content, type1 and type2 get slots 1, 2 and 3,
 * and mapBindings fills a four-slot array from the inflated tree with no includes. The private
 * constructor casts the slots in that same order, since it also matches the field order. No
 * variables are taken and no expressions run.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_content, 1);
    sViewsWithIds.put(R.id.type1, 2);
    sViewsWithIds.put(R.id.type2, 3);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
