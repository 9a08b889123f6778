/*
 * Gives an animator the point at fraction t of a curve bent toward the fixed control point.
 */
package com.dorrotor.base_lib.utils.anim;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/**
 * Moves a point along a quadratic (second-order) Bezier curve through one control point.
 */
public class TwoBezierEvaluator implements TypeEvaluator<Point> {
    private final Point controlPoint;

    public TwoBezierEvaluator(Point controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        float u = 1 - t;
        // With u = 1 − t: start x 0, control x 100 and end x 0 at t = 0.5 give 0.25·0 + 0.5·100 +
        // 0.25·0 = 50.
        float x = u * u * startValue.x + 2 * u * t * controlPoint.x + t * t * endValue.x;
        float y = u * u * startValue.y + 2 * u * t * controlPoint.y + t * t * endValue.y;
        return new Point((int) x, (int) y);
    }
}
