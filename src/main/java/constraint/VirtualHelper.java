/*
 * A helper view that, when attributes 6 or 22 appear in XML, pushes its own visibility and
 * elevation onto the views it references in a parent ConstraintLayout. loadAttributes records the
 * two flags, onAttachedToWindow applies them at each attach, and setElevation, setVisibility and
 * onSyncGeometry refresh the referenced views through updateReferencedViews. Subclasses supply
 * applyConstraints.
 */
package constraint;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import constraint.shrunk.ConstraintLayout;

abstract public class VirtualHelper extends BitmapDecoder {

    public boolean applyElevation;
    public boolean applyVisibility;

    @Override
    final public void onSyncGeometry(ConstraintLayout container) {
        updateReferencedViews(container);
    }

    abstract public void applyConstraints(widgets.LayoutWidget widget, int width, int height);

    @Override
    public void loadAttributes(AttributeSet set) {
        super.loadAttributes(set);
        if (set != null) {
            TypedArray a = getContext().obtainStyledAttributes(set, DownloadUpdateListTypeToken.HELPER_ATTRIBUTES);
            int count = a.getIndexCount();
            for (int i = 0; i < count; i++) {
                int attr = a.getIndex(i);
                // Only the presence of the attribute matters; its value is never read.
                if (attr == 6) {
                    applyVisibility = true;
                } else if (attr == 22) {
                    applyElevation = true;
                }
            }
            a.recycle();
        }
    }

    @Override
    final public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (applyVisibility || applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout parentLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Ids are read up to referencedCount, and ids with no matching view in the parent
                // are skipped.
                for (int i = 0; i < referencedCount; i++) {
                    int id = referencedIds[i];
                    View view = (View) parentLayout.b.get(id);
                    if (view != null) {
                        if (applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation adds to the current translation Z, e.g. 2 + 4 gives 6; each
                        // attach adds it again, and zero or negative elevation is skipped.
                        if (applyElevation && elevation > 0) {
                            // Add this helper's elevation to the referenced view's translation Z.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        ViewParent parent = getParent();
        // Changes reach the referenced views only while the parent is a ConstraintLayout.
        if (parent != null && parent instanceof ConstraintLayout) {
            updateReferencedViews((ConstraintLayout) parent);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ViewParent parent = getParent();
        if (parent != null && parent instanceof ConstraintLayout) {
            updateReferencedViews((ConstraintLayout) parent);
        }
    }

    protected VirtualHelper() {
        super(null);
    }
}
