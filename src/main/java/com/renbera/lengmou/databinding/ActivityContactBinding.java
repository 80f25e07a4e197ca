/*
 * Abstract binding for activity_contact with no view fields. It exists for its factories, which
 * hand the layout id and the default binding component to the library so that the app's mapper can
 * build the concrete class.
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

public abstract class ActivityContactBinding extends ViewDataBinding {
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The view has no parent and is not attached, so the root element's layout attributes are not
    // applied.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the mapper yields this type for activity_contact.
   */
  public static ActivityContactBinding bind(@NonNull View view) {
    return (ActivityContactBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_contact);
  }
}
