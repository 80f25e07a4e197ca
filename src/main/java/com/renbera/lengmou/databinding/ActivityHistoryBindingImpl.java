/*
 * Concrete binding for activity_history. The static table gives btn_back slot 1, recyclerView slot
 * 2 and layoutEmpty slot 3, and mapBindings fills a four-slot array from the inflated tree. The
 * private constructor then passes the slots in field order, 1, 3, 2, so layoutEmpty receives slot
 * 3. It accepts no variables and runs no expressions.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.layoutEmpty, 3);
  }

  public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[2]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
