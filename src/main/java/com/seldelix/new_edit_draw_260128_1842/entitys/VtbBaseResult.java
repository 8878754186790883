/*
 * Read-only result holder with a code, a message and untyped data. With no setters or constructor,
 * the fields stay 0 and null unless filled reflectively.
 */
package com.seldelix.new_edit_draw_260128_1842.entitys;

public class VtbBaseResult {
    private int code;
    private String msg;
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
