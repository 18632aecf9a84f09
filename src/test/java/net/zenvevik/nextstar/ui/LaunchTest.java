package net.zenvevik.nextstar.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import net.zenvevik.nextstar.R;
import net.zenvevik.nextstar.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test public void launchEndsOnTheHomePage() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        Intent[] next = new Intent[1];
        TestApp.idleUntil(() -> (next[0] = shadowOf(init).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        RecyclerView[] list = new RecyclerView[1];
        TestApp.idleUntil(() -> {
            list[0] = main.get().findViewById(R.id.recycler);
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 10;
        });
        assertNotNull(main.get().getSupportActionBar());
    }
}
