/*
 * Shows a list of colour ints as tinted swatches in a RecyclerView and marks the swatch whose
 * colour equals the selected colour with a check icon. A tap on a swatch makes its colour the
 * selected one, rebinds every row so the mark moves, and then passes the colour to the listener if
 * one is set. Selection is by value, so duplicate colours in the list are all marked together.
 */
package com.brarefen.board.widget.colorpicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.board.R;

import java.util.List;

public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ViewHolder> {

    private Context context;
    private List<Integer> colors;
    private int selectedColor;
    private ColorClickListener listener;

    /**
     * The list is kept by reference, so later changes to it show after the next refresh. A
     * selectedColor that matches no entry leaves every check hidden.
     */
    public ColorPaletteAdapter(Context context, List<Integer> colors, int selectedColor) {
        this.context = context;
        this.colors = colors;
        this.selectedColor = selectedColor;
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public void setOnColorClickListener(ColorClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int color = colors.get(position);
        holder.vColor.setBackgroundTintList(ColorStateList.valueOf(color));

        // 设置选中状态
        if (color == selectedColor) {
            holder.ivCheck.setVisibility(View.VISIBLE);
        } else {
            holder.ivCheck.setVisibility(View.GONE);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            selectedColor = color;
            // A full refresh is needed because the row that held the check before, at any
            // position, must also be rebound to hide it.
            notifyDataSetChanged(); // 刷新列表以更新选中状态

            if (listener != null) {
                listener.onColorClick(color);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dbl_01_item_color_circle, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View vColor;
        ImageView ivCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            vColor = itemView.findViewById(R.id.v_color);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }

    public interface ColorClickListener {
        void onColorClick(int color);
    }
}
