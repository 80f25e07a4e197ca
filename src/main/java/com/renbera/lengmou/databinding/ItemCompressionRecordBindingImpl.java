/*
 * Concrete binding for item_compression_record that finds four TextViews by id and copies a
 * CompressionRecord's file name, size, status text and formatted time into them. setVariable
 * routes the BR.record id to setRecord, and setRecord stores the value. executeBindings then reads
 * the stored value and writes all four texts.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.BR;
import com.renbera.lengmou.R;
import com.renbera.lengmou.model.CompressionRecord;

public class ItemCompressionRecordBindingImpl extends ItemCompressionRecordBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvFileName, 1);
    sViewsWithIds.put(R.id.tvFileSize, 2);
    sViewsWithIds.put(R.id.tvStatus, 3);
    sViewsWithIds.put(R.id.tvTime, 4);
  }

  public ItemCompressionRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemCompressionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Starts as true and flips to false for any id other than BR.record, so the return value tells
    // the caller whether the value was taken.
    boolean variableSet = true;
    if (BR.record == variableId) {
      // The cast throws a ClassCastException if a non-null value of another type arrives under
      // BR.record.
      setRecord((CompressionRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(@Nullable CompressionRecord Record) {
    this.mRecord = Record;
  }

  @Override
  protected void executeBindings() {
    // Reads the field once into a local, so all four getters use the same record.
    CompressionRecord record = mRecord;
    String recordFileName = null;
    String recordFileSize = null;
    String recordStatusText = null;
    String recordFormattedTime = null;
    // With a null record every local stays null, and setText(null) leaves each TextView empty.
    if (record != null) {
      recordFileName = record.getFileName();
      recordFileSize = record.getFileSize();
      recordStatusText = record.getStatusText();
      recordFormattedTime = record.getFormattedTime();
    }
    this.tvFileName.setText(recordFileName);
    this.tvFileSize.setText(recordFileSize);
    this.tvStatus.setText(recordStatusText);
    this.tvTime.setText(recordFormattedTime);
  }
}
