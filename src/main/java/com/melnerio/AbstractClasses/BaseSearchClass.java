/*
 * Abstract fragment that adds a search box and side index to a subclass-built view. onAttach
 * stores the context and the activity that getActivityFromContext derives from it. onCreateView
 * calls getBaseFragmentView and then wires the search views. Each text change is passed to
 * filterAdapter and swaps the search icon for a close icon, and the editor and focus listeners
 * hide the keyboard.
 */
package com.melnerio.AbstractClasses;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.melnerio.managers.ManageUI;
import com.melnerio.ui.databinding.SearchLayoutBinding;
import com.tello.ui.R;

import javax.inject.Inject;

abstract public class BaseSearchClass extends Fragment {

    private SearchLayoutBinding binding;

    protected abstract Activity getActivityFromContext(Context mContext);

    abstract protected int getLayoutResourceId();

    protected abstract void filterAdapter(String filter);

    public Context mContext;
    public Activity mActivity;
    /**
     * Records which listener hid the side index; only "input_search_listener" lets closing the
     * search show it again.
     */
    protected String whoClosedSideIndex = "no_one";

    ImageView searchIconImg, closeIconImg;
    protected EditText inputSearchET;
    protected LinearLayout sideIndexLL;
    private View indexView;

    @Inject
    ManageUI UIManage;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = getActivityFromContext(mContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass view must contain the search, close, input and side index views looked up
        // below.
        View view = getBaseFragmentView(inflater, container);
        indexView = view;

        searchIconImg = view.findViewById(R.id.search_icon);
        closeIconImg = view.findViewById(R.id.close_search);
        inputSearchET = view.findViewById(R.id.search_input);
        sideIndexLL = view.findViewById(R.id.sideIndex);

        setListeners();

        inputSearchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Parsed as (event non-null and ENTER) or action DONE, so DONE hides the keyboard
                // even when event is null.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    UIManage.hideKeyBoard(mContext, inputSearchET.getWindowToken());
                }
                // Returning false leaves the default editor action handling in place.
                return false;
            }
        });
        return view;
    }

    protected View getIndexView() {
        return indexView;
    }

    abstract protected View getBaseFragmentView(LayoutInflater inflater, ViewGroup container);

    private void onClick_closeSearch() {

        // Clearing the text fires afterTextChanged, which calls filterAdapter("") and restores the
        // search icon.
        inputSearchET.setText("");
        UIManage.hideKeyBoard(mContext, inputSearchET.getWindowToken());
        if (whoClosedSideIndex.equals("input_search_listener")) sideIndexLL.setVisibility(View.VISIBLE);
    }

    private void onFocusChanged_search(boolean hasFocus) {
        // The keyboard is hidden when the field gains focus, not when it loses it.
        if (hasFocus) UIManage.hideKeyBoard(mContext, inputSearchET.getWindowToken());
    }

    private void afterTextChanged_search(CharSequence s) {

        filterAdapter(s.toString());

        // Example: typing "a" shows the close icon, and deleting it back to length 0 shows the
        // search icon again.
        if (s.length() > 0) {
            closeIconImg.setVisibility(View.VISIBLE);
            searchIconImg.setVisibility(View.GONE);
        } else {
            searchIconImg.setVisibility(View.VISIBLE);
            closeIconImg.setVisibility(View.GONE);
        }
    }

    private void setListeners() {
        closeIconImg.setOnClickListener(view -> onClick_closeSearch());
        inputSearchET.setOnFocusChangeListener(focusChangeListener());
        inputSearchET.addTextChangedListener(myTextWatcher());
    }

    private TextWatcher myTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterTextChanged_search(s);
            }
        };
    }

    private View.OnFocusChangeListener focusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onFocusChanged_search(hasFocus);
            }
        };
    }
}
