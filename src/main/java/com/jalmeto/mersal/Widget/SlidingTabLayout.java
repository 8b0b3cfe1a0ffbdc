package com.jalmeto.mersal.Widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of tabs, one per page of a ViewPager, that scrolls sideways when the tabs do not fit.
 * Each tab is a TextView titled with the adapter's getPageTitle. Tapping a tab moves the pager to
 * that page, and a coloured strip under the tabs follows the pager while it is dragged.
 * <p>
 * setViewPager reads the adapter once: when pages are added or removed later, setViewPager has to
 * be called again so the tabs are rebuilt (RoomChatActivity does this after every change).
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Gives the colour of the indicator drawn under the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * Gap, in dp, kept on the left of the selected tab when the row is scrolled to show it, so the
     * previous tab stays partly visible.
     */
    private static final int TITLE_OFFSET_DIPS = 24;
    /**
     * Converted to pixels in createTabView; the text size stays in sp so it follows the user's
     * font scale.
     */
    private static final int TAB_PADDING_DIPS = 16;
    private static final int TAB_TEXT_SIZE_SP = 12;

    private final int mTitleOffset;
    private final SlidingTabStrip mTabStrip;

    private ViewPager mViewPager;
    private boolean mDistributeEvenly;
    /**
     * One instance for the life of the layout, so removeOnPageChangeListener finds the one that
     * was added.
     */
    private final PageListener mPageListener = new PageListener();

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The strip does its own indicator drawing, so the scroll bar is only noise.
        setHorizontalScrollBarEnabled(false);
        // A strip narrower than the view is stretched to the full width, which lets evenly
        // distributed tabs share the whole row.
        setFillViewport(true);

        // Truncated to whole pixels: 24 dp is 72 px at density 3.0 and 36 px at 1.5.
        mTitleOffset = (int) (TITLE_OFFSET_DIPS * getResources().getDisplayMetrics().density);

        mTabStrip = new SlidingTabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Replaces the colours of the indicator. Null goes back to the strip's default colour.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * When true, the tabs share the width of the row equally instead of taking the width of their
     * titles. Takes effect the next time setViewPager builds the tabs.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Binds the tabs to a pager: the tabs are (re)built from its current adapter, and the layout
     * starts following its page changes. The listener is moved from a previously bound pager, so
     * calling this again with the same pager does not register it twice.
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        // Old tabs go even when the new pager is null, which leaves the row empty.
        mTabStrip.removeAllViews();

        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mPageListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        final PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter == null) {
            // With no adapter there are no tabs, so the indicator is reset to 0 and onDraw draws
            // only the bottom line.
            mTabStrip.onViewPagerPageChanged(0, 0f);
            return;
        }

        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // One tab per page in adapter order, so a tab's child index is its page position.
            TextView tabView = createTabView(getContext());
            tabView.setText(adapter.getPageTitle(i));

            if (mDistributeEvenly) {
                // Width 0 with weight 1 gives each tab an equal share; setFillViewport makes the
                // strip as wide as the row.
                LinearLayout.LayoutParams lp =
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                tabView.setLayoutParams(lp);
            }

            // Copied to a final for the listener; when pages change the tabs are rebuilt, so no
            // tab keeps an old position.
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves the pager bound at the time of the tap.
                    if (mViewPager != null) {
                        mViewPager.setCurrentItem(position);
                    }
                }
            });
            mTabStrip.addView(tabView);
        }

        // The pager may already sit on a later page (or keep an index past a shrunken adapter),
        // so the indicator and the scroll position are taken from it, clamped to the new tabs.
        int current = Math.min(mViewPager.getCurrentItem(), Math.max(count - 1, 0));
        // With the pager on page 5 and 3 tabs, current is 2; with no tabs it is 0, which
        // markSelected and scrollToTab then ignore.
        markSelected(current);
        mTabStrip.onViewPagerPageChanged(current, 0f);
        scrollToTab(current, 0);
    }

    /**
     * Builds one tab: centred bold text with padding and the theme's touch feedback.
     */
    private TextView createTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // A single line keeps every tab the same height, whatever the title's length.
        textView.setSingleLine(true);
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TypedValue outValue = new TypedValue();
        // The attribute can resolve to a plain value with no resource id; only an actual resource
        // is used as the background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                outValue, true) && outValue.resourceId != 0) {
            textView.setBackgroundResource(outValue.resourceId);
        }

        // 16 dp is 32 px at density 2.0, the same on all four sides.
        int padding = (int) (TAB_PADDING_DIPS * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mViewPager != null) {
            // Brings the current page's tab back into view when the layout is attached again.
            scrollToTab(mViewPager.getCurrentItem(), 0);
        }
    }

    private void markSelected(int position) {
        final int count = mTabStrip.getChildCount();
        for (int i = 0; i < count; i++) {
            // Exactly one tab is selected, or none when position is past the tabs.
            mTabStrip.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * Scrolls the row so the tab at tabIndex, moved right by positionOffset pixels, is in view.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabCount = mTabStrip.getChildCount();
        // Out-of-range indexes do nothing, as the pager can report pages the tabs do not have yet.
        if (tabCount == 0 || tabIndex < 0 || tabIndex >= tabCount) {
            return;
        }

        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            // Only the first tab at rest scrolls flush to the left; any other case keeps the gap.
            // At density 2, a tab at 300 px scrolls to 252 px (300 - 48).
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= mTitleOffset;
            }
            // HorizontalScrollView clamps scrollTo to its content, so a negative target stops at
            // 0.
            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Moves the indicator with the pager's drag and the row's scroll with the page shown.
     */
    private class PageListener implements ViewPager.OnPageChangeListener {
        private int mScrollState = ViewPager.SCROLL_STATE_IDLE;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            final int tabStripChildCount = mTabStrip.getChildCount();
            // Guards against pages reported before the tabs were rebuilt for a changed adapter.
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            mTabStrip.onViewPagerPageChanged(position, positionOffset);

            View selectedTitle = mTabStrip.getChildAt(position);
            // Halfway into the drag (0.5) on a 200 px tab, the row is scrolled 100 px further.
            int extraOffset = selectedTitle != null
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Kept so onPageSelected can tell whether scroll events are already moving the
            // indicator.
            mScrollState = state;
        }

        @Override
        public void onPageSelected(int position) {
            // A page picked without dragging (a tab tap, setCurrentItem) brings no scroll events,
            // so the indicator and the row are moved here.
            if (mScrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Selection is marked in every scroll state, even during a drag.
            markSelected(position);
        }
    }
}
