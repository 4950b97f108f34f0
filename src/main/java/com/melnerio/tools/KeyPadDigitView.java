/*
 * Keypad key that inflates a layout with a large and a small label and shows a circle while the
 * key is held down. The label text comes from styled attributes read in the constructor. init must
 * run after they are read, because it copies them into the text views.
 */
package com.melnerio.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnerio.ui.R;

public class KeyPadDigitView extends RelativeLayout {

    private RelativeLayout circleTV;

    public String bigText, smallText;

    public KeyPadDigitView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.KeyPadDigitView, 0, 0);
        // Index 0 and 1 are positions in the KeyPadDigitView styleable array. An attribute not set
        // in XML gives null text.
        bigText = ta.getString(0);
        smallText = ta.getString(1);
        ta.recycle();
        init();
    }

    private void init() {
        inflate(getContext(), com.tello.ui.R.layout.key_pad_digit, this);

        circleTV = findViewById(com.tello.ui.R.id.key_pad_digit_circle);
        TextView bigTextTV = findViewById(com.tello.ui.R.id.key_pad_digit_big_text);
        TextView smallTextTV = findViewById(com.tello.ui.R.id.key_pad_digit_small_text);

        bigTextTV.setText(bigText);
        smallTextTV.setText(smallText);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        // Only ACTION_DOWN and ACTION_UP change the circle. Other actions, such as move or cancel,
        // return false and leave it as it is, and hideCircle lets callers clear it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                circleTV.setVisibility(View.VISIBLE);
                // Consuming the down event keeps the rest of the gesture, including the up, coming
                // to this view.
                return true;

            case MotionEvent.ACTION_UP:
                circleTV.setVisibility(View.GONE);
                return true;
        }

        return false;
    }

    public void hideCircle() {
        circleTV.setVisibility(View.GONE);
    }

}
