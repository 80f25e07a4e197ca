/*
 * Abstract binding for the dialog_edit_option layout that exposes two buttons and an EditText as
 * final public fields. A generated subclass fills them through the protected constructor, and
 * callers get an instance only from the static inflate or bind methods.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class DialogEditOptionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etOptionText;

  protected DialogEditOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, EditText etOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etOptionText = etOptionText;
  }

  @NonNull
  public static DialogEditOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogEditOptionBinding>inflateInternal(inflater, R.layout.dialog_edit_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false, so the returned
    // root view is detached.
    return ViewDataBinding.<DialogEditOptionBinding>inflateInternal(inflater, R.layout.dialog_edit_option, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEditOptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_edit_option instead of inflating a new one, and
    // casts the result to this type.
    return (DialogEditOptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_edit_option);
  }
}
