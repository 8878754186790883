/*
 * Color source that registers and removes ColorListener instances and reports its current color.
 */
package com.brarefen.board.widget.colorpicker;

public interface ColorObservable {

    void addListener(ColorListener listener);

    void removeListener(ColorListener listener);

    int getColor();
}
