/*
 * Draws a filled, downward-pointing arrow with the paint inherited from PaintDrawable. The tip
 * sits at the bottom centre, the two wings reach the left and right edges at mid-height, and a
 * stem runs up to the top edge. The path is cached and rebuilt only when the bounds size changes.
 */
package ui.drawable;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import com.scwang.smart.drawable.PaintDrawable;

public class ArrowDrawable extends PaintDrawable {
    private int cachedWidth = 0;
    private int cachedHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        int width = r.width();
        int height = r.height();

        // rebuild the outline only when the bounds change
        if (cachedWidth != width || cachedHeight != height) {
            // Stem width is 30/225 of the drawable width in integer math, e.g. width 225 gives 30
            // and width 100 gives 13.
            int arrowWidth = width * 30 / 225;
            path.reset();
            // With arrowWidth 30: x1 and y1 are about 21.2, x2 about 42.4, and with height 225 the
            // stem bottom is about 225 - 42.4 - 15 = 167.6.
            float x1 = arrowWidth * 0.70710677f;
            float y1 = x1;
            float x2 = arrowWidth / 0.70710677f;
            float y0 = height / 2f;
            float x0 = width / 2f;
            float delta = (height / 2.0f) - y1;
            // The outline goes from the tip to the left wing point, inward to the stem's left
            // side, up to the top, across, down the right side, out to the right wing, and closes
            // back at the tip.
            path.moveTo(x0, height);
            path.lineTo(0, y0);
            path.lineTo(y1, delta);
            float left = x0 - arrowWidth / 2.0f;
            float stemBottom = height - x2 - arrowWidth / 2.0f;
            path.lineTo(left, stemBottom);
            path.lineTo(left, 0);
            float right = x0 + arrowWidth / 2.0f;
            path.lineTo(right, 0);
            path.lineTo(right, stemBottom);
            path.lineTo(width - x1, delta);
            path.lineTo(width, y0);
            path.close();
            cachedWidth = width;
            cachedHeight = height;
        }
        canvas.drawPath(path, mPaint);
    }
}
