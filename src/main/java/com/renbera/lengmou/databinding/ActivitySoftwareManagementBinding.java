/*
 * Abstract binding for activity_software_management that holds eight views as final fields: two
 * Buttons, a LinearLayout, a ProgressBar, a RecyclerView, an appcompat SearchView, an appcompat
 * Toolbar and a TextView. The constructor stores them in field-name order, and the factories
 * inflate or bind the layout through the library with the default binding component.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public abstract class ActivitySoftwareManagementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnSort;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This searchView is the appcompat SearchView widget, unlike the field of the same name in the
   * notebook binding, so code shared between the two cannot treat them alike.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppCount;

  /**
   * Arguments follow field-name order, so whatever builds this binding must map each view to the
   * matching parameter.
   */
  protected ActivitySoftwareManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnFilter, Button btnSort, LinearLayout layoutEmpty, ProgressBar progressBar, RecyclerView recyclerView, SearchView searchView, Toolbar toolbar, TextView tvAppCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.tvAppCount = tvAppCount;
  }

  @NonNull
  public static ActivitySoftwareManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySoftwareManagementBinding>inflateInternal(inflater, R.layout.activity_software_management, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySoftwareManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // The view has no parent and is not attached, so root layout attributes are ignored.
    return ViewDataBinding.<ActivitySoftwareManagementBinding>inflateInternal(inflater, R.layout.activity_software_management, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the mapper to return this class for activity_software_management.
   */
  public static ActivitySoftwareManagementBinding bind(@NonNull View view) {
    return (ActivitySoftwareManagementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_software_management);
  }
}
