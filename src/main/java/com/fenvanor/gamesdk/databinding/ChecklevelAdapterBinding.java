/*
 * View binding for the checklevel_adapter layout. Under a FrameLayout root it finds an ImageView
 * and a TextView by id and keeps them with the root. Both inflate overloads inflate the layout
 * without attaching it and finish in bind, which throws when a view is absent.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.gamesdk.R;

public final class ChecklevelAdapterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView i1;

    @NonNull
    public final TextView t1;

    private ChecklevelAdapterBinding(@NonNull FrameLayout rootView, @NonNull ImageView i1,
            @NonNull TextView t1) {
        this.rootView = rootView;
        this.i1 = i1;
        this.t1 = t1;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChecklevelAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChecklevelAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the parent only lends layout params. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.checklevel_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChecklevelAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first. If the i1 view is found and the t1 view is not, the break
        // leaves id at the t1 id, so the message names that view.
        missingId: {
            id = R.id.i1;
            ImageView i1 = (ImageView) rootView.findViewById(id);
            if (i1 == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = (TextView) rootView.findViewById(id);
            if (t1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ChecklevelAdapterBinding((FrameLayout) rootView, i1, t1);
        }
        // getResourceName gives the full name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
