/*
 * Presenter contract the launcher calls to continue into the app.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void enterApp();

}
