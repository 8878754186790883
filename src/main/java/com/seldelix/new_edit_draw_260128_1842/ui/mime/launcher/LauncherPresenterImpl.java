/*
 * Passes the enter-app request straight to the view's toMain and keeps no state besides that view.
 */
package com.seldelix.new_edit_draw_260128_1842.ui.mime.launcher;

public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void enterApp() {
        view.toMain();
    }
}
