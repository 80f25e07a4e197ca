/*
 * Exposes the turntable layout's views as typed fields: back, start and add buttons, a
 * PieChartView and the options list. The protected constructor stores views resolved by a
 * subclass. The static inflate and bind methods produce that subclass through the default
 * DataBindingComponent.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;
import com.renbera.lengmou.function.PieChartView;

public abstract class ActivityTurntableBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnStart;

  /**
   * App-defined view type. The layout must declare this class at R.id.pieChart, or the subclass
   * cast fails.
   */
  @NonNull
  public final PieChartView pieChart;

  @NonNull
  public final RecyclerView rvOptions;

  /**
   * Parameters are in field-name order: btnAdd, btnBack, btnStart, pieChart, rvOptions.
   */
  protected ActivityTurntableBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd, ImageButton btnBack, Button btnStart, PieChartView pieChart, RecyclerView rvOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.pieChart = pieChart;
    this.rvOptions = rvOptions;
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_turntable under an optional parent; attachToRoot only matters when root is
    // non-null.
    return ViewDataBinding.<ActivityTurntableBinding>inflateInternal(inflater, R.layout.activity_turntable, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ActivityTurntableBinding>inflateInternal(inflater, R.layout.activity_turntable, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTurntableBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_turntable.
    return (ActivityTurntableBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_turntable);
  }
}
