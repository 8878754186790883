/*
 * Exposes the video screen's back view, its title text and a VideoView player from the doikki
 * video player library. An abstract hook wires clicks on the back view.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final VideoView player;
    public final TextView tvTitle;

    protected ActivityVideoPlayBinding(Object bindingComponent, View root, int localFieldCount,
            TextView ivBack, VideoView player, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.player = player;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation gives the listener to ivBack alone. The player and the title get none.
     */
    public abstract void setOnClickListener(View.OnClickListener onClickListener);
}
