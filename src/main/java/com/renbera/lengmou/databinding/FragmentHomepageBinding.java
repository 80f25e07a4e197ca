/*
 * Abstract binding for the fragment_homepage layout. It exposes eight TextView fields named as
 * compress and convert buttons for audio, document, image and video, plus a CircularProgressView,
 * a RecyclerView and two more TextViews. A generated subclass fills all twelve through the
 * protected constructor, and callers obtain an instance with inflate or bind. The fields are final
 * and public, so code using this binding reads the views directly instead of calling findViewById.
 */
package com.renbera.lengmou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.renbera.lengmou.R;
import com.renbera.lengmou.CircularProgressView;

public abstract class FragmentHomepageBinding extends ViewDataBinding {
  /**
   * The btn fields are typed as TextView, so listeners and text are set on TextView instances
   * rather than Button.
   */
  @NonNull
  public final TextView btnAudioCompress;

  @NonNull
  public final TextView btnAudioConvert;

  @NonNull
  public final TextView btnDocumentCompress;

  @NonNull
  public final TextView btnDocumentConvert;

  @NonNull
  public final TextView btnImageCompress;

  @NonNull
  public final TextView btnImageConvert;

  @NonNull
  public final TextView btnVideoCompress;

  @NonNull
  public final TextView btnVideoConvert;

  /**
   * The subclass casts the looked-up view to CircularProgressView, so the layout must declare that
   * class for this id.
   */
  @NonNull
  public final CircularProgressView circularProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvStorageInfo;

  /**
   * Parameter order matches the subclass's slot numbering from one to twelve, so argument n comes
   * from slot n.
   */
  protected FragmentHomepageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAudioCompress, TextView btnAudioConvert, TextView btnDocumentCompress, TextView btnDocumentConvert, TextView btnImageCompress, TextView btnImageConvert, TextView btnVideoCompress, TextView btnVideoConvert, CircularProgressView circularProgress, RecyclerView recycler, TextView tvHistory, TextView tvStorageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudioCompress = btnAudioCompress;
    this.btnAudioConvert = btnAudioConvert;
    this.btnDocumentCompress = btnDocumentCompress;
    this.btnDocumentConvert = btnDocumentConvert;
    this.btnImageCompress = btnImageCompress;
    this.btnImageConvert = btnImageConvert;
    this.btnVideoCompress = btnVideoCompress;
    this.btnVideoConvert = btnVideoConvert;
    this.circularProgress = circularProgress;
    this.recycler = recycler;
    this.tvHistory = tvHistory;
    this.tvStorageInfo = tvStorageInfo;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomepageBinding>inflateInternal(inflater, R.layout.fragment_homepage, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomepageBinding bind(@NonNull View view) {
    return (FragmentHomepageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_homepage);
  }
}
