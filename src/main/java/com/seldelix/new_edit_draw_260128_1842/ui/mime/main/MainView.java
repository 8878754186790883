/*
 * View contract the main screen implements to hear load completion.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.main;

import com.brarefen.common.base.BaseView;

public interface MainView extends BaseView {

    /**
     * 初始化数据完成
     */
    void onInitDataComplete();

}
