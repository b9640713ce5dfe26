package common;

/**
 * An activity with a navigation drawer that its screens may close.
 */
public interface NavigationHost {
    void closeNavigationDrawer();
}
