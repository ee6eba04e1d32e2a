// Stand-in for the jv viewer library, written from this project's callers.
package jv.project;

import java.awt.Color;
import java.awt.Image;

import jv.object.PsUpdateIf;
import jv.vecmath.PdVector;

/**
 * A display that shows geometries.
 */
public interface PvDisplayIf extends PsUpdateIf {
    void setBackgroundColor(Color color);
    /** Bounds {min, max} of one axis, 0 to 2. */
    void setClipBounds(int axis, double[] bounds);
    void setEnabledClipBounds(boolean enabled);
    void setEnabledBoxRatio(boolean enabled);
    boolean isEnabledBoxRatio();
    void setBoxRatio(PdVector ratio);
    void showFrame(boolean show);
    void showAxes(boolean show);
    void showBndBox(boolean show);
    /** An image of what the display shows. */
    Image getImage();
}
