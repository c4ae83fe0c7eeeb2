/*
 * Compound search box that inflates R.layout.edittext_layout, which holds a MyEditText and a clear
 * icon, and passes the box's events on to three optional listeners. Typing switches the clear icon
 * between visible and invisible and forwards the text. The search IME action hides the keyboard
 * before notifying. Clicks on the field or the icon go through the AspectDoubleClick aspect before
 * onClick_aroundBody0 handles them by view id. The hint, numeric-input and read-only setters act
 * on the inner field, so init must have run before they are called.
 */
package com.melrobex.kk.views;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;
import com.melrobex.kk.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SearchEditText extends RelativeLayout implements View.OnClickListener {

        /**
         * Static join point describing the execution of onClick. It is built once in the static
         * initializer and reused to make a fresh JoinPoint on every click.
         */
        private static JoinPoint.StaticPart ajc$tjp_0;
        private OnEditorActionListener mOnEditorActionListener;
        private OnTextChangeListener mOnTextChangeListener;
        private OnViewClickListener mOnViewClickListener;
        MyEditText searchEdit;
        ImageView clearSearch;

        private Context mContext;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("SearchEditText.java", SearchEditText.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.melrobex.kk.views.SearchEditText", "android.view.View", "view", "", "void"), 79);
        }

        public SearchEditText(Context context) {
            super(context);
        }

        public SearchEditText(Context context, AttributeSet attrs) {
            super(context, attrs);
            // mContext is assigned only here, and init reads it to get the LayoutInflater.
            this.mContext = context;

            init();


        }


        public SearchEditText(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        private void init() {


            // Inflated with a null root and not attached, then added with addView, so the XML
            // root's layout params are replaced by this layout's default params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.edittext_layout, null, false);

            addView(view);

            searchEdit = view.findViewById(R.id.searchEdit);

            clearSearch = view.findViewById(R.id.clear_search);

            // Both the clear icon and the field send their clicks to this class's onClick, which
            // tells them apart by id.
            clearSearch.setOnClickListener((View.OnClickListener) this);

            searchEdit.setOnClickListener((View.OnClickListener) this);


            /*输入框文本变化监听*/
            searchEdit.setOnTextChangedListener((charSequence, i, i1, i2) -> {

                String key = charSequence.toString();

                // An empty string sets INVISIBLE rather than GONE, so the icon keeps its space and
                // the layout does not shift as text appears.
                if (!TextUtils.isEmpty(key)) {

                    clearSearch.setVisibility(VISIBLE);

                } else {

                    clearSearch.setVisibility(INVISIBLE);
                }

                // The listener is called on every change, including the empty string that the
                // clear icon produces.
                if (mOnTextChangeListener != null) {
                    mOnTextChangeListener.onTextChange(key);
                }

            });

            /*事件监听*/
            searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    switch (actionId) {

                        // Only the search action reaches mOnEditorActionListener, and the keyboard
                        // is already hidden by the time it is called.
                        case EditorInfo.IME_ACTION_SEARCH://search --DONE
                            SearchEditText.hideKeyboard(v);
                            if (mOnEditorActionListener != null) {
                                mOnEditorActionListener.onEditorAction(v, actionId, event);
                            }

                            break;
                        case EditorInfo.IME_ACTION_NONE:
                            break;
                        default:

                            break;
                    }

                    // Returning false reports the action as not consumed, so the TextView's
                    // default handling for it still runs.
                    return false;
                }
            });
        }

        /**
         * Takes the outer instance, the clicked view and the join point, in the same order as the
         * args array built in onClick. A click on the clear icon sets the text to an empty string.
         * That fires the text-change callback, which hides the icon and sends an empty key to the
         * listener.
         */
        static final void onClick_aroundBody0(SearchEditText text, View view, JoinPoint point) {
            switch (view.getId()) {
                case R.id.searchEdit:

                    if (text.mOnViewClickListener != null) {

                        text.mOnViewClickListener.OnClick(view);
                    }

                    break;
                case R.id.clear_search:
                    text.searchEdit.setText("");
                    break;
                default:
                    break;
            }
        }

        /* Routes the click through the double-click aspect. */
        @Override
        public void onClick(View view) {
            // Any Throwable from the aspect call is thrown again unchanged through rethrow, so
            // checked exceptions get out without being declared on onClick.
            try {
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
                Object[] args = new Object[]{this, view, point};
                aspect.onClickListener((new SearchEditTextClickClosure(args)).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }


        public void setEditTextHint(String content) {
            searchEdit.setHint(content);
        }
        /**
         * Limits input to the number class and allows up to 11 lines.
         */
        public void setEditTextType() {
            searchEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            searchEdit.setMaxLines(11);

        }

        public void setOnEditorActionListener(OnEditorActionListener onEditorActionListener) {

            this.mOnEditorActionListener = onEditorActionListener;
        }

        public void setOnViewClickListener(OnViewClickListener onViewClickListener) {

            this.mOnViewClickListener = onViewClickListener;
        }


        public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {

            this.mOnTextChangeListener = onTextChangeListener;
        }

        public void setEditTextFocusable() {

            // With no key listener the field takes no typed input. With touch focus off, a tap
            // does not focus it, so taps only produce click events for OnViewClickListener.
            searchEdit.setKeyListener(null);

            searchEdit.setFocusableInTouchMode(false);

        }

        /**
         * 隐藏键盘
         */
        public static void hideKeyboard(View view) {
            InputMethodManager imm = (InputMethodManager) view.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // HIDE_NOT_ALWAYS keeps the keyboard open if the user opened it explicitly. If the
                // input method service is unavailable, nothing happens.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

        /**
         * The unchecked cast to T lets the compiler treat any Throwable as unchecked. The
         * RuntimeException return type lets callers write throw rethrow(t), but the method always
         * throws and never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        public interface OnEditorActionListener {
            void onEditorAction(TextView v, int actionId, KeyEvent event);
        }

        public interface OnViewClickListener {
            void OnClick(View view);
        }

        public interface OnTextChangeListener {
            void onTextChange(String key);
        }
}
