/*
 * Immutable named canvas size. Its two factory methods each build a new list of four presets, so a
 * caller may change the list it gets back without affecting later calls.
 */
package com.brarefen.board.model;

import java.util.ArrayList;
import java.util.List;

public class CanvasSizeModel {

    private final int width;
    private final int height;
    private final String name;

    public CanvasSizeModel(String name, int width, int height) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getName() {
        return name;
    }

    /**
     * Ratio presets: each name is the reduced width:height, for example 1080:1440 reduces to 3:4.
     */
    public static List<CanvasSizeModel> getSizeList() {
        List<CanvasSizeModel> list = new ArrayList<>();
        list.add(new CanvasSizeModel("1:1", 1080, 1080));
        list.add(new CanvasSizeModel("3:4", 1080, 1440));
        list.add(new CanvasSizeModel("9:16", 1080, 1920));
        list.add(new CanvasSizeModel("16:9", 1920, 1080));
        return list;
    }

    /**
     * Use-case presets in fixed pixels, whose names are labels and not ratios.
     */
    public static List<CanvasSizeModel> getSizeList2() {
        List<CanvasSizeModel> list = new ArrayList<>();
        list.add(new CanvasSizeModel("头像", 800, 800));
        list.add(new CanvasSizeModel("手机壁纸", 1080, 2340));
        list.add(new CanvasSizeModel("海报", 1242, 1660));
        list.add(new CanvasSizeModel("明信片", 1500, 1000));
        return list;
    }
}
