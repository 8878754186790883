package com.brarefen.board.widget.colorpicker;

/**
 * Told of every colour that a {@link ColorObservable} dispatches.
 */
public interface ColorListener {

    /**
     * @param color        the new colour (ARGB)
     * @param firstOption  first flag passed along by the dispatcher
     * @param secondOption second flag passed along by the dispatcher
     */
    void onColorChanged(int color, boolean firstOption, boolean secondOption);
}
