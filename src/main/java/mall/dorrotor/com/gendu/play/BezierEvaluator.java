package mall.dorrotor.com.gendu.play;

import android.animation.TypeEvaluator;
import android.graphics.Point;

/**
 * Moves a point along the cubic Bezier curve from the start to the end value through two control
 * points.
 */
public class BezierEvaluator implements TypeEvaluator<Point> {
    private final Point controlPoint1;
    private final Point controlPoint2;

    public BezierEvaluator(Point controlPoint1, Point controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        float u = 1 - t;
        float x = u * u * u * startValue.x + 3 * u * u * t * controlPoint1.x
                + 3 * u * t * t * controlPoint2.x + t * t * t * endValue.x;
        float y = u * u * u * startValue.y + 3 * u * u * t * controlPoint1.y
                + 3 * u * t * t * controlPoint2.y + t * t * t * endValue.y;
        return new Point((int) x, (int) y);
    }
}
