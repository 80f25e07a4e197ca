/*
 * Resolves the word count layout's sixteen id'd views in one tree walk and hands them to the
 * abstract binding. The static table fixes each view's slot, and the private constructor casts
 * each slot to its field's type. No variables or observables exist, so binding execution is empty.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class ActivityWordCountBindingImpl extends ActivityWordCountBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sixteen ids fill slots 1 to 16, so 17 slots are requested. The table follows layout order:
    // back, input, four buttons, then the ten result labels.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.et_input_text, 2);
    sViewsWithIds.put(R.id.btn_paste, 3);
    sViewsWithIds.put(R.id.btn_copy, 4);
    sViewsWithIds.put(R.id.btn_clear, 5);
    sViewsWithIds.put(R.id.btn_count, 6);
    sViewsWithIds.put(R.id.tv_total_chars, 7);
    sViewsWithIds.put(R.id.tv_chinese_chars, 8);
    sViewsWithIds.put(R.id.tv_english_chars, 9);
    sViewsWithIds.put(R.id.tv_numbers, 10);
    sViewsWithIds.put(R.id.tv_spaces, 11);
    sViewsWithIds.put(R.id.tv_punctuation, 12);
    sViewsWithIds.put(R.id.tv_lines, 13);
    sViewsWithIds.put(R.id.tv_words, 14);
    sViewsWithIds.put(R.id.tv_paragraphs, 15);
    sViewsWithIds.put(R.id.tv_distribution, 16);
  }

  public ActivityWordCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  private ActivityWordCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow alphabetical field order rather than slot order. For example, btnClear is
    // slot 5, btnCopy 4, btnCount 6 and btnPaste 3. Among the labels, tvChineseChars is slot 8,
    // tvDistribution 16 and tvTotalChars 7.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (Button) bindings[5]
        , (Button) bindings[4]
        , (Button) bindings[6]
        , (Button) bindings[3]
        , (EditText) bindings[2]
        , (TextView) bindings[8]
        , (TextView) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[7]
        , (TextView) bindings[14]
        );
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
