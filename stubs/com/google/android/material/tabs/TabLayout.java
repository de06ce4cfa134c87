package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the material TabLayout: a row of tabs, one per page; a tap shows that page. */
public class TabLayout extends LinearLayout {

    public final List<g> tabs = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Makes one tab per page of the pager, titled from its adapter. */
    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < viewPager.getAdapter().c(); i++) {
            final int position = i;
            g tab = new g(new FrameLayout(getContext()), viewPager.getAdapter().e(i));
            tab.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
            tab.b();
        }
    }

    /** The tab at this index. */
    public g g(int index) {
        return tabs.get(index);
    }

    /** One tab. */
    public static class g {

        public final FrameLayout view;
        public final CharSequence title;
        /** The custom view, shown instead of the title once set. */
        public View e;

        public g(FrameLayout tabView, CharSequence tabTitle) {
            view = tabView;
            title = tabTitle;
        }

        /** Shows the custom view, or the title. */
        public void b() {
            view.removeAllViews();
            if (e != null) {
                view.addView(e);
            } else {
                TextView text = new TextView(view.getContext());
                text.setText(title);
                view.addView(text);
            }
        }
    }
}
