/*
 * View binding for the adapter_ka_item layout. It looks up cIcon and dIcon by id under a
 * LinearLayout root and keeps them alongside that root. Both inflate overloads inflate the layout
 * without attaching it and then call bind, which throws if either view is absent.
 */
package com.fenvanor.gamesdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvanor.gamesdk.R;

public final class AdapterKaItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cIcon;

    @NonNull
    public final ImageView dIcon;

    private AdapterKaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cIcon,
            @NonNull ImageView dIcon) {
        this.rootView = rootView;
        this.cIcon = cIcon;
        this.dIcon = dIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterKaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterKaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
        // happens on the next lines, and a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.adapter_ka_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterKaItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing view. If c_icon
        // is found but d_icon is not, id holds the d_icon id.
        missingId: {
            id = R.id.c_icon;
            ImageView cIcon = (ImageView) rootView.findViewById(id);
            if (cIcon == null) {
                break missingId;
            }

            id = R.id.d_icon;
            ImageView dIcon = (ImageView) rootView.findViewById(id);
            if (dIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new AdapterKaItemBinding((LinearLayout) rootView, cIcon, dIcon);
        }
        // getResourceName turns the id into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
