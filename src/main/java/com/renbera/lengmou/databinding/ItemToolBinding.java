/*
 * Typed view holder for the item_tool layout that exposes its icon ImageView and name TextView.
 * Both inflate overloads and bind pass R.layout.item_tool and the default component to the data
 * binding library, and the library returns the concrete binding class mapped to that layout. The
 * one-argument inflate attaches the root to no parent, so the caller has to add it to a container.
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
import com.renbera.lengmou.R;

public abstract class ItemToolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolIcon;

  @NonNull
  public final TextView tvToolName;

  /**
   * The fields are final and set only here. A subclass passes the views it found in the inflated
   * root, already cast.
   */
  protected ItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivToolIcon, TextView tvToolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolIcon = ivToolIcon;
    this.tvToolName = tvToolName;
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemToolBinding>inflateInternal(inflater, R.layout.item_tool, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemToolBinding>inflateInternal(inflater, R.layout.item_tool, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view from another layout, or a view with no layout tag, makes this throw instead of
   * returning a mismatched binding, as DataBindingTest checks.
   */
  public static ItemToolBinding bind(@NonNull View view) {
    return (ItemToolBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tool);
  }
}
