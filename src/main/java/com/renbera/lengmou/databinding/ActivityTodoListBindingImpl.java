/*
 * Resolves the to-do list layout's ten id'd views in one tree walk and hands them to the abstract
 * binding. The static id table fixes each view's slot, and the private constructor casts each slot
 * to its field's type. No variables or observables exist, so binding execution is empty.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public class ActivityTodoListBindingImpl extends ActivityTodoListBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten ids fill slots 1 to 10, so 11 slots are requested. The table follows layout order, not
    // constructor order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.et_new_todo, 2);
    sViewsWithIds.put(R.id.btn_add, 3);
    sViewsWithIds.put(R.id.tv_total, 4);
    sViewsWithIds.put(R.id.tv_completed, 5);
    sViewsWithIds.put(R.id.tv_uncompleted, 6);
    sViewsWithIds.put(R.id.btn_all, 7);
    sViewsWithIds.put(R.id.btn_uncompleted, 8);
    sViewsWithIds.put(R.id.btn_completed, 9);
    sViewsWithIds.put(R.id.recycler_view_todo, 10);
  }

  public ActivityTodoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ActivityTodoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order. btnAdd comes from slot 3 (R.id.btn_add),
    // btnAll from 7 and btnBack from 1. The completed, total and uncompleted labels come from
    // slots 5, 4 and 6.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (Button) bindings[7]
        , (ImageButton) bindings[1]
        , (Button) bindings[9]
        , (Button) bindings[8]
        , (EditText) bindings[2]
        , (RecyclerView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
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
