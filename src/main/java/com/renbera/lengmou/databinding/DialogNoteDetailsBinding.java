/*
 * Abstract binding for the dialog_note_details layout, holding three buttons and four text views
 * as final public fields. A generated subclass supplies the views through the protected
 * constructor. Callers get an instance from inflate, which creates the view tree, or from bind,
 * which wraps a view already inflated from the same layout.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class DialogNoteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textCreateTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUpdateTime;

  /**
   * Parameters run in alphabetical order of field name. That differs from the slot numbers the
   * subclass assigns, so each argument must be matched by name, not by position.
   */
  protected DialogNoteDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, Button btnDelete, Button btnEdit, TextView textContent, TextView textCreateTime, TextView textTitle, TextView textUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.textContent = textContent;
    this.textCreateTime = textCreateTime;
    this.textTitle = textTitle;
    this.textUpdateTime = textUpdateTime;
  }

  @NonNull
  public static DialogNoteDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNoteDetailsBinding>inflateInternal(inflater, R.layout.dialog_note_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and attachToRoot false, so the
    // root view is not attached to anything.
    return ViewDataBinding.<DialogNoteDetailsBinding>inflateInternal(inflater, R.layout.dialog_note_details, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogNoteDetailsBinding bind(@NonNull View view) {
    return (DialogNoteDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_note_details);
  }
}
