/*
 * Stand-in for the Android support library's ActionBarDrawerToggle, which Maven Central does not serve. The app
 * only declares fields of this type, so it has no members.
 */
package android.support.v4.app;

/**
 * Empty here; the support library's class has constructors and methods.
 */
public class ActionBarDrawerToggle {
}
