/*
 * Holds a single public boxed Boolean constant, fixed at Boolean.TRUE.
 */
package com.seldelix.new_edit_draw_260128_1842;

public final class BuildFlags {
  public static final Boolean enabled = Boolean.TRUE;
}
