/*
 * ViewPager that can size its height to its first child when its height is laid out as AT_MOST, as
 * with wrap-content. It measures child 0 with the pager's width and an unbounded height, then
 * passes that measured height to the superclass as an exact spec.
 */
package com.melnerio.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager (Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try{
            // EXACTLY and UNSPECIFIED height specs pass through to the superclass unchanged.
            boolean wrapHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST;
            if (wrapHeight) {
                // Keep the current width
                // Measure current child height with the width measure spects
                View firstChild = getChildAt(0);
                if (firstChild != null) {
                    // An UNSPECIFIED height lets the child report its natural height rather than
                    // one capped by the parent's limit.
                    firstChild.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    // Set the height as the child height
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(firstChild.getMeasuredHeight(), MeasureSpec.EXACTLY);
                }
            }
        } catch (Exception e) {
            // A failure is only printed. The reassignment comes last in the block, so the
            // superclass then measures with the original height spec.
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
