/*
 * Exposes the word count layout's sixteen views as typed fields: a back ImageButton, four action
 * Buttons, the input EditText and ten result labels. A subclass resolves the views and passes them
 * to the protected constructor, which only stores them. The static inflate and bind methods build
 * that subclass through the default DataBindingComponent.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class ActivityWordCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnCount;

  @NonNull
  public final Button btnPaste;

  /**
   * The only editable view; the Buttons and TextViews around it are separate fields.
   */
  @NonNull
  public final EditText etInputText;

  /**
   * First of ten result TextViews, which run from tvChineseChars to tvWords in alphabetical order.
   */
  @NonNull
  public final TextView tvChineseChars;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvEnglishChars;

  @NonNull
  public final TextView tvLines;

  @NonNull
  public final TextView tvNumbers;

  @NonNull
  public final TextView tvParagraphs;

  @NonNull
  public final TextView tvPunctuation;

  @NonNull
  public final TextView tvSpaces;

  @NonNull
  public final TextView tvTotalChars;

  @NonNull
  public final TextView tvWords;

  /**
   * Sixteen view parameters in alphabetical field-name order. Buttons come before etInputText,
   * which comes before the ten TextViews, so a new field shifts every later argument.
   */
  protected ActivityWordCountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, Button btnClear, Button btnCopy, Button btnCount, Button btnPaste, EditText etInputText, TextView tvChineseChars, TextView tvDistribution, TextView tvEnglishChars, TextView tvLines, TextView tvNumbers, TextView tvParagraphs, TextView tvPunctuation, TextView tvSpaces, TextView tvTotalChars, TextView tvWords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.btnCount = btnCount;
    this.btnPaste = btnPaste;
    this.etInputText = etInputText;
    this.tvChineseChars = tvChineseChars;
    this.tvDistribution = tvDistribution;
    this.tvEnglishChars = tvEnglishChars;
    this.tvLines = tvLines;
    this.tvNumbers = tvNumbers;
    this.tvParagraphs = tvParagraphs;
    this.tvPunctuation = tvPunctuation;
    this.tvSpaces = tvSpaces;
    this.tvTotalChars = tvTotalChars;
    this.tvWords = tvWords;
  }

  @NonNull
  public static ActivityWordCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<ActivityWordCountBinding>inflateInternal(inflater, R.layout.activity_word_count, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ActivityWordCountBinding>inflateInternal(inflater, R.layout.activity_word_count, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWordCountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_word_count.
    return (ActivityWordCountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_word_count);
  }
}
