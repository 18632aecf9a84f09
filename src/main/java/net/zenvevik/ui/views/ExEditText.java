/*
 * Extends the AppCompat edit text with optional validation and a floating hint that it draws
 * itself. Styled attributes read once in init set the validation rules (required, minimum length,
 * trimming, validator, error message) and the hint options. When the floating hint is on,
 * getCompoundPaddingTop reserves room above the text. onTextChanged picks an animation direction
 * when the text switches between empty and non-empty. onDraw then draws one interpolated hint
 * frame per pass and keeps invalidating until the animation ends.
 */
package net.zenvevik.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import net.zenvevik.ui.R;
import net.zenvevik.ui.validators.EmailValidator;
import net.zenvevik.ui.validators.Validator;

/**
 * An extended EditText which provides additional features such as a floating hint animation,
 * text validation or controlling the error visibility.
 */
public class ExEditText extends AppCompatEditText {

    private static final int HINT_ANIMATION_NONE = 0;
    private static final int HINT_ANIMATION_GROW = 1;
    private static final int HINT_ANIMATION_SHRINK = -1;
    /**
     * lerp divides by steps minus one, so frame 0 gives the start values and frame 5 gives the end
     * values.
     */
    private static final int HINT_ANIMATION_STEPS = 6;

    private static final int VALIDATOR_NONE = 0;
    private static final int VALIDATOR_EMAIL = 1;

    private final Paint floatingHintPaint = new Paint();

    private boolean showFloatingHint;
    private boolean showError;
    private boolean required;
    private boolean trimText;
    /**
     * Holds the previous empty state, so an animation starts only when the text crosses between
     * empty and non-empty, not on every edit.
     */
    private boolean wasEmpty;

    private ColorStateList hintColors;
    private int floatingHintOffSetY;
    private float hintFloatingScale;
    private int minLength;
    private String errorMessage;
    private Validator validator;

    /**
     * GROW moves the hint from the small raised position down to the baseline at full size, and
     * SHRINK does the reverse; NONE means idle.
     */
    private int hintAnimationDirection = HINT_ANIMATION_NONE;
    private int hintAnimationFrame;
    private int hintAnimationSteps;


    public ExEditText(Context context) {
        this(context, null);
    }

