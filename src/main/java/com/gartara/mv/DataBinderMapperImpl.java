/*
 * Maps between the layout id and the root tag of activity_web_view, and builds its binding.
 */
package com.gartara.mv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartara.mv.databinding.ActivityWebViewBindingImpl;

/**
 * Resolves this library's one binding layout, activity_web_view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_ACTIVITYWEBVIEW = "layout/activity_web_view_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null means this mapper has no binding for that layout.
    if (layoutId != R.layout.activity_web_view) {
      return null;
    }
    // Rejects a view whose root does not carry the tag of this layout, instead of binding it to
    // the wrong fields.
    if (!TAG_ACTIVITYWEBVIEW.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + view.getTag());
    }
    return new ActivityWebViewBindingImpl(component, view);
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_ACTIVITYWEBVIEW.equals(tag) ? R.layout.activity_web_view : 0;
  }
}
