/*
 * Concrete binding for fragment_homepage that looks up twelve views by id and passes them to the
 * parent in slot order. It defines no variables, and executeBindings is empty.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;
import com.renbera.lengmou.CircularProgressView;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids are numbered 1 to 12 in the same order as the parent's constructor parameters. For
    // example, btnAudioCompress is slot 1 and tvStorageInfo is slot 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnAudioCompress, 1);
    sViewsWithIds.put(R.id.btnAudioConvert, 2);
    sViewsWithIds.put(R.id.btnDocumentCompress, 3);
    sViewsWithIds.put(R.id.btnDocumentConvert, 4);
    sViewsWithIds.put(R.id.btnImageCompress, 5);
    sViewsWithIds.put(R.id.btnImageConvert, 6);
    sViewsWithIds.put(R.id.btnVideoCompress, 7);
    sViewsWithIds.put(R.id.btnVideoConvert, 8);
    sViewsWithIds.put(R.id.circularProgress, 9);
    sViewsWithIds.put(R.id.recycler, 10);
    sViewsWithIds.put(R.id.tvHistory, 11);
    sViewsWithIds.put(R.id.tvStorageInfo, 12);
  }

  public FragmentHomepageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests 13 slots, one more than the highest index of 12, because the array is indexed from
    // zero.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a view's class does not match its cast, construction fails here with a
    // ClassCastException.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (CircularProgressView) bindings[9], (RecyclerView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
