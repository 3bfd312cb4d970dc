// Stands for navigation's NavController under the name the first commit uses: holds the library's controller.
package unnamed;

import androidx.navigation.NavController;

public final class kp2 {
    public final NavController controller;

    public kp2(NavController controller) {
        this.controller = controller;
    }

    /** Navigates to a type-safe route. */
    public void navigate(Object route) {
        controller.navigate(route, (androidx.navigation.NavOptions) null, null);
    }
}
