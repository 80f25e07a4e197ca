/*
 * Finds the eight id'd views of the software management layout and hands them to the abstract
 * binding as typed fields. The public constructor walks the view tree once using the static id
 * table, and the private constructor casts the resulting array. No layout variables or observable
 * fields exist, so rebinding has nothing to update.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public class ActivitySoftwareManagementBindingImpl extends ActivitySoftwareManagementBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array. Slots run from 1 to 8, which is why
    // mapBindings is asked for 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.search_view, 2);
    sViewsWithIds.put(R.id.btn_sort, 3);
    sViewsWithIds.put(R.id.btn_filter, 4);
    sViewsWithIds.put(R.id.tv_app_count, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.progress_bar, 7);
    sViewsWithIds.put(R.id.layout_empty, 8);
  }

  public ActivitySoftwareManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivitySoftwareManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes views in its own parameter order, not slot order, so the first Button
    // comes from slot 4 (R.id.btn_filter) and the second from slot 3 (R.id.btn_sort). A local
    // field count of 0 means no observables are tracked.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (LinearLayout) bindings[8]
        , (ProgressBar) bindings[7]
        , (RecyclerView) bindings[6]
        , (SearchView) bindings[2]
        , (Toolbar) bindings[1]
        , (TextView) bindings[5]
        );
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every variable id is refused.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
