/*
 * An EditText that guesses the card brand from the typed number and draws that brand's icon inside
 * the field's right edge. Each text change strips whitespace, tries the Visa, Mastercard and
 * American Express patterns, takes the first match or the unknown-card icon, caps the input length
 * for that brand and loads the icon. onDraw then paints the loaded icon after the normal text,
 * scaled to the content height.
 */
package ai.homebase.payment.presentation.widget;

import ai.homebase.payment.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreditCardEditText extends AppCompatEditText {
    /**
     * Patterns keyed by the drawable resource id to show on a match; built on the first text
     * change.
     */
    private SparseArray<Pattern> mCCPatterns = null;
    private Drawable mCurrentDrawable;
    private final int mDefaultDrawableResId = R.drawable.unknown_card;
    private int mCurrentDrawableResId = 0;
    private CharSequence noSpacesSequence;

    public CreditCardEditText(Context context) {
        super(context);
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        if (mCCPatterns == null) {
            mCCPatterns = new SparseArray<>();
            mCCPatterns.put(R.drawable.visa, Pattern.compile("^4[0-9]{2,12}(?:[0-9]{3})?" + "$"));
            mCCPatterns.put(R.drawable.mastercard, Pattern.compile("^5[1-5][0-9]{1,14}" + "$"));
            mCCPatterns.put(R.drawable.americanexpress, Pattern.compile("^3[47][0-9]{1,13}" + "$"));
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Spaces are removed so that a grouped number such as 4111 1111 still matches the
        // digit-only patterns.
        noSpacesSequence = text.toString().replaceAll("\\s+", "").toString();
        if (mCCPatterns == null) {
            init();
        }

        // card brand drawable whose pattern matches the digits, unknown card otherwise
        int resId = R.drawable.unknown_card;
        // The first match wins, but the patterns cannot overlap since each fixes a different
        // leading digit: 4 for Visa, 5 then 1 to 5 for Mastercard, 3 then 4 or 7 for Amex. The
        // minimum counts matter: 4111 matches Visa but 41 does not, and 341 matches Amex.
        for (int i = 0; i < mCCPatterns.size(); i++) {
            int key = mCCPatterns.keyAt(i);
            Pattern p = mCCPatterns.get(key);
            Matcher m = p.matcher(noSpacesSequence);
            if (m.find()) {
                resId = key;
                break;
            }
        }
        // Filters are replaced only when the chosen icon changes, so typing more digits of the
        // same brand keeps the current cap; the cap counts every character, spaces included.
        if (resId > 0 && resId != mCurrentDrawableResId) {
            mCurrentDrawableResId = resId;
            if (resId == R.drawable.visa) {
                setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
            } else if (resId == R.drawable.mastercard) {
                setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
            } else if (resId == R.drawable.americanexpress) {
                setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
            } else {
                setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
            }
        } else if (resId == 0) {
            mCurrentDrawableResId = mDefaultDrawableResId;
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(19)});
        }
        mCurrentDrawable = getResources().getDrawable(mCurrentDrawableResId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mCurrentDrawable != null) {
            int errorPadding = 0;
            // Leaves room for the error icon. The density is multiplied before truncating, so 2.75
            // gives 88px.
            if (getError() != null && getError().length() > 0) {
                errorPadding = (int) (getResources().getDisplayMetrics().density * 32);
            }
            int right = getWidth() - getPaddingRight() - errorPadding;
            int top = getPaddingTop();
            int bottom = getHeight() - getPaddingBottom();

            int ratio = (bottom - top);
            // Keeps the icon's aspect ratio. With a content height of 48 and an icon 64 wide by 40
            // high, the ratio 1.6 gives a width of 76.8, so with right at 500 the left edge is 423
            // after truncation.
            float widthChange = (float) mCurrentDrawable.getIntrinsicWidth()/(float) mCurrentDrawable.getIntrinsicHeight();

            int left = (int) (right - (ratio * widthChange));

            mCurrentDrawable.setBounds(left, top, right, bottom);
            mCurrentDrawable.draw(canvas);
        }
    }

}
