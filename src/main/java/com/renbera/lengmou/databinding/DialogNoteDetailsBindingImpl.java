/*
 * Concrete binding that finds the seven note-detail views by id and passes them to the parent. It
 * accepts no layout variables, and executeBindings writes nothing.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class DialogNoteDetailsBindingImpl extends DialogNoteDetailsBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run from textTitle at 1 to btnClose at 7. mapBindings is asked for 8 entries so that
    // index 7 fits.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 1);
    sViewsWithIds.put(R.id.textCreateTime, 2);
    sViewsWithIds.put(R.id.textUpdateTime, 3);
    sViewsWithIds.put(R.id.textContent, 4);
    sViewsWithIds.put(R.id.btnEdit, 5);
    sViewsWithIds.put(R.id.btnDelete, 6);
    sViewsWithIds.put(R.id.btnClose, 7);
  }

  public DialogNoteDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private DialogNoteDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads the slot that matches the parent parameter. For example, btnClose is the
    // first parameter and reads slot 7, while textTitle reads slot 1.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
