/*
 * View binding for the checkpoint_adapter layout. Under a LinearLayout root it finds six views by
 * id (two ImageViews, two RelativeLayouts and two TextViews) and keeps them in fields with the
 * root. inflate inflates the layout without attaching it, adds it to the parent if asked, and
 * hands it to bind. bind checks each id in turn and throws on the first one missing.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.gamesdk.R;

public final class CheckpointAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView i1;

    @NonNull
    public final RelativeLayout l1;

    @NonNull
    public final RelativeLayout l2;

    @NonNull
    public final ImageView lockI;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    /**
     * The constructor is private, so instances come only from bind, after all six lookups have
     * succeeded.
     */
    private CheckpointAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView i1,
            @NonNull RelativeLayout l1, @NonNull RelativeLayout l2, @NonNull ImageView lockI,
            @NonNull TextView t1, @NonNull TextView t2) {
        this.rootView = rootView;
        this.i1 = i1;
        this.l1 = l1;
        this.l2 = l2;
        this.lockI = lockI;
        this.t1 = t1;
        this.t2 = t2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckpointAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckpointAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent only supplies layout params. A true attachToParent with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.checkpoint_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckpointAdapterBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order i1, l_1, l_2, lock_i, t1, t2, and id is set before each
        // one. If only lock_i is absent, the break leaves id at the lock_i id and the three views
        // already found are dropped.
        missingId: {
            id = R.id.i1;
            ImageView i1 = (ImageView) rootView.findViewById(id);
            if (i1 == null) {
                break missingId;
            }

            // The id is l_1 while the field is l1, so renaming the id in the layout means changing
            // this lookup.
            id = R.id.l_1;
            RelativeLayout l1 = (RelativeLayout) rootView.findViewById(id);
            if (l1 == null) {
                break missingId;
            }

            id = R.id.l_2;
            RelativeLayout l2 = (RelativeLayout) rootView.findViewById(id);
            if (l2 == null) {
                break missingId;
            }

            id = R.id.lock_i;
            ImageView lockI = (ImageView) rootView.findViewById(id);
            if (lockI == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView t1 = (TextView) rootView.findViewById(id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = (TextView) rootView.findViewById(id);
            if (t2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new CheckpointAdapterBinding((LinearLayout) rootView, i1, l1, l2, lockI, t1,
                    t2);
        }
        // getResourceName gives the id's full name, including package and type, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
