/*
 * Abstract binding for activity_calculator with twenty-two views as public final fields: twenty
 * Buttons (btn0 to btn9 plus ten named keys) and two TextViews. The constructor stores the views
 * it is handed, and the static factories inflate or bind the layout through the library with the
 * default binding component.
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

public abstract class ActivityCalculatorBinding extends ViewDataBinding {
  /**
   * btn0 to btn9 sort ahead of the named keys, so the digit buttons fill the first ten view
   * arguments of the constructor.
   */
  @NonNull
  public final Button btn0;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btn4;

  @NonNull
  public final Button btn5;

  @NonNull
  public final Button btn6;

  @NonNull
  public final Button btn7;

  @NonNull
  public final Button btn8;

  @NonNull
  public final Button btn9;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnBackspace;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDecimal;

  @NonNull
  public final Button btnDivide;

  @NonNull
  public final Button btnEquals;

  @NonNull
  public final Button btnMultiply;

  @NonNull
  public final Button btnPercent;

  @NonNull
  public final Button btnPlusMinus;

  @NonNull
  public final Button btnSubtract;

  /**
   * Both fields are typed as TextView, so the view the layout puts under tvDisplay or tvHistory
   * must be a TextView or a subclass, or the concrete class's cast fails.
   */
  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvHistory;

  /**
   * Parameters follow field-name order rather than layout order; the concrete class maps each
   * parameter to its slot.
   */
  protected ActivityCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btn0, Button btn1, Button btn2, Button btn3, Button btn4, Button btn5, Button btn6, Button btn7, Button btn8, Button btn9, Button btnAdd, Button btnBackspace, Button btnClear, Button btnDecimal, Button btnDivide, Button btnEquals, Button btnMultiply, Button btnPercent, Button btnPlusMinus, Button btnSubtract, TextView tvDisplay, TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnAdd = btnAdd;
    this.btnBackspace = btnBackspace;
    this.btnClear = btnClear;
    this.btnDecimal = btnDecimal;
    this.btnDivide = btnDivide;
    this.btnEquals = btnEquals;
    this.btnMultiply = btnMultiply;
    this.btnPercent = btnPercent;
    this.btnPlusMinus = btnPlusMinus;
    this.btnSubtract = btnSubtract;
    this.tvDisplay = tvDisplay;
    this.tvHistory = tvHistory;
  }

  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCalculatorBinding>inflateInternal(inflater, R.layout.activity_calculator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated without a parent and left unattached, so the layout attributes on the
   * root element are ignored.
   */
  @NonNull
  public static ActivityCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityCalculatorBinding>inflateInternal(inflater, R.layout.activity_calculator, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_calculator; the cast relies on the mapper
   * returning this class for that layout id.
   */
  public static ActivityCalculatorBinding bind(@NonNull View view) {
    return (ActivityCalculatorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_calculator);
  }
}
