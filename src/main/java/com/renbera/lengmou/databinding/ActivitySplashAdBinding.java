/*
 * Exposes the splash ad layout's single LinearLayout as a typed field. It offers three entry
 * points: inflate with an optional parent, inflate detached, or wrap an already inflated view. All
 * three use the default DataBindingComponent, and the concrete subclass performs the view lookup.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class ActivitySplashAdBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  /**
   * Only stores the view; the subclass resolves which view fills this argument.
   */
  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view, and the root's layout params
    // are not applied against any parent.
    return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashAdBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_splash_ad. The cast relies on that layout resolving to
    // this binding type.
    return (ActivitySplashAdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_ad);
  }
}
