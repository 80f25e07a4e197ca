/*
 * Resolves the note edit dialog's four id'd views and hands them to the abstract binding. One tree
 * walk fills a slot array from the static id table, and the private constructor casts each slot.
 * No variables or expressions exist.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class DialogEditNoteBindingImpl extends DialogEditNoteBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four ids fill slots 1 to 4, so five slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.editTitle, 1);
    sViewsWithIds.put(R.id.editContent, 2);
    sViewsWithIds.put(R.id.btnCancel, 3);
    sViewsWithIds.put(R.id.btnSave, 4);
  }

  public DialogEditNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogEditNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In parameter order: btnCancel from slot 3, btnSave from 4, editContent from 2 and editTitle
    // from 1.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (Button) bindings[4]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        );
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
