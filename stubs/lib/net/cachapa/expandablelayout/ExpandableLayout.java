// Stands in for the ExpandableLayout library (net.cachapa:expandablelayout): a small replacement
// with only the members the app calls, because no registry here serves that library.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

/**
 * Starts collapsed (GONE); expand() shows the content and unfolds it from the top with the given
 * interpolator, collapse() hides it.
 */
public class ExpandableLayout extends FrameLayout {

    private Interpolator interpolator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void expand() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            setPivotY(0);
            setScaleY(0);
            animate().scaleY(1).setInterpolator(interpolator);
        }
    }

    public void collapse() {
        setVisibility(GONE);
    }
}
