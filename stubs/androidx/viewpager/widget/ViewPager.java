package androidx.viewpager.widget;

import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import b.m.b.h0;

/** Stand-in for the support library's ViewPager: the adapter's pages, one shown at a time. */
public class ViewPager extends FrameLayout {

    public h0 adapter;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts each page's fragment into a container of its own and shows the first. */
    public void setAdapter(h0 pages) {
        adapter = pages;
        removeAllViews();
        FragmentTransaction transaction = pages.a.a.beginTransaction();
        for (int i = 0; i < pages.c(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(generateViewId());
            addView(page);
            transaction.add(page.getId(), pages.k(i));
        }
        transaction.commit();
        setCurrentItem(0);
    }

    public h0 getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
        }
    }
}
