package com.jalmeto.mersal.extendedtextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalmeto.mersal.R;

/**
 * TextView whose text is painted with a linear gradient that keeps sliding along its direction.
 * <p>
 * XML attributes (declare-styleable AnimatedGradientTextView):
 * <ul>
 * <li>colors: array of colours the gradient cycles through (default @array/default_gradient_colors)</li>
 * <li>simultaneousColors: how many of those colours are seen across the view at once</li>
 * <li>angle: direction of the gradient in degrees, counter-clockwise from left-to-right</li>
 * <li>speed: milliseconds for the gradient to move by one colour</li>
 * <li>maxFPS: upper bound of redraws per second</li>
 * <li>customFont: font file under assets/fonts/, applied through CustomFontManager</li>
 * </ul>
 * The animation runs while the view is attached to a window; it is a Runnable posted on the view
 * itself, so it stops when the view is detached.
 */
public class AnimatedGradientTextView extends TextView {

    private static final int DEFAULT_SIMULTANEOUS_COLORS = 2;
    private static final int DEFAULT_ANGLE = 45;
    private static final int DEFAULT_SPEED = 1000;
    private static final int DEFAULT_MAX_FPS = 24;

    /**
     * Length given to the direction vector handed to MathsUtils. MathsUtils works on int points,
     * so the direction is scaled up before rounding; 64 keeps the angle within a degree while the
     * products inside the intersection stay far from int overflow.
     */
    private static final int DIRECTION_SCALE = 64;

    private int[] mColors;
    private int mSimultaneousColors;
    private int mAngle;
    private int mSpeed;
    private int mFrameDelay;

    private LinearGradient mShader;
    private final Matrix mShaderMatrix = new Matrix();
    /**
     * Unit vector of the gradient direction, in view pixels.
     */
    private float mDirectionX;
    private float mDirectionY;
    /**
     * Length in pixels over which the gradient moves by one colour.
     */
    private float mColorStepLength;

    private long mStartTime;
    private boolean mAnimating;

    private final Runnable mFrameRunnable = new Runnable() {
        @Override
        public void run() {
            // Returns without posting again after detach, which ends the loop even for a run that
            // was already queued.
            if (!mAnimating) {
                return;
            }
            // Hidden views keep their timer but skip the redraw.
            if (getVisibility() == VISIBLE) {
                updateShaderPosition();
                invalidate();
            }
            // A fixed delay after each frame, so the rate is at most maxFPS: 24 gives 41 ms, about
            // 24 frames a second.
            postDelayed(this, mFrameDelay);
        }
    };

    public AnimatedGradientTextView(Context context) {
        this(context, null);
    }

    public AnimatedGradientTextView(Context context, AttributeSet attrs) {
        // Passes the theme's text view style, so a plain TextView's styling still applies.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AnimatedGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attrs is null from the one-argument constructor; every value then takes its default
        // below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimatedGradientTextView,
                defStyleAttr, 0);
        int colorsResId = a.getResourceId(R.styleable.AnimatedGradientTextView_colors,
                R.array.default_gradient_colors);
        mSimultaneousColors = a.getInt(R.styleable.AnimatedGradientTextView_simultaneousColors,
                DEFAULT_SIMULTANEOUS_COLORS);
        mAngle = a.getInt(R.styleable.AnimatedGradientTextView_angle, DEFAULT_ANGLE);
        mSpeed = a.getInt(R.styleable.AnimatedGradientTextView_speed, DEFAULT_SPEED);
        int maxFps = a.getInt(R.styleable.AnimatedGradientTextView_maxFPS, DEFAULT_MAX_FPS);
        a.recycle();

        // An empty array leaves the shader off, and the text is then drawn in its normal colour.
        mColors = readColors(colorsResId);
        // Out-of-range values fall back to the defaults instead of dividing by zero.
        if (mSimultaneousColors < 1) {
            mSimultaneousColors = DEFAULT_SIMULTANEOUS_COLORS;
        }
        if (mSpeed <= 0) {
            mSpeed = DEFAULT_SPEED;
        }
        if (maxFps <= 0) {
            maxFps = DEFAULT_MAX_FPS;
        }
        // Integer division: 24 gives 41 ms, and above 1000 fps it gives 0, which is raised to 1.
        mFrameDelay = Math.max(1, 1000 / maxFps);

