/*
 * Concrete binding for activity_notebook. The static table places toolbar through fabAddNote in
 * slots 1 to 6, and mapBindings fills a seven-slot array from the inflated tree with no includes.
 * The private constructor passes the slots in reverse, 6 down to 1, which is field-name order. It
 * accepts no variables and runs no expressions.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public class ActivityNotebookBindingImpl extends ActivityNotebookBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.searchView, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.layoutEmpty, 5);
    sViewsWithIds.put(R.id.fabAddNote, 6);
  }

  public ActivityNotebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the highest slot plus one; slot 0 has no id in the table and is not read.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityNotebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[6]
        , (LinearLayout) bindings[5]
        , (ProgressBar) bindings[4]
        , (RecyclerView) bindings[3]
        , (EditText) bindings[2]
        , (Toolbar) bindings[1]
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
