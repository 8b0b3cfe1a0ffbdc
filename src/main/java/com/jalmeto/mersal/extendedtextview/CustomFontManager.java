package com.jalmeto.mersal.extendedtextview;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalmeto.mersal.R;

/**
 * Utility class to set the font on the views of this library.
 */
public final class CustomFontManager {

    /**
     * Prefix for font paths inside assets; the attribute value is appended, so "a.ttf" becomes
     * "fonts/a.ttf".
     */
    private static final String FONT_FILE_NAME = "fonts/";

    private CustomFontManager() {
        // This class only contains static utility methods and should not be instantiated.
    }

    /**
     * Sets the font on the textview from the attributes of the textview.
     * @param textView on which the font has to be set
     * @param attrs   to fetch the font file name
     */
    public static void applyFontFromAttrs(final TextView textView, final AttributeSet attrs) {
        final int[] styleAttr = new int[]{R.attr.customFont};
        final TypedArray a = textView.getContext().obtainStyledAttributes(attrs, styleAttr);
        // Index 0 matches the single entry in styleAttr; null when the attribute is absent.
        final String customFont = a.getString(0);
        // The TypedArray is recycled once the string has been read, before any font loading.
        a.recycle();

        // No customFont attribute leaves the view's current typeface unchanged.
        if (customFont != null) {
            // A new Typeface is created from assets on every call; a missing file makes this
            // throw.
            final Typeface customFontTypeface = Typeface.createFromAsset(
                    textView.getContext().getAssets(),
                    FONT_FILE_NAME + customFont);
            textView.setTypeface(customFontTypeface);
        }
    }
}
