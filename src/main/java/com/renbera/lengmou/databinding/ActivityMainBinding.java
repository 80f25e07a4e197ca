/*
 * Abstract binding for activity_main that holds a FrameLayout and two TextViews as final fields.
 * The constructor stores them as handed over, and the factories inflate or bind the layout through
 * the library with the default binding component.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * The field name is the camel-case form of the id fl_content, which the concrete class uses to
   * find the view.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView type1, TextView type2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.type1 = type1;
    this.type2 = type2;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and not attached: root-element layout attributes are ignored.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the mapper to return this class for activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
