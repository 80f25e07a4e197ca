/*
 * Binding base for the webview layout, which exposes no views by id. It only offers inflate and
 * bind entry points, and all of them use the default DataBindingComponent.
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

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  /**
   * No view fields exist, so subclasses pass only the component, root and local field count.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attachment.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_webview; the cast depends on that layout mapping
    // to this type.
    return (ActivityWebviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_webview);
  }
}
