/*
 * Receives a chosen color together with two flags set by the dispatcher.
 */
package com.brarefen.board.widget.colorpicker;

public interface ColorListener {

    void onColorChanged(int color, boolean firstOption, boolean secondOption);
}
