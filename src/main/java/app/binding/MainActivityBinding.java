/*
 * Abstract data-binding holder for the main screen. Its constructor stores final references to the
 * app bar, the drawer, the navigation view, the toolbar, the logo and player background images, a
 * loading view and an included layout binding. The view model field mainVM is the only non-final
 * member, and it is left for subclasses or callers to assign.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.gallaria.ui.activity.main.MainVM;
import com.gallaria.view.loading.LoadingView;

public abstract class MainActivityBinding extends ViewDataBinding {
    public MainVM mainVM;
    public final AppBarLayout appBarLayout;
    public final DrawerLayout drawerLayout;
    public final ImageView playerBackground;
    public final BaseMainBinding includedLayout;
    public final LoadingView loadingView;
    public final ImageView logoIcon;
    public final NavigationView navigationView;
    public final Toolbar toolbar;

    /**
     * The superclass call must come first. localFieldCount is passed through unchanged and tells
     * the base binding how many observable local fields the subclass tracks.
     */
    public MainActivityBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, DrawerLayout drawerLayout, ImageView logoIcon, ImageView playerBackground, LoadingView loadingView, BaseMainBinding includedLayout, NavigationView navigationView, Toolbar toolbar, View extraView) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.drawerLayout = drawerLayout;
        this.logoIcon = logoIcon;
        this.playerBackground = playerBackground;
        this.loadingView = loadingView;
        this.includedLayout = includedLayout;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
