/*
 * Concrete binding for item_software that maps eight snake_case view ids to slots and passes the
 * views to the parent in its alphabetical parameter order. setVariable rejects every id, and
 * executeBindings is empty.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.ComRoundButton;
import com.renbera.lengmou.R;

public class ItemSoftwareBindingImpl extends ItemSoftwareBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots run: icon 1, app name 2, package name 3, version 4, size 5, launch 6, details 7 and
    // uninstall 8. mapBindings is asked for 9 entries to cover index 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_app_icon, 1);
    sViewsWithIds.put(R.id.tv_app_name, 2);
    sViewsWithIds.put(R.id.tv_package_name, 3);
    sViewsWithIds.put(R.id.tv_version, 4);
    sViewsWithIds.put(R.id.tv_size, 5);
    sViewsWithIds.put(R.id.btn_launch, 6);
    sViewsWithIds.put(R.id.btn_details, 7);
    sViewsWithIds.put(R.id.btn_uninstall, 8);
  }

  public ItemSoftwareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ItemSoftwareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, btnDetails is the first argument and reads slot 7, tvSize reads slot 5, and
    // tvVersion, listed last, reads slot 4.
    super(bindingComponent, root, 0
        , (ComRoundButton) bindings[7]
        , (ComRoundButton) bindings[6]
        , (ComRoundButton) bindings[8]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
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
