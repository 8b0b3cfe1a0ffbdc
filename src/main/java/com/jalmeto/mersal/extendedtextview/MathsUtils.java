package com.jalmeto.mersal.extendedtextview;

import android.graphics.Point;

/**
 * Utility Class to calculate the intersection point of two lines
 */
final class MathsUtils {

    private MathsUtils() {
        // This class only contains static utility methods and should not be instantiated.
    }

    /**
     * Calculates the point of intersection of two lines.
     * @param lineANewPoint Starting point of line A
     * @param lineAOldPoint End point of line A
     * @param lineBNewPoint Starting point of line B
     * @param lineBOldPoint End point of line B
     * @return point of intersection, or null if the lines are parallel
     */
    static Point getIntersectionPoint(final Point lineANewPoint, final Point lineAOldPoint,
                                      final Point lineBNewPoint, final Point lineBOldPoint) {
        // Zero determinant means the lines are parallel or coincident.
        final int d = (lineANewPoint.x - lineAOldPoint.x) * (lineBNewPoint.y - lineBOldPoint.y)
                - (lineANewPoint.y - lineAOldPoint.y) * (lineBNewPoint.x - lineBOldPoint.x);
        if (d == 0) {
            return null;
        }
        // Cross products of each line's two points
        final int crossA = lineANewPoint.x * lineAOldPoint.y - lineANewPoint.y * lineAOldPoint.x;
        final int crossB = lineBNewPoint.x * lineBOldPoint.y - lineBNewPoint.y * lineBOldPoint.x;

        // Integer division truncates toward zero, e.g. 7/2 gives 3, so the result is only
        // approximate.
        final int x = ((lineBNewPoint.x - lineBOldPoint.x) * crossA
                - (lineANewPoint.x - lineAOldPoint.x) * crossB) / d;
        final int y = ((lineBNewPoint.y - lineBOldPoint.y) * crossA
                - (lineANewPoint.y - lineAOldPoint.y) * crossB) / d;

        return new Point(x, y);
    }
}
