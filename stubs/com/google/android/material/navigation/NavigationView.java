package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the material NavigationView: the header from the headerLayout attribute, then one
 * row per item of the menu from the menu attribute, each showing the item's current title; a tap
 * on a row reports the item to the listener.
 */
public class NavigationView extends FrameLayout {

    /** OnNavigationItemSelectedListener. */
    public interface a_2 {
        boolean a(MenuItem item);
    }

    /** The menu presenter: c holds the header. */
    public static class Presenter {
        public LinearLayout c;
    }

    public final Presenter h = new Presenter();
    public final Menu menu;
    public final LinearLayout rows;
    public a_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int headerRes = 0;
        int menuRes = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("headerLayout".equals(attrs.getAttributeName(i))) {
                headerRes = attrs.getAttributeResourceValue(i, 0);
            } else if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content);
        h.c = new LinearLayout(context);
        content.addView(h.c);
        if (headerRes != 0) {
            LayoutInflater.from(context).inflate(headerRes, h.c, true);
        }
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        content.addView(rows);
        menu = new PopupMenu(context, this).getMenu();
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(a_2 itemListener) {
        listener = itemListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        rows.removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.a(item);
                    }
                }
            });
            rows.addView(row);
        }
    }
}
