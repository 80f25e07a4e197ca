/*
 * Abstract binding for the item_history_record layout that exposes four TextView fields: one named
 * statusPill and three for file name, size and timestamp. A subclass supplies them through the
 * protected constructor, and callers use inflate or bind. There is no data variable, so text is
 * set on the fields directly.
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

public abstract class ItemHistoryRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusPill;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Parameter order matches the subclass's slot numbers 1 to 4, so argument n comes from slot n.
   */
  protected ItemHistoryRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView statusPill, TextView tvFileName, TextView tvFileSize, TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusPill = statusPill;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvTimestamp = tvTimestamp;
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemHistoryRecordBinding>inflateInternal(inflater, R.layout.item_history_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemHistoryRecordBinding>inflateInternal(inflater, R.layout.item_history_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHistoryRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_history_record and casts the result to this type.
    return (ItemHistoryRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_history_record);
  }
}
