/*
 * Resolves the wooden fish layout's five id'd views and hands them to the abstract binding. One
 * tree walk fills a slot array from the static id table, and the private constructor casts each
 * slot. No variables or expressions exist, so binding execution is empty.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class ActivityWoodenFishBindingImpl extends ActivityWoodenFishBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five ids fill slots 1 to 5, so six slots are requested. btn_back keeps its underscore name
    // while the others are camelCase, as declared in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tvCount, 2);
    sViewsWithIds.put(R.id.tvStatus, 3);
    sViewsWithIds.put(R.id.ivWoodenFish, 4);
    sViewsWithIds.put(R.id.btnReset, 5);
  }

  public ActivityWoodenFishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ActivityWoodenFishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // In parameter order: btnBack from slot 1, btnReset from 5, ivWoodenFish from 4, tvCount from
    // 2 and tvStatus from 3.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (Button) bindings[5]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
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
