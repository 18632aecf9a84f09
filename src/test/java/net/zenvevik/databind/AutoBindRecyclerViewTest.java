/*
 * Builds an AutoBindRecyclerView in code, with an itemLayout attribute naming a data-binding
 * template, and gives it three strings. It then forces a measure and layout pass. Finally it
 * checks that each child row's binding holds the matching element in order, and that each row was
 * bound through DataBindingUtil.
 */
package net.zenvevik.databind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import net.zenvevik.databind.autobind.AutoBindRecyclerView;
import net.zenvevik.databind.databinding.AutobindTemplateBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AutoBindRecyclerViewTest {

    @Test public void showsOneBoundRowPerElement() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoBindRecyclerView list = new AutoBindRecyclerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.itemLayout, "@layout/_autobind_template").build());
        // Without a layout manager, a RecyclerView lays out no children.
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);

        list.setItems(Arrays.asList("first", "second", "third"));
        // Lets anything setItems posted run before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        // An explicit 400×800 pass creates the rows now rather than waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 800);

        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            AutobindTemplateBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
            assertEquals(Arrays.asList("first", "second", "third").get(i), binding.getItem());
        }
        // bind() on a view that already has a binding returns that binding, so getting the same
        // object shows the row was bound through DataBindingUtil.
        assertSame(DataBindingUtil.getBinding(list.getChildAt(0)), DataBindingUtil.bind(list.getChildAt(0)));
    }
}
