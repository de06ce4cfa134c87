package c.b.b.a.a;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ads SDK's AdView (ad services are not rebuilt): a plain grey box of the size
 * that setAdSize gave it, never larger than it is offered.
 */
public class h extends View {

    public h(Context context) {
        super(context);
        setBackgroundColor(0xFFBDBDBD);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * The id is ignored; the SDK's AdView keeps it and loads nothing without it.
     */
    public void setAdUnitId(String id) {
    }

    public void setAdSize(f size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.width * density));
        setMinimumHeight(Math.round(size.height * density));
    }

    /** loadAd: the box is the ad. */
    public void b(e request) {
    }

    /** destroy. */
    public void a() {
    }

    /** pause. */
    public void c() {
    }

    /** resume. */
    public void d() {
    }
}
