/*
 * Presenter contract for the main screen's first-run data load.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.main;

import android.content.Context;

import com.brarefen.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {

    /**
     * 初始化数据
     */
    void loadInitData(Context context);

}
