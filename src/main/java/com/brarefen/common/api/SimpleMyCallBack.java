/*
 * Callback for BaseCommonPresenter requests. Subclasses must handle results, while failures are
 * only logged unless onError is overridden.
 */
package com.brarefen.common.api;

import com.brarefen.common.entitys.APIException;
import com.brarefen.common.utils.VtbLogUtil;

public abstract class SimpleMyCallBack {

    public abstract void onNext(Object o);

    public void onError(APIException ex) {
        VtbLogUtil.e("SimpleMyCallBack", "request failed: " + ex.getMessage());
    }
}
