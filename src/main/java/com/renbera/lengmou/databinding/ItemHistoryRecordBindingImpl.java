/*
 * Concrete binding for item_history_record that resolves four TextViews by id. It accepts no
 * variables and executeBindings writes nothing, so all view content comes from code that uses the
 * fields.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class ItemHistoryRecordBindingImpl extends ItemHistoryRecordBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // statusPill is slot 1, followed by file name, size and timestamp at 2 to 4. mapBindings is
    // asked for 5 entries to cover index 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusPill, 1);
    sViewsWithIds.put(R.id.tvFileName, 2);
    sViewsWithIds.put(R.id.tvFileSize, 3);
    sViewsWithIds.put(R.id.tvTimestamp, 4);
  }

  public ItemHistoryRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is rejected.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
