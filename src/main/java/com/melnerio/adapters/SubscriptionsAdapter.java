/*
 * Fills plan rows with a name, label, amount left and a progress bar, plus a low-balance badge.
 * getView picks one of three displays by plan kind: credit rows hide the bar, a total of zero
 * marks an unlimited plan drawn as a full bar with an infinity icon, and other plans show
 * remaining against total. Low-balance rows get a click handler that briefly shows a text badge
 * through alphaAnimation.
 */
package com.melnerio.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnerio.model.Subscription;
import com.tello.ui.R;

import java.util.ArrayList;

public class SubscriptionsAdapter extends ArrayAdapter<Subscription> {

    private ArrayList<Subscription> data;
    private int layoutResourceId;
    Context context;

    public SubscriptionsAdapter(Context context, int layoutResourceId, ArrayList<Subscription> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        SubscriptionHolder holder;
        if (view == null) {
            final LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            view = inflater.inflate(layoutResourceId, parent, false);
            holder = new SubscriptionHolder(view);
            view.setTag(holder);
        } else {
            holder = (SubscriptionHolder) view.getTag();
        }

        final Subscription subscription = data.get(position);

        holder.nameTV.setText(subscription.getName());
        holder.labelTV.setText(subscription.getLabel());
        holder.remainingTV.setText(subscription.getRemaining());
        // A recycled view may keep an unlimited or credit row's visibilities, so every bind starts
        // from those of a finite plan.
        holder.remainingTV.setVisibility(View.VISIBLE);
        holder.infiniteImg.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.VISIBLE);

        // Compared without case, so "Credit" or "CREDIT" also take this branch; getType must not
        // return null.
        if (subscription.getType().equalsIgnoreCase("credit")) {
            holder.progressBar.setVisibility(View.GONE);
        } else {
            if (subscription.getTotal() == 0) {
                holder.progressBar.setMax(100);
                holder.progressBar.setProgress(100);

                holder.remainingTV.setVisibility(View.GONE);
                holder.infiniteImg.setVisibility(View.VISIBLE);
            } else {
                // Remaining must parse as a number here, since parseFloat throws
                // NumberFormatException otherwise. Both values are scaled by 100 so fractions
                // survive the int progress: total 5 and remaining "2.5" give max 500 and progress
                // 250, a half-full bar.
                float r = Float.parseFloat(subscription.getRemaining());
                int t = subscription.getTotal() * 100;
                holder.progressBar.setMax(t);
                holder.progressBar.setProgress((int) (r * 100));
            }
        }

        // Only low-balance rows get a click listener; other rows have any earlier one cleared.
        if (subscription.isLow_balance()) {
            holder.lowBalanceImg.setVisibility(View.VISIBLE);

            final SubscriptionHolder finalHolder = holder;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores taps while the badge is still showing, so repeated taps don't start
                    // overlapping animations.
                    if (finalHolder.lowBalanceWithTextImg.getVisibility() != View.VISIBLE) {
                        alphaAnimation(finalHolder.lowBalanceWithTextImg);
                    }
                }
            });
        } else {
            holder.lowBalanceImg.setVisibility(View.GONE);
            // setOnClickListener makes a view clickable even when given null, so clickability is
            // switched off on its own line.
            view.setOnClickListener(null);
            view.setClickable(false);
        }

        return view;
    }

    /**
     * Shows the view for about three seconds, then hides it: full opacity held for 1500 ms, then a
     * fade to transparent over the next 1500 ms.
     */
    private void alphaAnimation(final ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);

        // Runs from 1 to 1, so nothing visibly changes, but it resets alpha to full after an
        // earlier run left it at 0.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 1f);
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imageView, View.ALPHA, 1f, 0f);

        fadeIn.setDuration(1500);
        fadeOut.setDuration(1500);
        // The delay equals fadeIn's duration, so the fade begins when the hold ends.
        fadeOut.setStartDelay(1500);

        fadeIn.start();
        fadeOut.start();

        // Added after start yet still reached, since fadeOut ends only after its delay and
        // duration; hiding the view lets the tap check above run the badge again.
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                imageView.setVisibility(View.GONE);
            }
        });
    }

    static class SubscriptionHolder {
        TextView nameTV;
        TextView labelTV;
        TextView remainingTV;
        ImageView infiniteImg;
        ImageView lowBalanceImg;
        ImageView lowBalanceWithTextImg;
        ProgressBar progressBar;

        public SubscriptionHolder(View view) {

            nameTV = (TextView) view.findViewById(R.id.plan_name);
            labelTV = (TextView) view.findViewById(R.id.plan_label);
            remainingTV = (TextView) view.findViewById(R.id.plan_remaining);
            infiniteImg = (ImageView) view.findViewById(R.id.plan_infinite);
            lowBalanceImg = (ImageView) view.findViewById(R.id.plan_low_balance);
            lowBalanceWithTextImg = (ImageView) view.findViewById(R.id.plan_low_balance_with_text);

            progressBar = (ProgressBar) view.findViewById(R.id.plan_progress_bar);
        }
    }
}
