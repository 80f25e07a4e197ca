/*
 * Resolves the turntable layout's five id'd views and hands them to the abstract binding,
 * including the app's PieChartView. One tree walk fills a slot array from the static id table, and
 * the private constructor casts the slots. No variables or expressions exist.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;
import com.renbera.lengmou.function.PieChartView;

public class ActivityTurntableBindingImpl extends ActivityTurntableBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These ids mix names such as btn_back and pieChart exactly as the layout declares them. Five
    // ids fill slots 1 to 5, so six slots are requested.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.pieChart, 2);
    sViewsWithIds.put(R.id.btnStart, 3);
    sViewsWithIds.put(R.id.btnAdd, 4);
    sViewsWithIds.put(R.id.rvOptions, 5);
  }

  public ActivityTurntableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityTurntableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In parameter order: btnAdd from slot 4, btnBack from 1, btnStart from 3, pieChart from 2 and
    // rvOptions from 5.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageButton) bindings[1]
        , (Button) bindings[3]
        , (PieChartView) bindings[2]
        , (RecyclerView) bindings[5]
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
