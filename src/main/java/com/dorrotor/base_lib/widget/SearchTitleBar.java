/*
 * Wraps a toolbar around an inflated search layout with a back icon, a text field, a clear icon
 * and a search button, and forwards user actions to one ISearchListener. Typing drives two paths:
 * a TextWatcher that shows or hides the clear icon and cuts input over 30 characters, and a
 * debounced RxBinding stream that reports the settled text through onSearchTextChanged. The IME
 * search action and the search button both go through startSearchResult, which hides the keyboard
 * and reports the trimmed, non-empty query. The listener may be null at any time, and every
 * callback site checks for that.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.utils.ViewUtilsKt;
import com.dorrotor.base_lib.widget.span.NgmmTextLengthFilter;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 描述       搜索栏
 */

public class SearchTitleBar extends Toolbar
        implements TextView.OnEditorActionListener, View.OnClickListener {

    /**
     * Receives search, text-change and back callbacks; it may be set after construction because
     * each call site reads it at the moment it fires.
     */
    public ISearchListener searchListener;
    public EditText etSearch;

    /**
     * view
     */
    private View itemView;
    private ImageView ivBack;
    private ImageView ivCancel;
    private TextView tvSearchEnter;
    private InputMethodManager imm;

    private final Context mContext;
    /**
     * Milliseconds the typed text must stay unchanged before onSearchTextChanged fires; the
     * default is 300.
     */
    private long searchDebounceTime = 300;

    private final TextWatcher mTextWatcher = new TextWatcher() {
        private boolean isToasting;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the clear icon whenever the field holds at least one character, including
            // whitespace only.
            setIvCancelStyle(s.length() == 0 ?  false : true);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // When there is no selection, start and end are both the cursor, so the delete below
            // removes the single character just typed before the cursor.
            int editStart = etSearch.getSelectionStart();
            int editEnd = etSearch.getSelectionEnd();
            // Acts only past 30 characters and with the cursor after the first character, because
            // editStart - 1 must not go below 0.
            if (s.length() > 30 && editStart>0) {
                s.delete(editStart - 1, editEnd);
                // Resetting the text places the cursor at the start, so etMoveLast puts it back at
                // the end.
                etSearch.setText(s);
                etMoveLast();
                if (!isToasting) {
                    isToasting = true;
                    ToastUtils.toast("最多可输入30个字哦~",ToastUtils.NO_BOTTOM_TAB);
                    isToasting = false;
                }
            }

        }
    };

    public SearchTitleBar(Context context) {
        this(context,null);
    }

    public SearchTitleBar(Context context, AttributeSet attrs) {
        this(context,attrs,-1);
    }

    public SearchTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Inflation must come first because initViews looks up children inside itemView, and the
     * listeners and data setup need those views.
     */
    private void init(){
        itemView = LayoutInflater.from(mContext).inflate(R.layout.base_search_item_titlebar,this);
        setContentInsetStartWithNavigation(0);
        initViews();
        initEvent();
        initListener();
        initData();
    }

    private void initViews() {
        ivBack = itemView.findViewById(R.id.iv_search_back);
        etSearch = itemView.findViewById(R.id.et_search_edittext);
        ivCancel = itemView.findViewById(R.id.iv_search_cancel);
        etSearch.setFilters(new InputFilter[]{new NgmmTextLengthFilter(30)});
        tvSearchEnter = itemView.findViewById(R.id.tv_search_enter);
    }

    private void initEvent() {
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private void initListener() {
        etSearch.addTextChangedListener(mTextWatcher);
        etSearch.setOnEditorActionListener(this);
        ivCancel.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // The search button runs the same path as the keyboard search action.
        RxHelper.clickViews(() -> {
            startSearchResult(tvSearchEnter);
        }, tvSearchEnter);

        // While isUserPrivacyAgree is false, the field is passed to
        // ViewUtilsKt.disableCopyAndPaste.
        if (!BaseApplication.get().isUserPrivacyAgree) {
            ViewUtilsKt.disableCopyAndPaste(etSearch);
        }
    }

    /**
     * Syncs the clear icon with any initial text, then subscribes to text changes. RxBinding's
     * textChanges emits the current text on subscribe, and skip(1) drops that first value so the
     * listener only hears real edits.
     */
    private void initData() {

        // Rewrites the field with its own trimmed text, so leading and trailing spaces are dropped
        // and the clear icon matches the result.
        setEditText(etSearch.getText().toString().trim());

        // The debounce window is read on every change, so setSearchDebounceTime after construction
        // applies to later edits.
        RxTextView.textChanges(etSearch)
                .debounce(text -> Observable.timer(searchDebounceTime, TimeUnit.MILLISECONDS))
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence text) {
                        String tmp = text.toString();
                        if (searchListener != null) {
                            searchListener.onSearchTextChanged(tmp);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * content must not be null, because its length is read to choose the clear icon state.
     */
    public void setEditText(String content) {
        etSearch.setText(content);
        setIvCancelStyle(content.length() == 0 ? false :true);

    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the field does not shift as text
     * appears or disappears.
     */
    public void setIvCancelStyle(Boolean isValidate){
        if(isValidate){
            ivCancel.setVisibility(View.VISIBLE);
        } else {
            ivCancel.setVisibility(View.INVISIBLE);
        }
    }

    public void etMoveLast() {
        etSearch.setSelection(etSearch.getText().length());
    }

    public void setSearchListener(ISearchListener searchListener) {
        this.searchListener = searchListener;
    }

    /**
     * Returns the trimmed text; for example, "  shoes " gives "shoes".
     */
    public String getText() {
        return etSearch.getText().toString().trim();
    }

    /**
     * Consumes only the IME search action; other actions return false so the system handles them.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearchResult(v);
            return true;
        }
        return false;
    }

    /**
     * Ignores empty or whitespace-only queries. Otherwise it hides the keyboard and passes the
     * trimmed key to onImeActionSearch; for example, " bag " is reported as "bag".
     */
    private void startSearchResult(View view) {
        String searchKey = etSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(searchKey)) {
            if (imm.isActive())
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            if (searchListener != null) {
                searchListener.onImeActionSearch(searchKey);
            }
        }
    }

    /**
     * Null or empty input leaves the field unchanged; use clearSearchText to empty it. After
     * setting the text, the cursor moves to the end.
     */
    public void setText(String text) {
        if (text != null && text.length() > 0) {
            etSearch.setText(text);
            etMoveLast();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clearing fires the watcher and, once the debounce window passes, onSearchTextChanged
        // with an empty string.
        if (id == R.id.iv_search_cancel) {
            etSearch.setText("");
        } else if (id == R.id.tv_search_enter) {
            startSearchResult(v);
        } else if (id == R.id.iv_search_back) {
            setImmDown();
            if (searchListener != null) {
                searchListener.onCancelClick();
            }
        }
        // Runs for every click routed here, whichever branch matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void clearSearchText() {
        etSearch.setText("");
    }

    public void setHintText(String hintText) {
        etSearch.setHint(hintText);
    }

    /**
     * Makes the field focusable and focused before toggling the keyboard, so the input method
     * attaches to this field.
     */
    public void setImmUp() {
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Uses this bar's window token, so it does not depend on which child has focus.
     */
    public void setImmDown() {
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
        }
    }

    /**
     * Callbacks: onImeActionSearch gets the trimmed non-empty query, onSearchTextChanged gets the
     * untrimmed debounced text, and onCancelClick fires after the back icon hides the keyboard.
     */
    public interface ISearchListener {
        void onImeActionSearch(String text);

        void onSearchTextChanged(String text);

        void onCancelClick();
    }

    /**
     * Takes effect on the next text change, since the debounce selector reads the field each time.
     */
    public void setSearchDebounceTime(long time) {
        searchDebounceTime = time;
    }

}
