/*
 * Stand-in for com.hanks.htextview.rainbow.RainbowTextView from the HTextView "rainbow" library,
 * which no package registry here serves. It is not the library's code: it only gives the app a
 * TextView whose text is painted in sliding rainbow colours, which is all the app relies on
 * (it calls setText, setTextSize and setVisibility on it).
 */
package com.hanks.htextview.rainbow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView painted with a horizontal rainbow gradient that keeps sliding to the right while the
 * view is attached to a window.
 */
public class RainbowTextView extends AppCompatTextView {

    /**
     * Hues of the rainbow, red to violet, closed with red so a repeated gradient has no seam.
     */
    private static final int[] RAINBOW = {
            0xFFFF0000, 0xFFFF7F00, 0xFFFFFF00, 0xFF00FF00,
            0xFF0000FF, 0xFF4B0082, 0xFF8B00FF, 0xFFFF0000
    };
    private static final int FRAME_DELAY_MS = 1000 / 30;
    /**
     * Distance, in dp, the gradient moves per frame.
     */
    private static final float SHIFT_PER_FRAME_DP = 2f;

    private LinearGradient mShader;
    private final Matrix mMatrix = new Matrix();
    private float mShift;
    private float mGradientWidth;
    private boolean mAnimating;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mAnimating) {
                return;
            }
            if (mShader != null && getVisibility() == VISIBLE) {
                mShift = (mShift + SHIFT_PER_FRAME_DP * getResources().getDisplayMetrics().density)
                        % mGradientWidth;
                mMatrix.setTranslate(mShift, 0);
                mShader.setLocalMatrix(mMatrix);
                invalidate();
            }
            postDelayed(this, FRAME_DELAY_MS);
        }
    };

    public RainbowTextView(Context context) {
        this(context, null);
    }

    public RainbowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RainbowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shader takes the paint's alpha, so the text colour is made opaque.
        setTextColor(Color.WHITE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0) {
            mShader = null;
            getPaint().setShader(null);
            return;
        }
        // One whole rainbow spans the width of the view.
        mGradientWidth = w;
        mShader = new LinearGradient(0, 0, w, 0, RAINBOW, null, Shader.TileMode.REPEAT);
        mMatrix.setTranslate(mShift % mGradientWidth, 0);
        mShader.setLocalMatrix(mMatrix);
        getPaint().setShader(mShader);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mAnimating) {
            mAnimating = true;
            postDelayed(mFrame, FRAME_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mAnimating = false;
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }
}
