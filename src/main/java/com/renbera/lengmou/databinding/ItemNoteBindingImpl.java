/*
 * Concrete binding for item_note that finds its three TextViews by id and passes them up. It has
 * no variables and no binding expressions.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class ItemNoteBindingImpl extends ItemNoteBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    // The content view is looked up by R.id.tv_content, so the layout id must keep that spelling
    // for tvContent to be found.
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.tvTime, 3);
  }

  public ItemNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2, 3 and 1 go to tvContent, tvTime and tvTitle, matching the id map above.
    super(bindingComponent, root, 0,
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
