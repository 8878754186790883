/*
 * Keeps the last dispatched colour and sends each new one to the registered listeners in the order
 * they were added, with both option flags passed through unchanged.
 */
package com.brarefen.board.widget.colorpicker;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerModel implements ColorObservable {
    private int color;
    private List<ColorListener> listeners = new ArrayList<>();

    public void dispatchColor(int color, boolean firstOption, boolean secondOption) {
        this.color = color;
        for (ColorListener listener : this.listeners) {
            listener.onColorChanged(color, firstOption, secondOption);
        }
    }

    @Override
    public void removeListener(ColorListener listener) {
        if (listener == null) {
            return;
        }
        this.listeners.remove(listener);
    }

    @Override
    public void addListener(ColorListener listener) {
        if (listener == null) {
            return;
        }
        // Nulls are ignored. Adding one listener twice makes it receive every dispatch twice, and
        // one remove call drops only one of those entries.
        this.listeners.add(listener);
    }

    @Override
    public int getColor() {
        return this.color;
    }
}
