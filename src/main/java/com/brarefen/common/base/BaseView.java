package com.brarefen.common.base;

/**
 * What every presenter may ask of its screen.
 */
public interface BaseView {

    void hideLoading();
}
