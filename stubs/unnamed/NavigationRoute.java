// The routes' common type (the sealed Route of the app's navigation graph).
package unnamed;

public interface NavigationRoute {
}
