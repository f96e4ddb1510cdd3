/*
 * Vertical index strip that draws 28 labels ("*", A to Z, "#") in equal slices of its height.
 * Touch maps the finger's y to a slice. Each move into a new slice tells the listener, shows the
 * letter in the dialog view and redraws with that letter highlighted. The listener and dialog view
 * are optional and are set after construction.
 */
package com.talvefen.standard.template.ui.widget.countryview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

public class SideBar extends View {

    public static String[] letters = {"*", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", "#"};

    private OnLetterSelectedListener listener;

    /**
     * -1 means no letter is highlighted; otherwise it is an index into letters.
     */
    private int selectedIndex = -1;

    private Paint paint = new Paint();

    private TextView dialogTextView;


    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDialogTextView(TextView dialogTextView) {
        this.dialogTextView = dialogTextView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();

        // Example: a 560 px tall bar gives 20 px per letter.
        final float singleHeight = height * 1f / letters.length;


        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.rgb(23, 122, 126));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(20f);
            if (i == selectedIndex) {
                paint.setColor(Color.BLUE);
                paint.setFakeBoldText(true);
            }
            // Centred horizontally; the baseline sits at the bottom of slice i, so letter 0 is
            // drawn at y = singleHeight.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            float yPos = singleHeight + i * singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Resetting after each letter keeps the highlight colour and fake bold from carrying
            // over to the next letter.
            paint.reset();
        }

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSelectedIndex = selectedIndex;
        final OnLetterSelectedListener listener = this.listener;
        // Example: on a 560 px bar, y = 45 gives 45 / 560 * 28 = 2.25, truncated to index 2, "B";
        // y at or past the bottom gives 28 or more and is ignored below.
        final int i = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger, or a cancelled gesture, clears the selection and hides the
                // dialog; the listener is not called on release.
                setBackgroundColor(Color.WHITE);
                selectedIndex = -1;
                invalidate();
                if (dialogTextView != null) {
                    dialogTextView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                setBackgroundResource(R.drawable.sidebar_background);
                // Only a change of slice fires the listener, so holding or sliding within one
                // letter calls it once.
                if (oldSelectedIndex != i) {
                    if (i >= 0 && i < letters.length) {
                        if (listener != null) {
                            listener.onLetterSelected(letters[i]);
                        }
                        if (dialogTextView != null) {
                            dialogTextView.setText(letters[i]);
                            dialogTextView.setVisibility(View.VISIBLE);
                        }

                        selectedIndex = i;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true consumes every event, including the down, so the rest of the gesture
        // keeps coming to this view.
        return true;
    }

    public void setOnLetterSelectedListener(OnLetterSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnLetterSelectedListener {
        void onLetterSelected(String letter);
    }

}
