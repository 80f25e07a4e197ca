/*
 * Concrete binding that finds the dialog's three views by resource id and hands them to the parent
 * constructor. It declares no layout variables, and executeBindings writes nothing to the views.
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

public class DialogEditOptionBindingImpl extends DialogEditOptionBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each view id a slot in the array that mapBindings returns: etOptionText is 1,
    // btnCancel is 2 and btnConfirm is 3. Slot 0 is not read here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etOptionText, 1);
    sViewsWithIds.put(R.id.btnCancel, 2);
    sViewsWithIds.put(R.id.btnConfirm, 3);
  }

  public DialogEditOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogEditOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order rather than slot order, so btnCancel takes
    // slot 2 and the EditText takes slot 1.
    super(bindingComponent, root, 0,
        (Button) bindings[2], (Button) bindings[3], (EditText) bindings[1]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
