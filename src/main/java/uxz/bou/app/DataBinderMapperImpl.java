/*
 * Maps a single layout, item_gift_num_w, to its binding. A view is bound only when both the layout
 * id and the root tag match. Any other layout, and every multi-root request, gets null.
 */
package uxz.bou.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uxz.bou.app.databinding.ItemGiftNumWBindingImpl;

/** The app's data-binding layouts (the data-binding compiler writes this class): item_gift_num_w. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Both conditions must hold: the right layout id with a different tag still returns null.
        if (layoutId == R.layout.item_gift_num_w && "layout/item_gift_num_w_0".equals(view.getTag())) {
            return new ItemGiftNumWBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Unknown tags give 0, meaning no layout.
        return "layout/item_gift_num_w_0".equals(tag) ? R.layout.item_gift_num_w : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
