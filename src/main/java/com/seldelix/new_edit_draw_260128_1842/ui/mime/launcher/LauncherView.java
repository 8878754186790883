/*
 * View callback the launcher implements to move on toward main.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.launcher;

import com.brarefen.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();
}
