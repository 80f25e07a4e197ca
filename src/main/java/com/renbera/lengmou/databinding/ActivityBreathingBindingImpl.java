/*
 * Concrete binding for activity_breathing. A static table gives each view id a slot, the public
 * constructor has mapBindings fill an array of those slots from the inflated tree, and the private
 * constructor casts each slot and hands it to the abstract class. It accepts no variables and runs
 * no expressions.
 */
package com.renbera.lengmou.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.renbera.lengmou.R;

public class ActivityBreathingBindingImpl extends ActivityBreathingBinding  {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Built once per class and shared by every instance. Slot 0 is left out of the table, and the
    // highest slot is 17.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.tvModeName, 2);
    sViewsWithIds.put(R.id.tvModeDescription, 3);
    sViewsWithIds.put(R.id.tvInhaleTime, 4);
    sViewsWithIds.put(R.id.tvHoldTime, 5);
    sViewsWithIds.put(R.id.tvExhaleTime, 6);
    sViewsWithIds.put(R.id.circleBreathing, 7);
    sViewsWithIds.put(R.id.btnModeRelax, 8);
    sViewsWithIds.put(R.id.btnModeFocus, 9);
    sViewsWithIds.put(R.id.btnModeEnergy, 10);
    sViewsWithIds.put(R.id.btnModeSleep, 11);
    sViewsWithIds.put(R.id.btnModeAnxiety, 12);
    sViewsWithIds.put(R.id.btnStartStop, 13);
    sViewsWithIds.put(R.id.btnReset, 14);
    sViewsWithIds.put(R.id.tvSessionCount, 15);
    sViewsWithIds.put(R.id.tvTotalTime, 16);
    sViewsWithIds.put(R.id.tvAchievement, 17);
  }

  public ActivityBreathingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the highest slot plus one, and null means there are no included layouts. For example,
    // the view with id tvAchievement lands in slot 17, is cast to TextView, is passed as the tenth
    // view argument and becomes the tvAchievement field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private ActivityBreathingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageButton) bindings[1]
        , (Button) bindings[12]
        , (Button) bindings[10]
        , (Button) bindings[9]
        , (Button) bindings[8]
        , (Button) bindings[11]
        , (Button) bindings[14]
        , (Button) bindings[13]
        , (TextView) bindings[7]
        , (TextView) bindings[17]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        );
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returning false tells the caller that the variable id is not handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
