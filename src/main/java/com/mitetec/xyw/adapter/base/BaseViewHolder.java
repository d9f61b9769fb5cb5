/*
 * Wraps one inflated row and keeps each child view it has looked up by id in a SparseArray, so
 * later binds of a recycled row skip findViewById. Every setter goes through findView, casts the
 * result to the widget type it needs and sets one property. The image setters pass the view and
 * the holder's context to GlideImgManager, or to Glide directly. Adapters built on RcvBaseAdapter
 * receive this holder in convert and call these setters for each row.
 */
package com.mitetec.xyw.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.mitetec.xyw.imgloader.GlideImgManager;

/**
 * A row's views by id, with the setters the adapters fill them with.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    /**
     * A null from findViewById is stored too, but it reads as a miss, so the next call for that id
     * searches the row again.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
    }

    /**
     * The cast to V is unchecked here and is only checked where the caller assigns the result, so
     * asking for the wrong widget type throws ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public void setText(int id, CharSequence text) {
        ((TextView) findView(id)).setText(text);
    }

    /**
     * color must be a string that Color.parseColor accepts, such as "#RRGGBB"; anything else
     * throws IllegalArgumentException.
     */
    public void setTextColor(int id, String color) {
        ((TextView) findView(id)).setTextColor(Color.parseColor(color));
    }

    /** Shows text with each of the &-separated numbers in it coloured. */
    public void setNumColor(int id, String text, String nums) {
        // A null text becomes empty, so the SpannableString and indexOf below still get a string.
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        // Only the first match of each number is coloured. For example, text "Get 5 for 50" with
        // nums "5&50" colours index 4..5 for "5" and index 10..12 for "50".
        for (String num : nums.split("&")) {
            // An empty piece, from "a&&b" or a trailing &, is skipped; indexOf("") would match at
            // 0 and give a zero-length span.
            int at = TextUtils.isEmpty(num) ? -1 : text.indexOf(num);
            if (at >= 0) span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5A00")), at, at + num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(id, span);
    }

    /** Shows text struck through, as an original price. */
    public void setTextDeleteLine(int id, String text) {
        TextView view = findView(id);
        view.setText(text);
        // setFlags replaces the paint's whole flag set with strike-through plus anti-alias, so any
        // other flags it had are cleared.
        view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * res goes to the left slot with its intrinsic bounds; 0 in the top, right and bottom slots
     * clears any drawable there.
     */
    public void setDrawableLeftRes(int id, int res) {
        ((TextView) findView(id)).setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    public void setImageResource(int id, int res) {
        ((ImageView) findView(id)).setImageResource(res);
    }

    public void setViewBackGroundResources(int id, int res) {
        findView(id).setBackgroundResource(res);
    }

    public void setVisibility(int id, int visibility) {
        findView(id).setVisibility(visibility);
    }

    /** Whether the view is shown. */
    public boolean getVisibility(int id) {
        // INVISIBLE and GONE both read as false.
        return findView(id).getVisibility() == View.VISIBLE;
    }

    public void setViewEnabled(int id, boolean enabled) {
        findView(id).setEnabled(enabled);
    }

    public void setViewOnClickListener(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
    }

    public void setGlide(int id, String url) {
        GlideImgManager.loadImg(context, url, findView(id));
    }

    public void setCircleImageResource(int id, String url) {
        GlideImgManager.loadCircleImg(context, url, findView(id));
    }

    /**
     * placeholder shows while url loads, and radius is the corner radius in pixels that
     * RoundedCorners cuts.
     */
    public void setRoundImageResource(int id, String url, int placeholder, int radius) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder).transform(new RoundedCorners(radius)))
                .into((ImageView) findView(id));
    }

    public void setProgress(int id, int progress) {
        ((ProgressBar) findView(id)).setProgress(progress);
    }

    public void setLayoutManager(int id, RecyclerView.LayoutManager manager) {
        ((RecyclerView) findView(id)).setLayoutManager(manager);
    }

    public void setAdapter(int id, RecyclerView.Adapter adapter) {
        ((RecyclerView) findView(id)).setAdapter(adapter);
    }
}
