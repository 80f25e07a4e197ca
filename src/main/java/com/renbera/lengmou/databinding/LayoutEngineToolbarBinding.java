/*
 * Typed holder for the layout_engine_toolbar layout that exposes its Toolbar and the FrameLayout
 * fl_content. The inflate overloads and bind all go through the data binding library with
 * R.layout.layout_engine_toolbar and the default component, so the object returned is the class
 * the library maps to that layout. The one-argument inflate passes no parent, so the root is
 * neither attached nor given layout parameters from a container.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor takes flContent before toolbar. A subclass must pass the views in that order,
   * or the types will not match.
   */
  protected LayoutEngineToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, R.layout.layout_engine_toolbar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEngineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutEngineToolbarBinding>inflateInternal(inflater, R.layout.layout_engine_toolbar, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Checks the view's layout tag before building the binding, so a view inflated from another
   * layout fails here.
   */
  public static LayoutEngineToolbarBinding bind(@NonNull View view) {
    return (LayoutEngineToolbarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_engine_toolbar);
  }
}
