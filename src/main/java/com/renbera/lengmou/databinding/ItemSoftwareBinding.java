/*
 * Abstract binding for the item_software layout with eight view fields. There are three
 * ComRoundButton fields named for details, launch and uninstall, an ImageView named for the app
 * icon, and four TextViews for app name, package name, size and version. A subclass supplies them
 * through the protected constructor. Callers use inflate to create the row view or bind to wrap
 * one already inflated. No variables exist, so all content is set on the fields directly.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.ComRoundButton;
import com.renbera.lengmou.R;

public abstract class ItemSoftwareBinding extends ViewDataBinding {
  @NonNull
  public final ComRoundButton btnDetails;

  @NonNull
  public final ComRoundButton btnLaunch;

  @NonNull
  public final ComRoundButton btnUninstall;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters are alphabetical by field name, unlike the subclass's slot numbering, so each
   * argument is matched by name.
   */
  protected ItemSoftwareBinding(Object _bindingComponent, View _root, int _localFieldCount, ComRoundButton btnDetails, ComRoundButton btnLaunch, ComRoundButton btnUninstall, ImageView ivAppIcon, TextView tvAppName, TextView tvPackageName, TextView tvSize, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.btnLaunch = btnLaunch;
    this.btnUninstall = btnUninstall;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvPackageName = tvPackageName;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ItemSoftwareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSoftwareBinding>inflateInternal(inflater, R.layout.item_software, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoftwareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSoftwareBinding>inflateInternal(inflater, R.layout.item_software, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSoftwareBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view must come from item_software.
    return (ItemSoftwareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_software);
  }
}
