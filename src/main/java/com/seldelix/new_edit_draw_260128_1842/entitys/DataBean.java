/*
 * Immutable pair of a display name and a data id, both fixed at construction.
 */
package com.seldelix.new_edit_draw_260128_1842.entitys;

public class DataBean {
    private final String name;
    private final String dataId;

    public DataBean(String name, String dataId) {
        this.name = name;
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public String getDataId() {
        return dataId;
    }
}
