/*
 * A click listener that, on every click, asks the NavigationService it was built with to navigate
 * to the NavSpec fixed at construction.
 */
package net.zenvevik.nextstar.util;

import android.view.View;

import net.zenvevik.app.navigation.NavSpec;
import net.zenvevik.app.navigation.NavigationService;

public class NavigationCommand implements View.OnClickListener {

    private NavigationService navigationService;
    private NavSpec navSpec;

    public NavigationCommand(NavigationService navigationService, NavSpec navSpec) {
        this.navigationService = navigationService;
        this.navSpec = navSpec;
    }

    @Override
    public void onClick(View v) {
        navigationService.navigateTo(navSpec);
    }
}
