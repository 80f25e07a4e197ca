/*
 * Concrete binding for activity_calculator. The static table assigns the 22 view ids to slots 1
 * through 22, mapBindings fills a 23-slot array from the inflated tree, and the private
 * constructor casts those slots into the abstract class's field order. No variables are accepted
 * and no expressions run.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class ActivityCalculatorBindingImpl extends ActivityCalculatorBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is static, so it is built once when the class loads and shared by every instance.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHistory, 1);
    sViewsWithIds.put(R.id.tvDisplay, 2);
    sViewsWithIds.put(R.id.btnClear, 3);
    sViewsWithIds.put(R.id.btnBackspace, 4);
    sViewsWithIds.put(R.id.btnPercent, 5);
    sViewsWithIds.put(R.id.btnDivide, 6);
    sViewsWithIds.put(R.id.btn7, 7);
    sViewsWithIds.put(R.id.btn8, 8);
    sViewsWithIds.put(R.id.btn9, 9);
    sViewsWithIds.put(R.id.btnMultiply, 10);
    sViewsWithIds.put(R.id.btn4, 11);
    sViewsWithIds.put(R.id.btn5, 12);
    sViewsWithIds.put(R.id.btn6, 13);
    sViewsWithIds.put(R.id.btnSubtract, 14);
    sViewsWithIds.put(R.id.btn1, 15);
    sViewsWithIds.put(R.id.btn2, 16);
    sViewsWithIds.put(R.id.btn3, 17);
    sViewsWithIds.put(R.id.btnAdd, 18);
    sViewsWithIds.put(R.id.btnPlusMinus, 19);
    sViewsWithIds.put(R.id.btn0, 20);
    sViewsWithIds.put(R.id.btnDecimal, 21);
    sViewsWithIds.put(R.id.btnEquals, 22);
  }

  public ActivityCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 covers slots 0 to 22, though slot 0 is not in the table; null means the layout has no
    // includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }
  private ActivityCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example: R.id.btn0 maps to slot 20, so bindings[20] is cast to Button and passed first,
    // becoming btn0. tvDisplay, at slot 2, is passed second to last.
    super(bindingComponent, root, 0
        , (Button) bindings[20]
        , (Button) bindings[15]
        , (Button) bindings[16]
        , (Button) bindings[17]
        , (Button) bindings[11]
        , (Button) bindings[12]
        , (Button) bindings[13]
        , (Button) bindings[7]
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (Button) bindings[18]
        , (Button) bindings[4]
        , (Button) bindings[3]
        , (Button) bindings[21]
        , (Button) bindings[6]
        , (Button) bindings[22]
        , (Button) bindings[10]
        , (Button) bindings[5]
        , (Button) bindings[19]
        , (Button) bindings[14]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returning false marks every variable id as not handled.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
