/*
 * Keeps the side index of a contacts list in step with userVector. updateList builds one
 * equal-height letter view per distinct index letter, in list order, and installs the touch
 * handling. Touches store their y in sideIndexY and reach the gesture detector, whose scroll
 * callback and the onClicked listener both call displayListItem. That maps the y over
 * sideIndexHeight to a letter, shows it in the header and scrolls the list to the first row with
 * that letter. mGestureDetector and sideIndexHeight are not set here and must be before the first
 * touch; updateList must run again whenever userVector changes.
 */
package com.melnerio.adapters;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnerio.AbstractClasses.BaseSearchClass;
import com.melnerio.model.ContactClass;
import com.tello.ui.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The A-Z side index of the contact lists: one letter per first letter of the shown rows; a tap
 * or drag on it shows the letter and scrolls the list to that letter's first row.
 */
public abstract class ContactsListIndex extends BaseSearchClass {

    /**
     * The rows the index is built from and the scrolled positions refer to, so it must match the
     * list's adapter order.
     */
    protected ArrayList<ContactClass> userVector = new ArrayList<>();
    protected GestureDetector mGestureDetector;
    /**
     * Pixel height of the index strip; while it is zero or less, displayListItem does nothing.
     */
    protected int sideIndexHeight;
    private float sideIndexY;
    private final ArrayList<String> indexLetters = new ArrayList<>();

    protected View.OnClickListener onClicked = v -> displayListItem();

    public class ListIndexGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous y minus the current one, so subtracting moves sideIndexY
            // along with the finger.
            sideIndexY -= distanceY;
            displayListItem();
            return super.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    /**
     * "#" stands for names that do not start with a letter.
     */
    public static String indexLetter(ContactClass contact) {
        String name = contact.getName();
        // Null, empty and non-letter names share "#", so digits and symbols form one group.
        if (name == null || name.isEmpty() || !Character.isLetter(name.charAt(0))) return "#";
        // Upper-cased in the device locale, so the heading and index letters agree, e.g. "bob"
        // gives "B".
        return name.substring(0, 1).toUpperCase(Locale.getDefault());
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void updateList() {
        LinearLayout sideIndex = getIndexView().findViewById(R.id.sideIndex);
        sideIndex.removeAllViews();
        // Old letters are dropped first so a shorter list leaves no stale entries.
        indexLetters.clear();
        for (ContactClass contact : userVector) {
            String letter = indexLetter(contact);
            // Letters keep the order in which they first appear in userVector rather than
            // alphabetical order.
            if (!indexLetters.contains(letter)) indexLetters.add(letter);
        }
        for (String letter : indexLetters) {
            TextView letterTV = new TextView(mContext);
            letterTV.setText(letter);
            letterTV.setGravity(Gravity.CENTER);
            letterTV.setTextSize(11);
            letterTV.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
            // Zero height with weight 1 gives each letter an equal share of the strip, which is
            // what the proportional mapping in displayListItem relies on.
            letterTV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            sideIndex.addView(letterTV);
        }
        sideIndex.setOnTouchListener((v, event) -> {
            sideIndexY = event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP)
                v.postDelayed(() -> getIndexView().findViewById(R.id.selectedIndex_header).setVisibility(View.INVISIBLE), 800);
            mGestureDetector.onTouchEvent(event);
            // false lets the click listener see the tap as well
            return false;
        });
    }

    protected void displayListItem() {
        if (indexLetters.isEmpty() || sideIndexHeight <= 0) return;
        // Maps y to a letter index in proportion, e.g. y 35 on a 260 px strip with 26 letters
        // gives 35 / 260 * 26 = 3.5, truncated to 3, the fourth letter.
        int i = (int) (sideIndexY / sideIndexHeight * indexLetters.size());
        // Clamped so touches above or below the strip pick the first or the last letter.
        String letter = indexLetters.get(Math.max(0, Math.min(i, indexLetters.size() - 1)));
        TextView selected = getIndexView().findViewById(R.id.selectedIndex);
        selected.setText(letter);
        getIndexView().findViewById(R.id.selectedIndex_header).setVisibility(View.VISIBLE);
        // Scrolls to the first row with that letter and stops; a letter with no row cannot occur,
        // since each letter comes from userVector.
        for (int position = 0; position < userVector.size(); position++) {
            if (indexLetter(userVector.get(position)).equals(letter)) {
                RecyclerView list = getIndexView().findViewById(R.id.contacts_list_view);
                ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                return;
            }
        }
    }
}
