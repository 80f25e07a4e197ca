/*
 * Abstract binding for the fragment_class layout that exposes two RecyclerView fields. A subclass
 * supplies them through the protected constructor, and callers create an instance with inflate or
 * wrap an existing view with bind.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEntertainmentTools;

  @NonNull
  public final RecyclerView rvPracticalTools;

  protected FragmentClassBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvEntertainmentTools, RecyclerView rvPracticalTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEntertainmentTools = rvEntertainmentTools;
    this.rvPracticalTools = rvPracticalTools;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates inflation and binding to ViewDataBinding with the default binding component. When
    // attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassBinding bind(@NonNull View view) {
    // Meant only for a view inflated from fragment_class, because the result is cast to this type.
    return (FragmentClassBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_class);
  }
}
