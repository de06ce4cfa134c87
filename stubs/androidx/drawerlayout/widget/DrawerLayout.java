package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: a child with a layout_gravity is a drawer,
 * hidden until it is opened, shown over the content while open. A tap outside an open drawer
 * closes it; the content under the tap gets none of it.
 */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    /** The drawer listeners. */
    public List<DrawerListener> u;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY) {
                getChildAt(i).setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return openDrawerOutside(event) != null || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View drawer = openDrawerOutside(event);
        if (drawer == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            closeDrawer(drawer);
        }
        return true;
    }

    /** The open drawer that this touch falls outside of, or null. */
    private View openDrawerOutside(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && n(child)
                    && (event.getX() < child.getLeft() || event.getX() >= child.getRight()
                    || event.getY() < child.getTop() || event.getY() >= child.getBottom())) {
                return child;
            }
        }
        return null;
    }

    /** The drawer child with this gravity, or null. */
    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Whether the drawer is open. */
    public boolean n(View drawerView) {
        return drawerView.getVisibility() == VISIBLE;
    }

    public void openDrawer(View drawerView) {
        drawerView.setVisibility(VISIBLE);
        drawerView.bringToFront();
        if (u != null) {
            for (DrawerListener listener : u) {
                listener.onDrawerOpened(drawerView);
            }
        }
    }

    public void closeDrawer(View drawerView) {
        drawerView.setVisibility(GONE);
        if (u != null) {
            for (DrawerListener listener : u) {
                listener.onDrawerClosed(drawerView);
            }
        }
    }
}
