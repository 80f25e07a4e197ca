/*
 * Exposes the to-do list layout's views as typed public fields: a text input with its add button,
 * a back button, three filter buttons, three count labels and the list. A subclass resolves the
 * views and passes them to the protected constructor, which only stores them. The static inflate
 * and bind methods build that subclass through the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public abstract class ActivityTodoListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnAll;

  /**
   * The only ImageButton here; the other four buttons are plain Buttons.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCompleted;

  @NonNull
  public final Button btnUncompleted;

  @NonNull
  public final EditText etNewTodo;

  /**
   * RecyclerView for the items; it comes from its own id, separate from the input and button
   * views.
   */
  @NonNull
  public final RecyclerView recyclerViewTodo;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUncompleted;

  /**
   * Views arrive in alphabetical field-name order. The subclass decides which layout slot fills
   * each argument, so reordering parameters here requires matching changes there.
   */
  protected ActivityTodoListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAdd, Button btnAll, ImageButton btnBack, Button btnCompleted, Button btnUncompleted, EditText etNewTodo, RecyclerView recyclerViewTodo, TextView tvCompleted, TextView tvTotal, TextView tvUncompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAll = btnAll;
    this.btnBack = btnBack;
    this.btnCompleted = btnCompleted;
    this.btnUncompleted = btnUncompleted;
    this.etNewTodo = etNewTodo;
    this.recyclerViewTodo = recyclerViewTodo;
    this.tvCompleted = tvCompleted;
    this.tvTotal = tvTotal;
    this.tvUncompleted = tvUncompleted;
  }

  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the inflater apply the layout root's params, and attachToRoot
    // additionally adds the view to that parent.
    return ViewDataBinding.<ActivityTodoListBinding>inflateInternal(inflater, R.layout.activity_todo_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, not attached.
    return ViewDataBinding.<ActivityTodoListBinding>inflateInternal(inflater, R.layout.activity_todo_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTodoListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_todo_list.
    return (ActivityTodoListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_todo_list);
  }
}
