/*
 * Builds labels from a min, max and step range, keeps the centred one as selectedIndex and turns
 * it back into a value as min + index * step. Drags add up in offset, which steps selectedIndex
 * whenever it passes half a row. Release starts a Timer that posts to handler every 10 ms, and
 * onScrollFinished hands the resting value to the listener. onDraw paints five rows around the
 * selection, shifted by offset.
 */
package com.talvefen.standard.template.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A vertical wheel of values. Dragging moves the centred value; on release the wheel glides back
 * to rest (ScrollHandler). The PickerListener hears each change and the value at rest.
 */
public class PickerView extends View {

    private static final int VISIBLE_ITEMS = 5;

    /**
     * Drag shift in pixels not yet turned into an index step; positive means the wheel moved down.
     */
    float offset;
    TimerTask timerTask;

    private final Timer timer = new Timer(true);
    private final ScrollHandler handler = new ScrollHandler(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels = new ArrayList<>();
    private int min;
    private int step = 1;
    private int selectedIndex;
    private float lastY;
    private PickerListener pickerListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
    }

    /**
     * Labels run from min in step increments up to the last one not above max; e.g. 0, 12, 5,
     * "min" gives 0min, 5min, 10min. The selection resets to the first label.
     */
    public void setData(int min, int max, int step, String unit) {
        this.min = min;
        this.step = step;
        labels.clear();
        for (int v = min; v <= max; v += step) {
            labels.add(v + unit);
        }
        selectedIndex = 0;
        invalidate();
    }

    public void setValue(int value) {
        // Integer division rounds down to a step and the result is clamped to the label range;
        // e.g. min 0, step 5, value 12 gives index 2, so getValue returns 10. With no labels the
        // index stays 0.
        selectedIndex = Math.max(0, Math.min(labels.size() - 1, (value - min) / step));
        invalidate();
    }

    public int getValue() {
        return min + selectedIndex * step;
    }

    public void setPickerListener(PickerListener listener) {
        this.pickerListener = listener;
    }

    private float itemHeight() {
        // Rows are twice the text size tall, which also sets the measured height of five rows.
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any glide still running so the finger takes over.
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings the smaller values to the centre.
                int before = selectedIndex;
                // Each whole step moves the index one place and takes one row height off offset;
                // e.g. with 80 px rows, a 50 px drag down selects the previous value and leaves
                // offset at -30. At either end the index stops and offset keeps growing.
                while (offset > itemHeight() / 2 && selectedIndex > 0) {
                    selectedIndex--;
                    offset -= itemHeight();
                }
                while (offset < -itemHeight() / 2 && selectedIndex < labels.size() - 1) {
                    selectedIndex++;
                    offset += itemHeight();
                }
                // The listener hears at most one call per move event, with the final value, even
                // if several steps were passed.
                if (selectedIndex != before && pickerListener != null) {
                    pickerListener.onValueChanged(getValue());
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (timerTask != null) {
                    timerTask.cancel();
                }
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // run executes on the Timer's background thread, so it only posts a
                        // message to handler instead of touching the view.
                        handler.sendMessage(handler.obtainMessage());
                    }
                };
                timer.schedule(timerTask, 0, 10);
                break;
        }
        return true;
    }

    void onScrollFinished() {
        if (pickerListener != null) {
            pickerListener.onValueSelected(getValue());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        // Subtracting half of ascent plus descent centres the text vertically on the row's middle
        // line.
        float y = getHeight() / 2f + offset - (paint.ascent() + paint.descent()) / 2;
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int index = selectedIndex + i;
            if (index >= 0 && index < labels.size()) {
                paint.setColor(i == 0 ? 0xFF212121 : 0xFF9E9E9E);
                canvas.drawText(labels.get(index), x, y + i * itemHeight(), paint);
            }
        }
    }
}
