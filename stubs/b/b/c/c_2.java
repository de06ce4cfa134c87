package b.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.e.a.d_2;

/**
 * Stand-in for the support library's ActionBarDrawerToggle, under its shrunk name: the toolbar's
 * navigation button opens and closes the start drawer and shows its state.
 */
public class c_2 implements DrawerLayout.DrawerListener {

    /** The toolbar the toggle shows on. */
    public final ToolbarDelegate a;
    public final DrawerLayout b;
    public final d_2 c;
    /** Content descriptions: d while closed (opens), e while open (closes). */
    public final int d;
    public final int e;
    /** Set once the "not visible" warning was logged. */
    public boolean f;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        a = new ToolbarDelegate(toolbar);
        b = drawerLayout;
        c = new d_2(toolbar.getContext());
        d = openDrawerContentDescRes;
        e = closeDrawerContentDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View drawer = b.e(Gravity.START);
                if (drawer == null) {
                    return;
                }
                if (b.n(drawer)) {
                    b.closeDrawer(drawer);
                } else {
                    b.openDrawer(drawer);
                }
            }
        });
    }

    /** setPosition: 0 closed, 1 open. */
    public void e(float position) {
        c.progress = position;
        c.invalidateSelf();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1.0F);
        a.b(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0.0F);
        a.b(c, d);
    }

    /** The toolbar-backed part of the toggle. */
    public static class ToolbarDelegate {

        public final Toolbar toolbar;

        public ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button can show: a toolbar always has one. */
        public boolean d() {
            return true;
        }

        /** Sets the navigation icon and its content description. */
        public void b(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
