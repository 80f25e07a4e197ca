/*
 * Abstract binding for activity_breathing that exposes seventeen views as public final fields: one
 * ImageButton, seven Buttons and nine TextViews. The constructor only stores what it is given; the
 * concrete class finds each view by id and passes it in. The static factories inflate or bind the
 * layout through the library with the default binding component.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class ActivityBreathingBinding extends ViewDataBinding {
  /**
   * Declared as an ImageButton. The concrete class casts the view found under btn_back to this
   * type, so a view of any other type there fails with ClassCastException.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnModeAnxiety;

  @NonNull
  public final Button btnModeEnergy;

  @NonNull
  public final Button btnModeFocus;

  @NonNull
  public final Button btnModeRelax;

  @NonNull
  public final Button btnModeSleep;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnStartStop;

  /**
   * Typed as a TextView, so callers reach it only through TextView members, even if the layout
   * places a subclass here.
   */
  @NonNull
  public final TextView circleBreathing;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvExhaleTime;

  @NonNull
  public final TextView tvHoldTime;

  @NonNull
  public final TextView tvInhaleTime;

  @NonNull
  public final TextView tvModeDescription;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvSessionCount;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * The views arrive sorted by field name, not by their position in the layout. Matching each view
   * to the right parameter is the concrete class's job.
   */
  protected ActivityBreathingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, Button btnModeAnxiety, Button btnModeEnergy, Button btnModeFocus, Button btnModeRelax, Button btnModeSleep, Button btnReset, Button btnStartStop, TextView circleBreathing, TextView tvAchievement, TextView tvExhaleTime, TextView tvHoldTime, TextView tvInhaleTime, TextView tvModeDescription, TextView tvModeName, TextView tvSessionCount, TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnModeAnxiety = btnModeAnxiety;
    this.btnModeEnergy = btnModeEnergy;
    this.btnModeFocus = btnModeFocus;
    this.btnModeRelax = btnModeRelax;
    this.btnModeSleep = btnModeSleep;
    this.btnReset = btnReset;
    this.btnStartStop = btnStartStop;
    this.circleBreathing = circleBreathing;
    this.tvAchievement = tvAchievement;
    this.tvExhaleTime = tvExhaleTime;
    this.tvHoldTime = tvHoldTime;
    this.tvInhaleTime = tvInhaleTime;
    this.tvModeDescription = tvModeDescription;
    this.tvModeName = tvModeName;
    this.tvSessionCount = tvSessionCount;
    this.tvTotalTime = tvTotalTime;
  }

  @NonNull
  public static ActivityBreathingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityBreathingBinding>inflateInternal(inflater, R.layout.activity_breathing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBreathingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and false: the view is inflated without a parent, so the root element's layout
    // attributes are dropped.
    return ViewDataBinding.<ActivityBreathingBinding>inflateInternal(inflater, R.layout.activity_breathing, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBreathingBinding bind(@NonNull View view) {
    return (ActivityBreathingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_breathing);
  }
}
