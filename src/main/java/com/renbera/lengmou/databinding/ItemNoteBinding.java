/*
 * Abstract binding for the item_note layout that holds three TextView fields for content, time and
 * title. A subclass supplies them through the protected constructor, and callers create an
 * instance with inflate or wrap an existing view with bind.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class ItemNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are alphabetical (content, time, title), while the subclass numbers title first.
   * Arguments are therefore matched by name, not by position.
   */
  protected ItemNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent.
    return ViewDataBinding.<ItemNoteBinding>inflateInternal(inflater, R.layout.item_note, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoteBinding bind(@NonNull View view) {
    return (ItemNoteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_note);
  }
}
