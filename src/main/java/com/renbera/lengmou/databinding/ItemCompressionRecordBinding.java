/*
 * Abstract binding for the item_compression_record layout, with four TextView fields and a
 * nullable CompressionRecord variable held in mRecord. A subclass supplies the views through the
 * protected constructor and implements setRecord. getRecord returns whatever was last stored,
 * which is null until a record is set.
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
import com.renbera.lengmou.model.CompressionRecord;

public abstract class ItemCompressionRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so the subclass can write it in setRecord and read it in executeBindings. A null
   * value is allowed and leaves the four texts empty there.
   */
  @Nullable
  protected CompressionRecord mRecord;

  protected ItemCompressionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFileName, TextView tvFileSize, TextView tvStatus, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Implemented by the subclass, and the value may be null.
   */
  public abstract void setRecord(@Nullable CompressionRecord record);

  @Nullable
  public CompressionRecord getRecord() {
    return mRecord;
  }

  @NonNull
  public static ItemCompressionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCompressionRecordBinding>inflateInternal(inflater, R.layout.item_compression_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompressionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ItemCompressionRecordBinding>inflateInternal(inflater, R.layout.item_compression_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCompressionRecordBinding bind(@NonNull View view) {
    return (ItemCompressionRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_compression_record);
  }
}
