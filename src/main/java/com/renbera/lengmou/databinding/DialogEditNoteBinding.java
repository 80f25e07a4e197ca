/*
 * Exposes the note edit dialog's title and content EditTexts and its cancel and save Buttons as
 * typed fields. A subclass resolves the views and passes them to the protected constructor. The
 * static inflate and bind methods build that subclass through the default DataBindingComponent.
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

public abstract class DialogEditNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  /**
   * Parameters are in field-name order: btnCancel, btnSave, editContent, editTitle.
   */
  protected DialogEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, Button btnSave, EditText editContent, EditText editTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editContent = editContent;
    this.editTitle = editTitle;
  }

  @NonNull
  public static DialogEditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<DialogEditNoteBinding>inflateInternal(inflater, R.layout.dialog_edit_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, the usual form when the root view is handed to a dialog.
    return ViewDataBinding.<DialogEditNoteBinding>inflateInternal(inflater, R.layout.dialog_edit_note, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogEditNoteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_edit_note.
    return (DialogEditNoteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_edit_note);
  }
}
