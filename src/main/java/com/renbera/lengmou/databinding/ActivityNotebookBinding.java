/*
 * Abstract binding for activity_notebook that holds six views as final fields, among them an
 * appcompat Toolbar, a RecyclerView and a ProgressBar. The constructor takes them in field-name
 * order and stores them, and the factories inflate or bind the layout through the library with the
 * default binding component.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;

public abstract class ActivityNotebookBinding extends ViewDataBinding {
  /**
   * Typed as ImageButton, so the view under fabAddNote must be one, or the concrete class's cast
   * fails.
   */
  @NonNull
  public final ImageButton fabAddNote;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * searchView is an EditText here, so it offers only EditText members, not those of a SearchView
   * widget.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityNotebookBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton fabAddNote, LinearLayout layoutEmpty, ProgressBar progressBar, RecyclerView recyclerView, EditText searchView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddNote = fabAddNote;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotebookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityNotebookBinding>inflateInternal(inflater, R.layout.activity_notebook, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    // The view has no parent and is not attached, so root layout attributes are dropped.
    return ViewDataBinding.<ActivityNotebookBinding>inflateInternal(inflater, R.layout.activity_notebook, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the mapper to return this class for activity_notebook.
   */
  public static ActivityNotebookBinding bind(@NonNull View view) {
    return (ActivityNotebookBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_notebook);
  }
}