    public ExEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ExEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ExEditText, defStyle, 0);

        showFloatingHint = array.getBoolean(R.styleable.ExEditText_floatingHint, false);
        // With the default 0.6, a 20px text size gives a 12px floating hint.
        hintFloatingScale = array.getFloat(R.styleable.ExEditText_hintScale, 0.6f);
        floatingHintOffSetY = array.getInt(R.styleable.ExEditText_floatingHintOffSetY, 0);
        minLength = array.getInt(R.styleable.ExEditText_minLength, 0);
        required = array.getBoolean(R.styleable.ExEditText_required, false);
        trimText = array.getBoolean(R.styleable.ExEditText_trim, false);
        showError = array.getBoolean(R.styleable.ExEditText_showError, true);
        errorMessage = array.getString(R.styleable.ExEditText_errorMessage);

        int validatorType = array.getInt(R.styleable.ExEditText_validator, VALIDATOR_NONE);
        if (validatorType == VALIDATOR_EMAIL)
            setValidator(new EmailValidator());

        hintAnimationSteps = HINT_ANIMATION_STEPS;
        // The original hint colors are kept so the end of a GROW animation can restore them after
        // the built-in hint was made transparent.
        hintColors = getHintTextColors();
        wasEmpty = TextUtils.isEmpty(getText());

        array.recycle();
    }

    /**
     * Get current value. If trim is set to true, value will be trimmed before its returned.
     */
    public String getValue() {
        String value = getText().toString();
        if (trimText)
            return value.trim();
        return value;
    }

    /**
     * Check if text is valid
     */
    public boolean isValid() {
        return validate();
    }

    /**
     * Validate text.
     *
     * @return true if valid, false if not valid.
     * @see #isValid()
     */
    private boolean validate() {
        boolean result = checkValid();
        // An error is set only when the check fails, showError is on and a message exists; a
        // passing check does not clear an earlier error.
        if (!result && showError && !TextUtils.isEmpty(errorMessage))
            setError(errorMessage);
        return result;
    }

    private boolean checkValid() {
        String value = getValue();
        // An empty value passes unless required, so minimum length and the validator apply only to
        // non-empty input.
        if (TextUtils.isEmpty(value))
            return !required;
        // With minLength 3 and trimming on, "  ab " is trimmed to "ab" and fails.
        if (minLength > 0 && value.length() < minLength)
            return false;
        if (validator != null)
            return validator.validate(value);
        return true;
    }

    public int getMinLength() {
        return minLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public Validator getValidator() {
        return validator;
    }

    public void setValidator(Validator validator) {
        this.validator = validator;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Update the padding so the hint will be displayed above the text if the floating hint
     * animation is enabled.
     */
    @Override
    public int getCompoundPaddingTop() {
        if (!showFloatingHint) {
            return super.getCompoundPaddingTop();
        }

        Paint paint = getPaint();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // If the font's top-to-bottom span is 24 and the scale is 0.6, the reserved height is 14,
        // because the cast truncates 14.4.
        int hintHeight = (int) ((metrics.bottom - metrics.top) * hintFloatingScale);

        return super.getCompoundPaddingTop() + hintHeight + floatingHintOffSetY;
    }

    /**
     * Trigger the floating hint down / up animation if required
     */
    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int lengthAfter) {
        super.onTextChanged(text, start, before, lengthAfter);
        boolean isEmpty = TextUtils.isEmpty(getText());
        if (showFloatingHint && wasEmpty != isEmpty) {
            wasEmpty = isEmpty;
            // When the view is not shown, wasEmpty is still updated but no animation starts, so
            // the next draw goes straight to the final state.
            if (!isShown()) {
                return;
            }
            if (isEmpty) {
                // hint should go down to the middle of the view
                hintAnimationDirection = HINT_ANIMATION_GROW;
                // The built-in hint is hidden while growing, so only the animated copy is seen;
                // drawHint restores the colors on the last frame.
                setHintTextColor(Color.TRANSPARENT);
            } else {
                // hint should go up
                hintAnimationDirection = HINT_ANIMATION_SHRINK;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHint(canvas);
    }

    private void drawHint(Canvas canvas) {
        if (!showFloatingHint) {
            return;
        }

        CharSequence hint = getHint();
        if (TextUtils.isEmpty(hint)) {
            return;
        }

        final boolean animating = hintAnimationDirection != HINT_ANIMATION_NONE;
        // When idle with text present, the small hint is drawn in the raised position; when idle
        // and empty, the built-in hint shows instead and nothing is drawn here.
        final boolean showHintNormal = !animating && !TextUtils.isEmpty(getText());
        if (!animating && !showHintNormal) {
            return;
        }

        floatingHintPaint.set(getPaint());
        floatingHintPaint.setColor(hintColors.getColorForState(getDrawableState(), hintColors.getDefaultColor()));
        final float hintX = getCompoundPaddingLeft() + getScrollX();
        final int baseLine = getBaseline();
        // The font top is negative, so adding it to the baseline moves up by the text height, and
        // floatingHintOffSetY lifts the hint further.
        final float upY = baseLine + getPaint().getFontMetricsInt().top + getScrollY() - floatingHintOffSetY;
        final float textSize = getTextSize();
        final float smallTextSize = textSize * hintFloatingScale;

        if (showHintNormal) {
            floatingHintPaint.setTextSize(smallTextSize);
            canvas.drawText(getHint().toString(), hintX, upY, floatingHintPaint);
            return;
        }

        if (hintAnimationDirection == HINT_ANIMATION_SHRINK) {
            // Shrinking goes from the full size at the baseline to the small size at upY; the else
            // branch swaps both pairs.
            drawHintAnimationFrame(canvas, textSize, smallTextSize, hintX, baseLine, upY);
        } else {
            drawHintAnimationFrame(canvas, smallTextSize, textSize, hintX, upY, baseLine);
        }
        // The frame advances once per draw. After frames 0 to 5 have been drawn, the state resets
        // and a finished GROW gets its hint colors back.
        hintAnimationFrame += 1;
        if (hintAnimationFrame == hintAnimationSteps) {
            if (hintAnimationDirection == HINT_ANIMATION_GROW) {
                setHintTextColor(hintColors);
            }
            hintAnimationDirection = HINT_ANIMATION_NONE;
            hintAnimationFrame = 0;
        }

        // Requests another draw on the next animation frame so the following step is drawn without
        // any further input.
        ViewCompat.postInvalidateOnAnimation(this);
    }

    private void drawHintAnimationFrame(Canvas canvas, float t1, float t2, float x, float y1, float y2) {
        float s = lerp(t1, t2);
        float y = lerp(y1, y2);
        floatingHintPaint.setTextSize(s);
        canvas.drawText(getHint().toString(), x, y, floatingHintPaint);
    }

    private float lerp(float f1, float f2) {
        // For example, frame 2 of 6 gives f = 0.4, so sizes 20 and 12 interpolate to 20·0.6 +
        // 12·0.4 = 16.8.
        float f = (float) hintAnimationFrame / (hintAnimationSteps - 1);
        return f1 * (1f - f) + f2 * f;
    }
}
