/*
 * Binds the dilaog_privacy layout by plain view lookup. bind finds three views by id and throws at
 * once if any is absent, and both inflate overloads inflate the layout and then call bind. Unlike
 * the data-binding classes in this package, it has no rebinding or dirty state, only the root and
 * three final view references.
 */
package com.fenvanor.youqutao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.youqutao.R;
import com.ruffian.library.widget.RTextView;

public final class DilaogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RTextView agreeClick;

  @NonNull
  public final RTextView noagreeClick;

  @NonNull
  public final TextView urlTxt;

  private DilaogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull RTextView agreeClick,
      @NonNull RTextView noagreeClick, @NonNull TextView urlTxt) {
    this.rootView = rootView;
    this.agreeClick = agreeClick;
    this.noagreeClick = noagreeClick;
    this.urlTxt = urlTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DilaogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DilaogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, and
    // bind needs that root. Attaching happens afterwards, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dilaog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DilaogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to a single error path, and id still holds
    // the resource that was not found.
    missingId: {
      id = R.id.agree_click;
      RTextView agreeClick = rootView.findViewById(id);
      if (agreeClick == null) {
        break missingId;
      }

      id = R.id.noagree_click;
      RTextView noagreeClick = rootView.findViewById(id);
      if (noagreeClick == null) {
        break missingId;
      }

      id = R.id.url_txt;
      TextView urlTxt = rootView.findViewById(id);
      if (urlTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a RelativeLayout.
      return new DilaogPrivacyBinding((RelativeLayout) rootView, agreeClick, noagreeClick, urlTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
