/*
 * Builds a horizontal tab bar from items registered through chained setters, then swaps fragments
 * in one container when a tab is tapped. addItem appends to four parallel lists indexed by tab
 * position, and build turns them into views, so items and sizes take effect only when build runs.
 * The colours and icons are read again by check on every tap. check keeps one tab checked: it
 * restyles all tabs, then hides every fragment it knows and shows or creates the chosen one in a
 * single transaction.
 */
package com.mitetec.xyw.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mitetec.xyw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's tab bar: one tab (icon over title) per fragment added, in order. A tap shows that
 * tab's fragment in the container, made the first time it is shown (or taken back, by its class
 * name as tag, from a restored state); the checked tab shows its "on" icon and colour. Tab i has
 * the id bottom_bar_item_i.
 */
public class BottomBar extends LinearLayout {

    /**
     * Ids exist for the first four tabs only; a fifth or later tab gets no id because of the bound
     * check in build.
     */
    private static final int[] ITEM_IDS = {R.id.bottom_bar_item_0, R.id.bottom_bar_item_1, R.id.bottom_bar_item_2, R.id.bottom_bar_item_3};

    /**
     * These four lists run in parallel, one entry per tab in addItem order: the fragment class,
     * the title, the {off, on} icon pair and the fragment instance. The instance stays null until
     * build finds it by tag or check creates it.
     */
    private final List<Class<? extends Fragment>> classes = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<int[]> icons = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Icon sizes and the margin are in dp and are converted by dp(); titleSize is in sp.
     * containerId stays 0 unless setContainer is called, and checked is a tab index that defaults
     * to 0.
     */
    private int containerId, titleSize = 12, iconMargin = 5, iconHeight = 27, iconWidth = 27, checked;
    /**
     * The first colour is for unchecked titles and the second for the checked one.
     */
    private int titleBefore = Color.GRAY, titleAfter = Color.BLACK;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleBeforeAndAfterColor(String before, String after) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read; if only
        // the second string fails, titleBefore has already changed.
        titleBefore = Color.parseColor(before);
        titleAfter = Color.parseColor(after);
        return this;
    }

    public BottomBar setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public BottomBar setTitleIconMargin(int margin) {
        iconMargin = margin;
        return this;
    }

    public BottomBar setIconHeight(int height) {
        iconHeight = height;
        return this;
    }

    public BottomBar setIconWidth(int width) {
        iconWidth = width;
        return this;
    }

    public BottomBar addItem(Class<? extends Fragment> fragment, String title, int offIcon, int onIcon) {
        classes.add(fragment);
        titles.add(title);
        icons.add(new int[]{offIcon, onIcon});
        fragments.add(null);
        return this;
    }

    public BottomBar setFirstChecked(int index) {
        checked = index;
        return this;
    }

    public void build() {
        // Removing the old views first lets build run again after more items or new sizes without
        // doubling the tabs.
        removeAllViews();
        // The cast needs the bar to sit in a FragmentActivity; any other Context throws
        // ClassCastException.
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        for (int i = 0; i < classes.size(); i++) {
            // A tab's fragment that the activity's saved state brought back is used again.
            fragments.set(i, manager.findFragmentByTag(classes.get(i).getName()));
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            if (i < ITEM_IDS.length) item.setId(ITEM_IDS[i]);
            ImageView icon = new ImageView(getContext());
            // The icon is child 0 and the title child 1, and check depends on this order when it
            // restyles a tab.
            item.addView(icon, new LayoutParams(dp(iconWidth), dp(iconHeight)));
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.topMargin = dp(iconMargin);
            item.addView(title, params);
            // The index is copied to a final local so that each listener keeps its own tab index.
            final int index = i;
            item.setOnClickListener(v -> check(index));
            // Width 0 with weight 1 splits the bar evenly; with four tabs, each one gets a
            // quarter.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // build needs at least one item and a first-checked index below the item count, because
        // check reads fragments.get(index).
        check(checked);
    }

    private void check(int index) {
        checked = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout item = (LinearLayout) getChildAt(i);
            ((ImageView) item.getChildAt(0)).setImageResource(icons.get(i)[i == index ? 1 : 0]);
            ((TextView) item.getChildAt(1)).setTextColor(i == index ? titleAfter : titleBefore);
        }
        FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // The chosen fragment is hidden here too if it exists, and the show below undoes that
        // within the same transaction.
        for (Fragment fragment : fragments) {
            if (fragment != null) transaction.hide(fragment);
        }
        Fragment shown = fragments.get(index);
        if (shown == null) {
            try {
                // newInstance needs a public no-argument constructor; any failure is rethrown as
                // an unchecked exception.
                shown = classes.get(index).newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            fragments.set(index, shown);
            // The tag is the class name, so after the activity is recreated, build can find this
            // instance again with findFragmentByTag.
            transaction.add(containerId, shown, classes.get(index).getName());
        } else {
            transaction.show(shown);
        }
        // This commits even after the activity has saved its state, without the exception a plain
        // commit throws then; a change made that way can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    private int dp(int value) {
        // The cast truncates: 27 dp at density 2.75 gives 74.25, so 74 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
