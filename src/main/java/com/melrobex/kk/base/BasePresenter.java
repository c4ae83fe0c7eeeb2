/*
 * Keeps a view reference that detachView clears, so failure hooks and message toasts do nothing
 * once the view is gone. The model is built on the first getModule call and then reused. Replies
 * arrive through two objects: NoHttp replies through mRequestResult, with no loading dialog, and
 * Retrofit replies through callBack, which opens and closes the loading dialog. On either path,
 * success goes to the matching overridable hook. Failures follow the same order on both: toast the
 * message if there is one, then call onServiceError; a failure with no reply body calls
 * onNetWorkError instead.
 */
package com.melrobex.kk.base;

import android.content.Context;

import com.melrobex.kk.impl.IBaseRequestCallBack;
import com.melrobex.kk.impl.RequestResult;
import com.melrobex.kk.retrofit.RetrofitResponse;
import com.melrobex.kk.utils.UIHelper;
import com.melrobex.kk.utils.Utils;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Base of the presenters: holds the view and context it is attached to, makes its model on first
 * use, and turns the NoHttp (mRequestResult) and Retrofit (callBack) replies into its hooks.
 */
public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> {
    private V view;
    private Context context;
    private M module;
    private boolean isShowLoading = true;

    /**
     * A failed reply without a JSON body counts as a network error. A reply with a body counts as
     * a service error. A body with no msg field gives optString an empty string, which showMessage
     * skips.
     */
    protected RequestResult mRequestResult = new RequestResult() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            onRequestSucess(what, response);
        }

        @Override
        public void onFailed(int what, Response<JSONObject> response) {
            if (response.get() == null) {
                onNetWorkError(what);
                return;
            }
            showMessage(response.get().optString("msg"));
            onServiceError(what);
        }

        @Override
        public void onFinish(int what) {
        }
    };

    /**
     * beforeRequest opens the dialog only while isShowLoading is true and a context is attached.
     * The completion path and both error paths hide it.
     */
    protected IBaseRequestCallBack callBack = new IBaseRequestCallBack() {
        @Override
        public void beforeRequest(int requestCode) {
            if (isShowLoading && context != null) UIHelper.showDialogForLoading(context);
        }

        @Override
        public void requestSuccess(int requestCode, RetrofitResponse response) {
            onRetrofitRequestSucess(requestCode, response);
        }

        @Override
        public void requestComplete(int requestCode) {
            UIHelper.hideLoading();
        }

        @Override
        public void requestError(int requestCode, String errorMsg) {
            UIHelper.hideLoading();
            showMessage(errorMsg);
            onServiceError(requestCode);
        }

        @Override
        public void requestNetError(int requestCode, String errorMsg) {
            UIHelper.hideLoading();
            onNetWorkError(requestCode);
        }
    };

    /** Called by the MVP bases once the view exists. */
    public void attachView(V view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void detachView() {
        // Only the view is cleared; the context stays, so beforeRequest can still show the loading
        // dialog after detach.
        view = null;
    }

    protected abstract M createModule();

    public M getModule() {
        // Built on the first call and cached; if createModule returns null, it is called again
        // next time.
        if (module == null) module = createModule();
        return module;
    }

    public V getView() {
        return view;
    }

    public Context getContext() {
        return context;
    }

    public void setIsShowLoading(boolean showLoading) {
        isShowLoading = showLoading;
    }

    public void start() {
    }

    public void onRequestSucess(int what, Response<JSONObject> response) {
    }

    protected void onRetrofitRequestSucess(int what, RetrofitResponse response) {
    }

    public void onNetWorkError(int what) {
        if (view != null) view.onNetWorkError(what);
    }

    public void onServiceError(int what) {
        if (view != null) view.onServiceError(what);
    }

    private void showMessage(String msg) {
        // Toasts only while a view is attached; null and empty messages are skipped.
        if (msg != null && !msg.isEmpty() && view != null) Utils.Toast(msg);
    }
}
