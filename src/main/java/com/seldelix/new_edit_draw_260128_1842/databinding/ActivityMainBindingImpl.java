/*
 * Fills ActivityMainBinding by looking each view up by id in the inflated root.
 */
package com.seldelix.new_edit_draw_260128_1842.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.nber.flztx.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A local field count of 0 tells ViewDataBinding that this binding observes no variables.
        // An id missing from the layout leaves its final field null for the binding's whole life.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.main_page),
                root.findViewById(R.id.rb_four),
                root.findViewById(R.id.rb_my),
                root.findViewById(R.id.rb_one),
                root.findViewById(R.id.rb_three),
                root.findViewById(R.id.rb_two));
    }
}
