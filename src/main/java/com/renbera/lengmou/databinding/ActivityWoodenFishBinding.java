/*
 * Exposes the wooden fish layout's views as typed fields: a back ImageButton, a reset Button, an
 * ImageView and two labels. A subclass resolves the views and passes them to the protected
 * constructor, which only stores them. The static inflate and bind methods build that subclass
 * through the default DataBindingComponent.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renbera.lengmou.R;

public abstract class ActivityWoodenFishBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnReset;

  /**
   * Plain ImageView, not a button; any click handling is attached elsewhere.
   */
  @NonNull
  public final ImageView ivWoodenFish;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters are in field-name order: btnBack, btnReset, ivWoodenFish, tvCount, tvStatus.
   */
  protected ActivityWoodenFishBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, Button btnReset, ImageView ivWoodenFish, TextView tvCount, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.ivWoodenFish = ivWoodenFish;
    this.tvCount = tvCount;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to it.
    return ViewDataBinding.<ActivityWoodenFishBinding>inflateInternal(inflater, R.layout.activity_wooden_fish, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWoodenFishBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return ViewDataBinding.<ActivityWoodenFishBinding>inflateInternal(inflater, R.layout.activity_wooden_fish, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWoodenFishBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_wooden_fish.
    return (ActivityWoodenFishBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wooden_fish);
  }
}
