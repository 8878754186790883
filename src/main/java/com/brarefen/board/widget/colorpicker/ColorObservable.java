package com.brarefen.board.widget.colorpicker;

/**
 * A source of colour changes that {@link ColorListener}s can follow.
 */
public interface ColorObservable {

    void addListener(ColorListener listener);

    void removeListener(ColorListener listener);

    /**
     * The last colour dispatched.
     */
    int getColor();
}
