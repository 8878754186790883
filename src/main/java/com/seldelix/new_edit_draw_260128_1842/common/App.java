/*
 * The application class. After the base setup it initialises Utils and DialogX with itself, and it
 * holds constants for the document URLs, the channel and the filing text.
 */
package com.seldelix.new_edit_draw_260128_1842.common;

import com.blankj.utilcode.util.Utils;
import com.brarefen.common.base.VTBApplication;
import com.kongzue.dialogx.DialogX;

public class App extends VTBApplication {
    public static final String TERMS_URL = "https://resource.example/doc/terms.html";
    public static final String PRIVACY_URL = "https://resource.example/doc/privacy.html";
    public static final String CHANNEL = "official";
    /** The ICP filing line shown on the Mine tab. */
    public static final String UNDEFINED_VALUE = "ICP备案号：未备案";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        DialogX.init(this);
    }
}
