/*
 * Abstract binding for the fragment_ratio layout that exposes no view fields. It holds only the
 * root view and the static inflate and bind methods that create or wrap it.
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

public abstract class FragmentRatioBinding extends ViewDataBinding {
  /**
   * Subclasses pass the local field count straight through, since there are no views to store.
   */
  protected FragmentRatioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentRatioBinding>inflateInternal(inflater, R.layout.fragment_ratio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRatioBinding>inflateInternal(inflater, R.layout.fragment_ratio, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a binding for a view already inflated from fragment_ratio, cast to this type.
   */
  public static FragmentRatioBinding bind(@NonNull View view) {
    return (FragmentRatioBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ratio);
  }
}
