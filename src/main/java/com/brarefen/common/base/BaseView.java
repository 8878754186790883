/*
 * View contract presenters call; its one operation hides a loading indicator.
 */
package com.brarefen.common.base;

public interface BaseView {

    void hideLoading();
}
