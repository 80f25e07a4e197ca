/*
 * Abstract binding for activity_history that holds three views as final fields, stored by a
 * constructor that takes them in field-name order. The factories inflate or bind the layout
 * through the library with the default binding component.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  /**
   * The view under btn_back is typed here as a TextView, so the layout must supply a TextView or a
   * subclass there, or the concrete class's cast fails.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView layoutEmpty, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and left unattached, so the root layout attributes are
    // dropped.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return (ActivityHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_history);
  }
}
