/*
 * Pads every item by the same amount on all four sides, given in dp.
 */
package com.brarefen.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int dp;

    public ItemDecorationPading(int dp) {
        this.dp = dp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        // At density 1.5, 5 dp is 7.5 and rounds to 8 px, so neighbouring items sit 16 px apart.
        int px = Math.round(dp * density);
        outRect.set(px, px, px, px);
    }
}
