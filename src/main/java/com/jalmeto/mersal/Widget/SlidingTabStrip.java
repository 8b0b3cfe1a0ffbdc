package com.jalmeto.mersal.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Horizontal row holding the tabs of a SlidingTabLayout. It draws a thin line along its bottom
 * edge and, over it, the indicator under the selected tab in the colorizer's colour. While the
 * pager is dragged the indicator slides and its colour blends towards the next tab.
 */
class SlidingTabStrip extends LinearLayout {

    private static final int BOTTOM_BORDER_THICKNESS_DIPS = 1;
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    /**
     * Fully opaque (alpha 0xFF).
     */
    private static final int DEFAULT_INDICATOR_COLOR = 0xFF33B5E5;
    /**
     * Alpha applied to the bottom line, which reuses the colour of the first indicator.
     */
    private static final int BOTTOM_BORDER_ALPHA = 0x26;

    private final int mBottomBorderThickness;
    private final Paint mBottomBorderPaint = new Paint();

    private final int mSelectedIndicatorThickness;
    private final Paint mSelectedIndicatorPaint = new Paint();

    private int mSelectedPosition;
    private float mSelectionOffset;

    private SlidingTabLayout.TabColorizer mCustomTabColorizer;

    SlidingTabStrip(Context context) {
        super(context);
        // LinearLayout skips onDraw by default; the indicator is drawn there.
        setWillNotDraw(false);
        setOrientation(HORIZONTAL);

        final float density = getResources().getDisplayMetrics().density;
        // Truncated: at density 0.75 the 1 dp border becomes 0 px and is not drawn, and the 3 dp
        // indicator becomes 2 px.
        mBottomBorderThickness = (int) (BOTTOM_BORDER_THICKNESS_DIPS * density);
        mSelectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        mCustomTabColorizer = customTabColorizer;
        // Redraws now, so new colours show without waiting for a page change.
        invalidate();
    }

    /**
     * @param position index of the page on the left of the current drag (or the page shown)
     * @param positionOffset 0 at that page, towards 1 as the next page comes in
     */
    void onViewPagerPageChanged(int position, float positionOffset) {
        // Not range-checked here; onDraw skips the indicator for a position outside the tabs.
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        invalidate();
    }

    private int indicatorColor(int position) {
        if (mCustomTabColorizer != null) {
            return mCustomTabColorizer.getIndicatorColor(position);
        }
        return DEFAULT_INDICATOR_COLOR;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();

        // Thin line under the whole row, in a faint version of the first tab's colour. The
        // indicator is drawn over it.
        int borderColor = indicatorColor(0);
        mBottomBorderPaint.setColor(Color.argb(BOTTOM_BORDER_ALPHA, Color.red(borderColor),
                Color.green(borderColor), Color.blue(borderColor)));
        canvas.drawRect(0, height - mBottomBorderThickness, getWidth(), height,
                mBottomBorderPaint);

        // An out-of-range position draws no indicator, though the bottom line is still drawn.
        if (childCount > 0 && mSelectedPosition >= 0 && mSelectedPosition < childCount) {
            View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = indicatorColor(mSelectedPosition);

            // The last tab has no next one, so its offset is ignored and the indicator stays on
            // it.
            if (mSelectionOffset > 0f && mSelectedPosition < childCount - 1) {
                int nextColor = indicatorColor(mSelectedPosition + 1);
                if (color != nextColor) {
                    // nextColor gets the weight mSelectionOffset: at 0.25 the colour is a quarter
                    // of the way to the next tab's.
                    color = blendColors(nextColor, color, mSelectionOffset);
                }

                // The indicator's edges move linearly from this tab's to the next one's.
                View nextTitle = getChildAt(mSelectedPosition + 1);
                // At offset 0.25, a left edge of 0 with the next tab at 200 gives 50.
                left = (int) (mSelectionOffset * nextTitle.getLeft()
                        + (1.0f - mSelectionOffset) * left);
                right = (int) (mSelectionOffset * nextTitle.getRight()
                        + (1.0f - mSelectionOffset) * right);
            }

            mSelectedIndicatorPaint.setColor(color);
            canvas.drawRect(left, height - mSelectedIndicatorThickness, right, height,
                    mSelectedIndicatorPaint);
        }
    }

    /**
     * Mixes two colours channel by channel: ratio 1 gives color1, 0 gives color2.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // The casts truncate: halfway between blue 0xFF0000FF and red 0xFFFF0000 gives red 127 and
        // blue 127.
        final float inverse = 1f - ratio;
        int a = (int) (Color.alpha(color1) * ratio + Color.alpha(color2) * inverse);
        int r = (int) (Color.red(color1) * ratio + Color.red(color2) * inverse);
        int g = (int) (Color.green(color1) * ratio + Color.green(color2) * inverse);
        int b = (int) (Color.blue(color1) * ratio + Color.blue(color2) * inverse);
        return Color.argb(a, r, g, b);
    }
}