        CustomFontManager.applyFontFromAttrs(this, attrs);
    }

    /**
     * Reads an array of colours; the items may be colour values or references to colours.
     */
    private int[] readColors(int arrayResId) {
        TypedArray array = getResources().obtainTypedArray(arrayResId);
        try {
            int[] colors = new int[array.length()];
            for (int i = 0; i < colors.length; i++) {
                // An item with no colour gives 0, which is fully transparent.
                colors[i] = array.getColor(i, 0);
            }
            return colors;
        } finally {
            array.recycle();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shader's ends are in pixels, so it is rebuilt whenever the size changes.
        buildShader(w, h);
    }

    /**
     * Builds the gradient for a view of w x h pixels. The gradient line runs through the centre
     * of the view at mAngle; it starts and ends where the lines through the two far corners,
     * perpendicular to it, cross it, so the whole view lies between the two ends.
     */
    private void buildShader(int w, int h) {
        // With no size or no colours the shader is removed, so the text is drawn in its plain
        // colour.
        if (w <= 0 || h <= 0 || mColors.length == 0) {
            mShader = null;
            getPaint().setShader(null);
            return;
        }

        // Screen y grows downwards, so the angle's sine is negated.
        double radians = Math.toRadians(mAngle);
        // At 45° this gives dirX 45 and dirY -45 (64 × 0.7071 = 45.25, rounded).
        int dirX = (int) Math.round(Math.cos(radians) * DIRECTION_SCALE);
        int dirY = (int) Math.round(-Math.sin(radians) * DIRECTION_SCALE);

        // Everything is worked out around the view's centre, which keeps the numbers small.
        int halfW = w / 2;
        int halfH = h / 2;
        // The corner in the quarter the direction points to is the one the gradient has to reach.
        int cornerX = dirX >= 0 ? halfW : -halfW;
        int cornerY = dirY >= 0 ? halfH : -halfH;

        Point centre = new Point(0, 0);
        Point alongDirection = new Point(dirX, dirY);
        Point corner = new Point(cornerX, cornerY);
        // (-dirY, dirX) is perpendicular to the direction.
        Point alongPerpendicular = new Point(cornerX - dirY, cornerY + dirX);

        Point end = MathsUtils.getIntersectionPoint(alongDirection, centre,
                alongPerpendicular, corner);
        if (end == null || (end.x == 0 && end.y == 0)) {
            // Only a degenerate direction gets here; fall back to left to right.
            end = new Point(halfW, 0);
        }

        // start mirrors end through the centre. For 0° on a 200 × 100 view, end is (100, 0), start
        // is (0, 50), the span is (200, 0) and length is 200.
        float startX = w / 2f - end.x;
        float startY = h / 2f - end.y;
        float spanX = 2f * end.x;
        float spanY = 2f * end.y;
        float length = (float) Math.hypot(spanX, spanY);

        mDirectionX = spanX / length;
        mDirectionY = spanY / length;
        // n colours across the view means n - 1 colour steps over the gradient's length.
        mColorStepLength = length / Math.max(1, mSimultaneousColors - 1);

        // One full cycle of the colours, closed with the first one again so that repeating the
        // cycle has no seam.
        int[] cycle = new int[mColors.length + 1];
        System.arraycopy(mColors, 0, cycle, 0, mColors.length);
        cycle[mColors.length] = mColors[0];
        // With 4 colours and a 200 px step, a cycle spans 800 px; REPEAT tiles it past the ends.
        float cycleLength = mColorStepLength * mColors.length;

        mShader = new LinearGradient(startX, startY,
                startX + mDirectionX * cycleLength, startY + mDirectionY * cycleLength,
                cycle, null, Shader.TileMode.REPEAT);
        // The shift is applied before the shader is set, so the first frame is already in place.
        updateShaderPosition();
        getPaint().setShader(mShader);
        invalidate();
    }

    /**
     * Moves the gradient along its direction according to the time since the animation started:
     * one colour step every mSpeed milliseconds, looping after a full cycle.
     */
    private void updateShaderPosition() {
        if (mShader == null) {
            return;
        }
        // With speed 1000 and 4 colours a cycle lasts 4000 ms; at 1500 ms the gradient has moved
        // 1.5 steps.
        long cycleDuration = (long) mSpeed * mColors.length;
        // The modulo keeps the shift under one cycle length, so the translation does not keep
        // growing.
        long elapsed = (SystemClock.uptimeMillis() - mStartTime) % cycleDuration;
        float shift = elapsed * mColorStepLength / mSpeed;
        mShaderMatrix.setTranslate(mDirectionX * shift, mDirectionY * shift);
        mShader.setLocalMatrix(mShaderMatrix);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Guards against posting a second frame loop.
        if (!mAnimating) {
            mAnimating = true;
            // Reset on every attach, so the gradient starts again from its first position.
            mStartTime = SystemClock.uptimeMillis();
            postDelayed(mFrameRunnable, mFrameDelay);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimating = false;
        // The queued frame is removed before the view detaches, so no later run touches the
        // detached view.
        removeCallbacks(mFrameRunnable);
        super.onDetachedFromWindow();
    }
}
