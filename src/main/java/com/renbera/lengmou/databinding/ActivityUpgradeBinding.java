/*
 * Binding base for the upgrade layout, which exposes no views by id. It only offers inflate and
 * bind entry points, and all of them use the default DataBindingComponent.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class ActivityUpgradeBinding extends ViewDataBinding {
  /**
   * No view fields exist, so subclasses pass only the component, root and local field count.
   */
  protected ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, R.layout.activity_upgrade, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpgradeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_upgrade; the cast depends on that layout mapping
    // to this type.
    return (ActivityUpgradeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_upgrade);
  }
}
